// Stand-in for Firebase ML Vision (not served here): a found face holding its ALL_POINTS contour. See
// README.
package com.google.firebase.ml.vision.face;

import java.util.Collections;

public class FirebaseVisionFace {
    private final FirebaseVisionFaceContour allPoints;

    public FirebaseVisionFace(FirebaseVisionFaceContour allPoints) {
        this.allPoints = allPoints;
    }

    public FirebaseVisionFaceContour getContour(int contourType) {
        return contourType == FirebaseVisionFaceContour.ALL_POINTS
                ? allPoints : new FirebaseVisionFaceContour(Collections.emptyList());
    }
}
