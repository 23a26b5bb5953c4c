/*
 * Draws try-on accessories over a detected face. Each draw pass clips away the face outline,
 * derives four anchor vertices from fixed landmark indices, then places a mirrored pair of ear
 * images at the temples and one neck image below the cheeks. The point list must hold at least 128
 * entries, since indices up to 127 are read. Tuning constants and the smoothed slope are static
 * fields of FaceMath, so every instance shares them.
 */
package app.preview.overlay;

import app.preview.face.FaceMath;
import app.preview.face.FacePoint;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;

import com.google.firebase.ml.vision.face.FirebaseVisionFace;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceContour;
import com.raltetro.mirrar.mirrar.pojo.DisplayItems;

import java.util.ArrayList;
import java.util.List;

import mlkit.common.GraphicOverlay;

public class FaceOverlay extends GraphicOverlay.Graphic {

    public final Paint fillPaint;
    public final Paint strokePaint;
    public final List<FacePoint> facePoints;
    public final float vertexSpacing;
    /**
     * Volatile so another thread can swap the face while draw runs; draw copies it to a local
     * first, so the null check and the later use see the same object.
     */
    public volatile FirebaseVisionFace face;

    public volatile DisplayItems displayItems;
    /**
     * These four sizes are rewritten on each draw pass that shows the matching item, so a reader
     * sees the sizes from the last frame that drew it.
     */
    public volatile double scaledEarHeight;
    public volatile double scaledEarWidth;
    public volatile double scaledNeckHeight;
    public volatile double scaledNeckWidth;
    public Path clipPath, contourPath;

    /**
     * Keeps a reference to the given point list and measures vertexSpacing only once here, so ear
     * and neck sizes follow the face as it was when the overlay was built.
     */
    public FaceOverlay(GraphicOverlay graphicOverlay, FirebaseVisionFace face, DisplayItems items, List<FacePoint> facePoints) {
        super(graphicOverlay);
        this.facePoints = facePoints;
        this.face = face;
        this.displayItems = items;

        vertexSpacing = FaceMath.measureVerticalSpan(facePoints);
        FaceMath.measureHorizontalSpan(facePoints);
        clipPath = new Path();
        contourPath = new Path();

        fillPaint = new Paint();
        fillPaint.setColor(Color.RED);
        strokePaint = new Paint();
        strokePaint.setColor(Color.RED);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(5.0f);
    }

