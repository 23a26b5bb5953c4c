/*
 * Runs face detection on images one call at a time and draws the result on a GraphicOverlay.
 * processBitmap starts an asynchronous task on the detector of the FaceContourDetectorProcessor
 * subclass, and drops a call while the isBusy flag shows that a task is still running. On success
 * the overlay is cleared, the bitmap is added, and the first face's contour is smoothed against a
 * three-entry history before it is drawn with displayItems. That history lives in the static
 * FaceMath.pointHistory, so it is shared by every instance. The flag is set back by the success
 * listener or by onFailure, and on success rotateBuffers then moves the pending buffer into the
 * processing slot.
 */
package app.vision.base;

import android.graphics.Bitmap;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.common.FirebaseVisionPoint;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceContour;
import com.raltetro.mirrar.mirrar.pojo.DisplayItems;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.preview.overlay.FaceOverlay;
import app.preview.face.FaceMath;
import app.preview.face.FacePoint;
import mlkit.common.GraphicOverlay;
import app.vision.face.FaceContourDetectorProcessor;
import vision.common.BitmapGraphic;
import app.vision.DetectorListener;
import app.vision.FrameData;

/**
 * Runs face detection on frames and draws the smoothed face contour on a {@link GraphicOverlay}.
 */
public abstract class VisionProcessorBase<T> implements DetectorListener {

    /**
     * rotateBuffers moves pendingBuffer into processingBuffer and sets both pending fields to
     * null, under this object's lock.
     */
    @GuardedBy("this")
    public ByteBuffer pendingBuffer;
    @GuardedBy("this")
    public FrameData pendingFrame;

    @GuardedBy("this")
    public ByteBuffer processingBuffer;
    @GuardedBy("this")
    public FrameData processingFrame;

    // True while no detection is running.
    @GuardedBy("this")
    public boolean isBusy = true;

    /**
     * Read once per detection result; while it is null, only the bitmap is drawn and no face
     * overlay is added.
     */
    public DisplayItems displayItems;

    /**
     * Registered as the task's failure listener; an implementation must set isBusy back to true,
     * or processBitmap ignores every later call.
     */
    public abstract void onFailure(@NonNull Exception e);

