/*
 * Mutable float x and y pair for one face landmark, built from raw coordinates or copied from a
 * Firebase vision point.
 */
package app.preview.face;

import com.google.firebase.ml.vision.common.FirebaseVisionPoint;

public class FacePoint {
    public float x, y;

    public FacePoint(float x, float y) {
        setX(x);
        setY(y);
    }

    public FacePoint(FirebaseVisionPoint visionPoint) {
        setX(visionPoint.getX());
        setY(visionPoint.getY());
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
