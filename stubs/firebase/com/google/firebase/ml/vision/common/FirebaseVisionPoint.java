// Stand-in for Firebase ML Vision (not served here): a contour point in frame pixels. See README.
package com.google.firebase.ml.vision.common;

public class FirebaseVisionPoint {
    private final Float x;
    private final Float y;

    /**
     * z is dropped in this stub, unlike Firebase ML Vision, whose point keeps z for getZ().
     */
    public FirebaseVisionPoint(Float x, Float y, Float z) {
        this.x = x;
        this.y = y;
    }

    public Float getX() {
        return x;
    }

    public Float getY() {
        return y;
    }
}
