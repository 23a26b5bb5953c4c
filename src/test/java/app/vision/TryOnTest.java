/*
 * Drives MirrarFragment's frame processing with faces that the test places in
 * FirebaseVisionFaceDetector.FACES, then checks what the overlay holds and draws. setUp launches
 * the app against the Earrings server and clears the static point history and face list, so no
 * earlier contour affects this test. frame() places one face, passes a blank 1080x1920 bitmap to
 * onFrame, runs the main looper and returns the overlay's graphics. draw() records each bitmap the
 * overlay draws as its width, height and position.
 */
package app.vision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.Glide;
import com.google.firebase.ml.vision.common.FirebaseVisionPoint;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceContour;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.raltetro.mirrar.AppRun;
import com.raltetro.mirrar.mirrar.MirrarFragment;
import com.raltetro.mirrar.mirrar.pojo.DisplayItems;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.JewelleryAdapter;
import app.preview.face.FaceMath;
import app.preview.overlay.FaceOverlay;
import mlkit.common.GraphicOverlay;
import okhttp3.mockwebserver.MockWebServer;
import vision.common.BitmapGraphic;

@RunWith(RobolectricTestRunner.class)
public class TryOnTest {
    MockWebServer server;
    MirrarFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = AppRun.earringsServer();
        fragment = AppRun.launch(server.url("/").toString());
        // FaceMath keeps earlier contours in this static field. Clearing it makes the first frame
        // of each test start with no history.
        FaceMath.pointHistory = null;
        FirebaseVisionFaceDetector.FACES.clear();
    }

    @After
    public void tearDown() throws Exception {
        FirebaseVisionFaceDetector.FACES.clear();
        Glide.tearDown();
        server.shutdown();
    }

    /**
     * A level face: temples (points 10 and 26) at x 400 and 600, y 500; a vertical span of 600.
     */
    static FirebaseVisionFace face(float shift) {
        return face(shift, 500);
    }

    static FirebaseVisionFace face(float shift, float noseX) {
        List<FirebaseVisionPoint> points = new ArrayList<>();
        // The face has 130 contour points, all at (500, 500) except the ones set here: x 400 and
        // 600 at points 10 and 26, noseX at 127, y 200 at point 0 and y 800 at point 18. shift
        // moves every x.
        for (int i = 0; i < 130; i++) {
            float x = i == 10 ? 400 : i == 26 ? 600 : i == 127 ? noseX : 500;
            float y = i == 0 ? 200 : i == 18 ? 800 : 500;
            points.add(new FirebaseVisionPoint(x + shift, y, 0f));
        }
        return new FirebaseVisionFace(new FirebaseVisionFaceContour(points));
    }

    List<GraphicOverlay.Graphic> frame(FirebaseVisionFace face) {
        FirebaseVisionFaceDetector.FACES.clear();
        FirebaseVisionFaceDetector.FACES.add(face);
        // The fragment works out the graphics on the frame it gets. idleMainLooper then lets any
        // posted overlay update run before the graphics are read.
        fragment.onFrame(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        ShadowLooper.idleMainLooper();
        return fragment.binding.overlay.graphics;
    }

    @Test
    public void tappedEarProductIsDrawnAtBothTemplesUntilCleared() throws Exception {
        AppRun.behindLicence(fragment, "{\"E100\":1}");
        JewelleryAdapter adapter = (JewelleryAdapter) fragment.binding.itemList.getAdapter();
        ShadowLooper.idleMainLooper();
        fragment.binding.itemList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The ear image is fetched from the server's /images/ path on another thread, so the test
        // waits until the processor holds it.
        AppRun.waitFor(() -> fragment.processor.displayItems.getEar() != null);

        List<GraphicOverlay.Graphic> graphics = frame(face(0));
        // The first graphic is the product's BitmapGraphic and the second is the FaceOverlay,
        // which tests further down read by that index.
        assertEquals(2, graphics.size());
        assertTrue(graphics.get(0) instanceof BitmapGraphic);
        assertTrue(graphics.get(1) instanceof FaceOverlay);
        List<String> drawn = draw();
        // 16x32 ear scaled to a height of 40 * 600 / 300, centred on x 401 and 599.
        assertEquals(Arrays.asList("40x80@381.0,500.0", "40x80@579.0,500.0"), drawn);

        // Selecting -1 clears the selection. The next frame then yields only one graphic, with no
        // jewellery bitmap.
        adapter.selectItem(-1);
        assertEquals(1, frame(face(0)).size());
    }

    List<String> draw() {
        List<String> drawn = new ArrayList<>();
        // Only this drawBitmap overload is overridden. Bitmaps drawn through other overloads are
        // not recorded.
        fragment.binding.overlay.onDraw(new Canvas() {
            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                drawn.add(bitmap.getWidth() + "x" + bitmap.getHeight() + "@" + left + "," + top);
            }
        });
        return drawn;
    }

    @Test
    public void aFaceTurnedFarIsTakenAsTurnedFortyFiveDegrees() {
        DisplayItems necklace = new DisplayItems();
        necklace.setNeck(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        fragment.processor.displayItems = necklace;
        // The nose 150 px off centre turns the face by 300, twice the normalizer: atan(1) lifts the
        // neck by 3 * pi / 4 above the cheeks' 485.
        frame(face(0, 350));
        // The neck's top, the second field of the first drawn bitmap, must match 485 minus 3 times
        // atan(1) to within 0.001.
        assertEquals(485 - 3 * Math.atan(1), Float.parseFloat(draw().get(0).split(",")[1]), 1e-3);
    }

    @Test
    public void smallMovesKeepThePreviousContourAndLargeOnesTakeTheNew() {
        fragment.processor.displayItems = new DisplayItems();
        frame(face(0));
        // A 1 px shift keeps the stored contour, so point 10 stays at 400. A 50 px shift takes the
        // new contour, so point 10 moves to 400 + 50 = 450.
        assertEquals(400f, ((FaceOverlay) frame(face(1)).get(1)).facePoints.get(10).x, 0f);
        assertEquals(450f, ((FaceOverlay) frame(face(50)).get(1)).facePoints.get(10).x, 0f);
    }

    @Test
    public void aFailedDetectionLetsTheNextFrameThrough() {
        // isBusy is set false, and after a failed detection the next frame must still be processed
        // and give one graphic.
        fragment.processor.isBusy = false;
        fragment.processor.onFailure(new Exception("no model"));
        assertEquals(1, frame(face(0)).size());
    }
}
