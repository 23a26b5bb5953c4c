/*
 * Lays out a CameraSourcePreview with one child in portrait and in landscape, and checks where the
 * child lands.
 */
package com.raltetro.mirrar.mirrar.camera;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraSourcePreviewTest {

    static String layoutChild(int width, int height) {
        CameraSourcePreview preview = new CameraSourcePreview(RuntimeEnvironment.getApplication(), null);
        View child = new View(RuntimeEnvironment.getApplication());
        preview.addView(child);
        preview.layout(0, 0, width, height);
        return child.getLeft() + "," + child.getTop() + "," + child.getRight() + "," + child.getBottom();
    }

    @Test
    public void childrenFillThePreviewAtTheCameraRatioCroppedAroundTheCentre() {
        RuntimeEnvironment.setQualifiers("port");
        // Portrait 1080x1920: the child is 1440 by 1920, a 3:4 shape, so it spills 180 past each
        // side, giving -180 to 1260.
        assertEquals("-180,0,1260,1920", layoutChild(1080, 1920));
        RuntimeEnvironment.setQualifiers("land");
        // Landscape 1920x1080: a width of 1920 at 4:3 gives a height of 1440, with the top at 0.
        assertEquals("0,0,1920,1440", layoutChild(1920, 1080));
    }
}
