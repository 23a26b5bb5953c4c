/*
 * Checks MaskFrame in two ways: that setNeck fades only the opaque pixels in the bitmap's top
 * corners, and that drawing twice from the same vertices leaves the same outline path and the
 * vertices unchanged.
 */
package com.raltetro.mirrar.mirrar.customLayout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaskFrameTest {

    @Test
    public void setNeckFadesOnlyTheOpaqueTopCorners() {
        Bitmap neck = Bitmap.createBitmap(8, 16, Bitmap.Config.ARGB_8888);
        neck.eraseColor(Color.RED);
        // A transparent pixel inside the corner zone, which must stay transparent rather than gain
        // alpha.
        neck.setPixel(1, 0, Color.TRANSPARENT);
        MaskFrame frame = new MaskFrame(RuntimeEnvironment.getApplication());
        frame.setNeck(neck);

        Bitmap masked = frame.getNeck();
        // Corner pixels keep their red but drop to alpha 150, while (2,0) and (0,2) show that the
        // faded zone ends before column 2 on the top row and before row 2 on the left edge.
        assertEquals(Color.argb(150, 255, 0, 0), masked.getPixel(0, 0));
        assertEquals(Color.argb(150, 255, 0, 0), masked.getPixel(7, 1));
        assertEquals(Color.TRANSPARENT, masked.getPixel(1, 0));
        assertEquals(Color.RED, masked.getPixel(2, 0));
        assertEquals(Color.RED, masked.getPixel(0, 2));
    }

    @Test
    public void drawingTwiceWithTheSameVerticesGivesTheSameOutline() {
        MaskFrame frame = new MaskFrame(RuntimeEnvironment.getApplication());
        // Seventeen points, with x = 300 + i and y = 100 + 2i for even i up to 32, so x runs 300
        // to 332 and y runs 100 to 164.
        float[] vertices = new float[34];
        for (int i = 0; i < 34; i += 2) {
            vertices[i] = 300 + i;
            vertices[i + 1] = 100 + 2 * i;
        }
        frame.setVertices(vertices.clone());
        // Called directly because the frame is never laid out, and 380x740 matches the canvas.
        frame.onSizeChanged(380, 740, 0, 0);
        Canvas canvas = new Canvas(Bitmap.createBitmap(380, 740, Bitmap.Config.ARGB_8888));
        RectF first = new RectF();
        RectF second = new RectF();

        frame.dispatchDraw(canvas);
        frame.outlinePath.computeBounds(first, true);
        frame.dispatchDraw(canvas);
        frame.outlinePath.computeBounds(second, true);

        // The outline keeps the 32 by 64 span of the vertices, with y still 100 to 164 and x at 40
        // to 72.
        assertEquals(new RectF(40, 100, 72, 164), first);
        assertEquals(first, second);
        // Because a clone was handed in, this array stays the untouched reference.
        assertArrayEquals(vertices, frame.getVertices(), 0f);
    }
}
