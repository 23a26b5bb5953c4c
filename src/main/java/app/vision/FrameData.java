/*
 * Empty class whose instances VisionProcessorBase keeps as pending and processing frames.
 */
package app.vision;

public class FrameData {
}
