/*
 * Builds the Firebase ML face detector that VisionProcessorBase.processBitmap reaches through a
 * cast, and handles failed detections.
 */
package app.vision.face;

import android.util.Log;

import androidx.annotation.NonNull;

import app.vision.base.VisionProcessorBase;

import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions;

import java.util.List;

/** Face contour detection with Firebase ML. */
public class FaceContourDetectorProcessor extends
        VisionProcessorBase<List<FirebaseVisionFace>> {


    public final FirebaseVisionFaceDetector detector;


    public FaceContourDetectorProcessor() {
        // The contour mode must include all contours because the base class reads the ALL_POINTS
        // contour; a minimum face size of 0.01 of the image width lets very small faces count.
        FirebaseVisionFaceDetectorOptions options =
                new FirebaseVisionFaceDetectorOptions.Builder()
                        .setPerformanceMode(FirebaseVisionFaceDetectorOptions.ACCURATE)
                        .setContourMode(FirebaseVisionFaceDetectorOptions.ALL_CONTOURS)
                        .setMinFaceSize(0.01f)
                        .build();

        // Built once per processor; the base class reads this field directly.
        detector = FirebaseVision.getInstance().getVisionFaceDetector(options);
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        // Frees the detector again, so the next frame is processed.
        isBusy = true;
        // The error is only logged; the overlay is neither cleared nor redrawn, so it keeps the
        // last drawn frame.
        Log.e("FaceContourDetectorProc", "Face detection failed " + e);
    }


}