    /**
     * Detects faces in the image unless a detection is still running. The contour of the first
     * face is smoothed against the recent frames in {@link FaceMath#pointHistory} and drawn on
     * the overlay together with the bitmap.
     */
    public final void processBitmap(final Bitmap bitmap  , final FirebaseVisionImage image 
    , final FrameData frame, final GraphicOverlay graphicOverlay) {
        final long startNs = System.nanoTime();
        // False means a detection is in flight, so this image is dropped rather than queued.
        if (!isBusy) {
            return;
        }
        isBusy = false;

        // This object must be a FaceContourDetectorProcessor, because the detector is read through
        // this cast; any other subclass throws ClassCastException.
        Task<?> task = ((FaceContourDetectorProcessor) this).detector.detectInImage(image);

        task.addOnSuccessListener(new OnSuccessListener<Object>() {
            @Override
            public void onSuccess(Object results) {
                // Set back first, so the next call to processBitmap is accepted again.
                isBusy = true;
                final long endNs = System.nanoTime();
                final DisplayItems items  = VisionProcessorBase.this.displayItems;
                // Unchecked cast: the face detector's task yields a list of faces.
                final List<FirebaseVisionFace> faces = (List<FirebaseVisionFace>) results;
                // Each result is drawn from scratch: the overlay is emptied, then the bitmap and
                // the face graphic are added.
                graphicOverlay.clear();
                if(bitmap != null){
                    BitmapGraphic bitmapGraphic = new BitmapGraphic(graphicOverlay , bitmap);
                    graphicOverlay.add(bitmapGraphic);
                }
                if(faces.size() > 0) {
                    FirebaseVisionFace face = faces.get(0);
                    // Only the first face is used, and only its ALL_POINTS contour.
                    List<FirebaseVisionPoint>  fp = face.getContour(FirebaseVisionFaceContour.ALL_POINTS).getPoints();
                    List<FacePoint> fpoint = new ArrayList<>();

                    for(FirebaseVisionPoint p : fp){
                        fpoint.add(new FacePoint(p));
                    }
                    List<FacePoint> smoothedPoints;
                    // Smoothing runs only when the history holds exactly three entries; otherwise
                    // it is rebuilt below.
                    if(FaceMath.pointHistory != null && FaceMath.pointHistory.size() == 3){
                        // Distances are taken index by index, so the stored contour and the new
                        // one must have the same number of points.
                        if(FaceMath.pointHistory.get(0).size() == fpoint.size()){
                            List<Float> distance = new ArrayList<>();
                            // Example: a stored point at (0,0) and a new one at (3,4) are 5 apart;
                            // total then becomes the mean of these distances over all points.
                            for(int j = 0 ; j < FaceMath.pointHistory.get(0).size() ; j++){
                                float x1 = FaceMath.pointHistory.get(0).get(j).x;
                                float y1 = FaceMath.pointHistory.get(0).get(j).y;
                                float x2 = fpoint.get(j).x;
                                float y2 = fpoint.get(j).y;
                                float dx = x2 - x1;
                                float dy = y2 - y1;
                                distance.add((float) Math.sqrt(dx * dx + dy * dy));
                            }

                            double total = 0;
                            for(int i = 0 ; i < distance.size() ; i++){
                                total += distance.get(i);
                            }
                            total = total / FaceMath.pointHistory.get(0).size();
                            // Mean movement strictly between baseFactor and maxFactor is smoothed;
                            // at or below baseFactor the old contour is kept; at or above
                            // maxFactor the new one is used as it is.
                            if(total > FaceMath.baseFactor &&  total < FaceMath.maxFactor){
                                // The result is the per-point sum of the scaled current points and
                                // the scaled history entries 1 and 2, so all of these lists must
                                // have equal length.
                                smoothedPoints = FaceMath.scalePoints(fpoint , 3);
                                for(int count = 1 ; count < 3 ; count++){
                                    // Shifts in place, so the history keeps its three entries.
                                    FaceMath.pointHistory.set(count , FaceMath.pointHistory.get(count - 1));
                                    List<FacePoint> mPoint = FaceMath.scalePoints(FaceMath.pointHistory.get(count) , 3);
                                    List<FacePoint> data = new ArrayList<>();
                                    for(int i = 0 ; i < smoothedPoints.size() ; i++){
                                        data.add(new FacePoint(smoothedPoints.get(i).x + mPoint.get(i).x ,
                                                smoothedPoints.get(i).y + mPoint.get(i).y));
                                    }
                                    smoothedPoints = data;
                                }
                                // The smoothed contour becomes history entry 0, which the next
                                // frame's distance test reads.
                                FaceMath.pointHistory.set( 0 , smoothedPoints);
                            }
                            else if(total <= FaceMath.baseFactor){
                                // Small movement keeps the previous contour, so the drawn shape
                                // holds still and the history is unchanged.
                                smoothedPoints = FaceMath.pointHistory.get(0);
                            }
                            else{
                                smoothedPoints = fpoint;
                                // This grows the history to four entries, so the next frame fails
                                // the size check and refills it with three copies of its own
                                // points.
                                FaceMath.pointHistory.add(0 , smoothedPoints);
                            }

                        }
                        else{
                            // The point count differs from the history, so the raw points are
                            // drawn and the history is left as it is.
                            smoothedPoints = fpoint;
                        }
                    }
                    else{
                        // On the first face, or with a history whose size is not three, the
                        // history is filled with three references to the same point list.
                        if(FaceMath.pointHistory == null){
                            FaceMath.pointHistory = new ArrayList<>(3);
                            for (int i = 0 ; i < 3 ; i++) {
                                FaceMath.pointHistory.add(i , fpoint);
                            }
                        }
                        else{
                            if(FaceMath.pointHistory.size() > 0){
                                FaceMath.pointHistory.clear();
                            }
                            for (int i = 0 ; i < 3 ; i++) {
                                FaceMath.pointHistory.add(i , fpoint);
                            }
                        }
                        smoothedPoints = fpoint;
                    }
                    // An empty contour or a null displayItems leaves only the bitmap on the
                    // overlay.
                    if(smoothedPoints.size() > 0) {
                        if (items != null) {
                            FaceOverlay faceOverlay = new FaceOverlay(graphicOverlay ,
                                    face , items , smoothedPoints);
                            graphicOverlay.add(faceOverlay);
                        }
                    }
                }
                // postInvalidate requests a redraw and may be called off the main thread.
                graphicOverlay.postInvalidate();
                // Reached only on success; after a failure the buffers are not rotated.
                rotateBuffers(graphicOverlay);
            }
        }).addOnFailureListener(this::onFailure);
    }

    /**
     * Synchronized because these fields are guarded by this object; the processing frame is set to
     * null rather than taken from pendingFrame.
     */
    public final synchronized void rotateBuffers(GraphicOverlay graphicOverlay) {
        processingBuffer = pendingBuffer;
        processingFrame = null;
        pendingBuffer = null;
        pendingFrame = null;
    }
}
