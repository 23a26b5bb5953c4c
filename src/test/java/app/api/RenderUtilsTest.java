/*
 * Checks that RenderUtils.overlayBitmap returns a new image with the thumbnail centred on the
 * frame, and that it leaves the frame's own pixels unchanged.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RenderUtilsTest {

    @Test
    public void thumbnailLandsCentredOnACopyOfTheFrame() {
        Bitmap frame = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        Bitmap thumbnail = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        thumbnail.eraseColor(Color.BLUE);

        Bitmap image = RenderUtils.overlayBitmap(frame, thumbnail);

        // The thumbnail's corner is at ((1080 - 200) / 2, (1920 - 200) / 2) = (440, 860), so it
        // covers x 440 to 639 and y 860 to 1059.
        assertEquals(Color.BLUE, image.getPixel(440, 860));
        assertEquals(Color.BLUE, image.getPixel(639, 1059));
        // These pixels sit one step outside the left and right edges, so they must keep the
        // frame's red.
        assertEquals(Color.RED, image.getPixel(439, 860));
        assertEquals(Color.RED, image.getPixel(640, 1059));
        assertEquals(Color.RED, image.getPixel(0, 0));
        // The frame's centre would turn blue if the overlay were drawn onto the frame itself
        // instead of onto a copy.
        assertEquals(Color.RED, frame.getPixel(540, 960));
    }
}
