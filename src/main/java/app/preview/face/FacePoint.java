package app.preview.face;

import com.google.firebase.ml.vision.common.FirebaseVisionPoint;

/**
 * A mutable 2D point in the detector's image coordinates.
 */
public class FacePoint {
    public float x, y;

    public FacePoint(float x, float y) {
        setX(x);
        setY(y);
    }

    /**
     * Copies only x and y from the vision point.
     */
    public FacePoint(FirebaseVisionPoint firebaseVisionFaceContour) {
        setX(firebaseVisionFaceContour.getX());
        setY(firebaseVisionFaceContour.getY());
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
