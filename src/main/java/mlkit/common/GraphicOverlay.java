package mlkit.common;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that draws a set of graphics over the camera preview. Frames are grabbed at the view's
 * size, so frame coordinates map 1:1 to the view.
 */
public class GraphicOverlay extends View {
    /**
     * Every read and write of the list locks on the list itself.
     */
    public final List<Graphic> graphics = new ArrayList<>();

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * One item drawn on the overlay; subclasses draw in frame coordinates through translateX/Y.
     */
    public abstract static class Graphic {
        public final GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        /**
         * Identity mapping, since frame coordinates equal view coordinates.
         */
        public float translateX(float x) {
            return x;
        }

        public float translateY(float y) {
            return y;
        }
    }

    public void clear() {
        synchronized (graphics) {
            graphics.clear();
        }
        // postInvalidate can be called off the main thread; add does not redraw, so new graphics
        // appear on the next invalidate.
        postInvalidate();
    }

    public void add(Graphic graphic) {
        synchronized (graphics) {
            graphics.add(graphic);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (graphics) {
            // Graphics draw in the order added, so later ones lie on top.
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
