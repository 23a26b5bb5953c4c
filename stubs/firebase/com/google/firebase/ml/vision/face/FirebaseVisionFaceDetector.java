// Stand-in for Firebase ML Vision (not served here): no model runs; each detection answers a completed
// Task with the faces in front of the camera, which tests and tries put in FACES (none by default).
// See README.
package com.google.firebase.ml.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseVisionFaceDetector {
    public static final List<FirebaseVisionFace> FACES = new CopyOnWriteArrayList<>();

    public Task<List<FirebaseVisionFace>> detectInImage(FirebaseVisionImage image) {
        // Ignores the image; FACES is copied as of this call.
        return Tasks.forResult(new ArrayList<>(FACES));
    }
}
