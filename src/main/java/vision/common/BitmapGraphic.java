package vision.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import mlkit.common.GraphicOverlay;

/**
 * Draws the camera frame over the whole overlay, beneath the graphics added after it.
 */
public class BitmapGraphic extends GraphicOverlay.Graphic {
    public final Bitmap bitmap;

    public BitmapGraphic(GraphicOverlay overlay, Bitmap bitmap) {
        super(overlay);
        this.bitmap = bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        // A null source rect takes the whole bitmap, which is stretched to the canvas without
        // keeping its aspect ratio.
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
    }
}
