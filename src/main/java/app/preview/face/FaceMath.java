/*
 * Holds tuning constants and shared per-frame state for the face overlay, plus helpers that
 * rescale landmark points and measure spans between fixed point indices. The fields are static, so
 * every overlay instance reads the same values, and previousSlope, which the overlay's draw pass
 * rewrites, carries over from one frame to the next.
 */
package app.preview.face;

import java.util.ArrayList;
import java.util.List;

public class FaceMath {
    public static float verticalOffset = 10;
    public static float horizontalOffset = 1f;
    public static float verticalScale = 0.15f;
    public static float horizontalScale = 0.08f;
    public static double earScaleDown = 0.5;
    public static double earScaleUp = 1.8;


    // smoothed value kept between frames
    public static float previousSlope = 0f;
    public static float standardEarDistance = 400.0f;

    public static ArrayList<List<FacePoint>> pointHistory;

    // mean contour movement per frame, in pixels: below base the old contour stays, above max the
    // raw one is taken
    public static float baseFactor = 2f;
    public static float maxFactor = 20f;


    /**
     * Divides each coordinate by scaleFactor as float division, so a factor of 0 yields infinite
     * or NaN coordinates rather than an exception.
     */
    public static List<FacePoint> scalePoints(List<FacePoint> facePoints, int scaleFactor) {
        List<FacePoint> scaledPoints = new ArrayList();

        for (int i = 0; i < facePoints.size(); i++) {
            scaledPoints.add(
                    new FacePoint(facePoints.get(i).x / scaleFactor,
                            facePoints.get(i).y / scaleFactor));
        }
        return scaledPoints;
    }

    @SuppressWarnings("SuspiciousNameCombination")
    public static float measureVerticalSpan(List<FacePoint> facePoints) {
        return Math.abs(facePoints.get(0).y - facePoints.get(18).y);
    }

    public static float measureHorizontalSpan(List<FacePoint> facePoints) {
        return Math.abs(facePoints.get(27).x - facePoints.get(9).x);
    }



}