    @Override
    public void draw(Canvas canvas) {
        FirebaseVisionFace face = this.face;
        // Without a face nothing is drawn and FaceMath.previousSlope keeps its old value.
        if (face == null) {
            return;
        }

        face.getContour(FirebaseVisionFaceContour.ALL_POINTS);

        // After the first pass clipPath and contourPath are the same Path object, so this reset
        // empties both before the outline is rebuilt.
        clipPath.reset();

                contourPath.reset();
                this.contourPath.moveTo(translateX(facePoints.get(8).x), translateY(facePoints.get(8).y));

                // outline through points 8..28, excluded from drawing below
                for (int i = 8; i <= 28; i++) {
                    this.contourPath.lineTo(translateX(facePoints.get(i).x), translateY(facePoints.get(i).y));
                }
                contourPath.close();

                this.clipPath = this.contourPath;
                // DIFFERENCE removes the outline's inside from the clip, so ears and neck drawn
                // afterwards are hidden wherever they overlap it.
                canvas.clipPath(this.clipPath, Region.Op.DIFFERENCE);


                // Filled in a fixed order that later code reads by index: 0 left temple, 1 right
                // temple, 2 left cheek, 3 right cheek.
                List<FacePoint> vertices = new ArrayList<>();


                //==== seed values from which to build the anchor vertices =======

                //earSpacing: used to scale the vertex offsets.
                float earSpacing = FaceMath.measureVerticalSpan(facePoints);
                float noseAngle = facePoints.get(26).x - facePoints.get(10).x;
                float previousSlope = FaceMath.previousSlope;
                // Blends 75% of the old value with 25% of the new one when the old value is
                // positive; for example, old 40 and new 60 give 45. A zero, negative or unchanged
                // old value is replaced by the raw difference.
                if (previousSlope > 0.0 && noseAngle != previousSlope) {
                    FaceMath.previousSlope = (float) (0.75 * previousSlope + 0.25 * noseAngle); // exponential smoothing
                } else {
                    FaceMath.previousSlope = noseAngle;
                }
                float noseDistanceFromRightEar = facePoints.get(127).x - facePoints.get(10).x;
                float noseDistanceFromLeftEar = facePoints.get(26).x - facePoints.get(127).x;
                //turnAngle: horizontal asymmetry of the points; angle: its arc tangent after dividing by turnNormalizer.
                float angleDifference = noseDistanceFromRightEar - noseDistanceFromLeftEar;
                // Works out to point 26 x plus point 10 x minus twice point 127 x, which is zero
                // when 127 lies midway. For example, x values 100, 300 and 180 give 40, so angle
                // becomes atan(40/150), about 0.26 rad.
                float turnAngle = -(angleDifference);
                boolean turnDirectionLeft = turnAngle < 0;
                double turnNormalizer = 150;
                // The ratio is clamped to -1..1, so turnAngle 300 gives atan(1).
                float angle = (float) Math.atan(turnDirectionLeft ?
                        Math.max(-1, (turnAngle / turnNormalizer)) :
                        Math.min(1, (turnAngle / turnNormalizer)));
                //noseAverageDeltaY: vertical offset of points 10 and 26 from point 127, the one closer to zero.
                float noseAverageDeltaY;
                float diffFromRightEarToNoseTip = facePoints.get(10).y - facePoints.get(127).y;
                float diffFromLeftEarToNoseTip = facePoints.get(26).y - facePoints.get(127).y;
                if (diffFromRightEarToNoseTip < 0) {
                    noseAverageDeltaY =
                            Math.max(diffFromRightEarToNoseTip, diffFromLeftEarToNoseTip);
                } else {
                    noseAverageDeltaY =
                            Math.min(diffFromRightEarToNoseTip, diffFromLeftEarToNoseTip);
                }
                //cheekHeightDelta: vertical difference between points 26 and 10.
                float cheekHeightDelta = facePoints.get(26).y - facePoints.get(10).y;

                //====== anchor vertices =====================================

                // scaleX and scaleY:
                float scaleX = earSpacing * FaceMath.horizontalScale / FaceMath.standardEarDistance;
                // With earSpacing 200 these give scaleX 0.04 and scaleY 0.075, so the temple
                // offsets below grow in proportion to the measured span.
                float scaleY = earSpacing * FaceMath.verticalScale / FaceMath.standardEarDistance;

                //temple vertices
                //==============================================
                int templeFactor = 1;

                // Continuing the example, turnAngle 40 moves the left temple 40 × 0.04 + 1 = 2.6
                // px in x from point 10; templeFactor 1 leaves the result unchanged.
                float leftTempleX = (facePoints.get(10).x + ((turnAngle * scaleX) + FaceMath.horizontalOffset)) * templeFactor;

                // Both temples get the same noseAverageDeltaY shift plus a fixed downward 10 px.
                float leftTempleY = (facePoints.get(10).y - ((noseAverageDeltaY * scaleY) + FaceMath.verticalOffset)) * templeFactor + 10;

                // Gets the same turn shift as the left temple, but horizontalOffset is subtracted
                // here instead of added.
                float rightTempleX = (facePoints.get(26).x + ((turnAngle * scaleX) - FaceMath.horizontalOffset)) * templeFactor;
                float rightTempleY = (facePoints.get(26).y - ((noseAverageDeltaY * scaleY) + FaceMath.verticalOffset)) * templeFactor + 10;

                vertices.add(new FacePoint(leftTempleX, leftTempleY));
                vertices.add(new FacePoint(rightTempleX, rightTempleY));

                //cheek vertices

                //==============================================
                double pseudoEarSpacing = Math.abs(facePoints.get(27).x - facePoints.get(9).x);
                // This makes the inward cheek offset grow with the square of the span. For
                // example, a span of 450 gives spanRatio = 0.2, so the left cheek offset is (0.245 ×
                // 450) ≈ 110 px.
                float spanRatio = (float) (pseudoEarSpacing / 2250);
                int cheekFactor = 1;
                int extraHeight = -15;

                // Subtracts the span-based offset from point 9 x, then adds 0.2 of
                // cheekHeightDelta and 2.4 of angle.
                float leftCheekX = (float) ((facePoints.get(9).x - (((spanRatio + 0.045) * pseudoEarSpacing) + 0 - (cheekHeightDelta * 0.2) - (angle * 2.4))));

                // Here the span term uses 0.055 and is added to point 27 x, so a span of 450 moves
                // it about 115 px; the cheekHeightDelta and angle terms match the left cheek's.
                float rightCheekX = (float) ((facePoints.get(27).x - (0 - ((spanRatio + 0.055) * pseudoEarSpacing) - (cheekHeightDelta * 0.2) - (angle * 2.4))));

                // A span of 450 with the other terms zero adds 360 to point 9's y, and extraHeight
                // then takes 15 off, giving 345.
                float cheekY = (float) (facePoints.get(9).y + (pseudoEarSpacing * (0.8) - (angle * 3f) + (noseAverageDeltaY * 0.4) - (cheekHeightDelta * 0.3)));
                float leftCheekY = (cheekY + extraHeight) * cheekFactor;
                rightCheekX = (rightCheekX) * cheekFactor;

                vertices.add(new FacePoint(leftCheekX, leftCheekY));
                // Both cheeks use leftCheekY, so the neck's anchor pair always shares one y.
                vertices.add(new FacePoint(rightCheekX, leftCheekY));

                if (displayItems.getEar() != null) {

                    // Scales the item's ear height by translateY of vertexSpacing over 300, so a
                    // translated value of 150 halves it. The width then keeps the ear bitmap's
                    // aspect ratio, and a size of zero falls back to 115 by 48 px.
                    scaledEarHeight = displayItems.getEarHeight() * (translateY(vertexSpacing) / 300.0f);
                    displayItems.getX_offset();
                    displayItems.getY_offset();
                    scaledEarWidth = (scaledEarHeight * (displayItems.getEar().getWidth())) / (displayItems.getEar().getHeight());
                    if (scaledEarHeight == 0) {
                        scaledEarHeight = 115;
                    }
                    if (scaledEarWidth == 0) {
                        scaledEarWidth = 48;
                    }
                    // createScaledBitmap throws when a size casts to below 1; the catch prints the
                    // cause and the ears are skipped for this frame.
                    try {
                        Bitmap scaledEar = Bitmap.createScaledBitmap(displayItems.getEar(),
                                (int) scaledEarWidth, (int) scaledEarHeight, true);
                        // Centres the ear horizontally on the left temple with its top edge at the
                        // temple's y, then applies the item's x and y offsets.
                        canvas.drawBitmap(scaledEar,
                                translateX(vertices.get(0).x) - (scaledEar.getWidth() / 2.0f) + displayItems.getX_offset(),
                                translateY(vertices.get(0).y) + displayItems.getY_offset(),
                                null);

                        //Make Mirror Image
                        Matrix flip = new Matrix();
                        // A negative x scale mirrors the ear left to right; the copy goes on the
                        // right temple with the same, unmirrored offsets.
                        flip.preScale(-1f, 1f);
                        Bitmap flippedImage = Bitmap.createBitmap(scaledEar, 0, 0, scaledEar.getWidth(), scaledEar.getHeight(), flip, false);
                        canvas.drawBitmap(flippedImage,
                                translateX(vertices.get(1).x) - (scaledEar.getWidth() / 2.0f) + displayItems.getX_offset(),
                                translateY(vertices.get(1).y) + displayItems.getY_offset(),
                                null);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                //neck
            if (displayItems.getNeck() != null) {
                //==============================================
                scaledNeckHeight = (translateY(vertexSpacing) * displayItems.getNeckHeight() / 250);
                scaledNeckWidth = (scaledNeckHeight * (displayItems.getNeck().getWidth())) / (displayItems.getNeck().getHeight());
                if (scaledNeckHeight == 0) {
                    scaledNeckHeight = 425;
                }
                if (scaledNeckWidth == 0) {
                    scaledNeckWidth = 455;
                }
                try {
                    Bitmap scaledNeck = Bitmap.createScaledBitmap(displayItems.getNeck(),
                            (int) scaledNeckWidth, (int) scaledNeckHeight, true);
                    // Centred between the two cheek x values with its top at the cheek y;
                    // getWidth() / 2 is integer division, so an odd width shifts the image by half
                    // a pixel.
                    canvas.drawBitmap(scaledNeck,
                            translateX((vertices.get(2).x + vertices.get(3).x) / 2f) - (scaledNeck.getWidth() / 2) + displayItems.getX_offset(),
                            translateY(vertices.get(2).y) + displayItems.getY_offset(),
                            null);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
    }
}
