/*
 * Marker interface with no methods; VisionProcessorBase implements it.
 */
package app.vision;

public interface DetectorListener {}
