/*
 * A FrameLayout that draws its children everywhere except inside a closed polygon built from a
 * flat array of x,y vertices. dispatchDraw scales those vertices from a 380x740 reference space to
 * the canvas, shifts x left by 260, and clips the polygon out before the children draw, so that
 * area stays see-through. The paths and paint stay null until onSizeChanged first sees a new size,
 * and dispatchDraw calls reset on them. The class also holds neck and jewel bitmaps, with setNeck
 * fading the neck's top corners. On each draw it eases target and base positions into
 * smoothedTarget and smoothedBase.
 */
package com.raltetro.mirrar.mirrar.customLayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MaskFrame extends FrameLayout {
    /**
     * These are flat x,y pairs in the 380x740 reference space. The default single point makes an
     * empty polygon, so nothing is clipped.
     */
    public float[] vertices = new float[]{0, 0};
    /**
     * Only indices 0 and 1 of target and base are read; nothing in this class writes them.
     */
    public float[] target = new float[]{0, 0, 0};
    public float[] base = new float[]{0, 0, 0};

    public float scaleX = 1f;
    public float scaleY = 1f;
    public Path maskPath; // Transparent Cutout
    public Path outlinePath; // Outline Render
    public Paint strokePaint; // Outline Paint
    public Bitmap neck;
    public Bitmap jewel;

    public float lastTargetX = 0f;
    public float lastTargetY = 0f;
    public float lastBaseX = 0f;
    public float lastBaseY = 0f;
    public float[] smoothedTarget = new float[]{0, 0};
    public float[] smoothedBase = new float[]{0, 0};
    /**
     * This is the weight of the new sample; 0.5 averages the new and last values equally.
     */
    public float smoothing = 0.5f;

    public MaskFrame(@NonNull Context context) {
        super(context);
    }

    public MaskFrame(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskFrame(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Bitmap getJewel() {
        return jewel;
    }

    public void setJewel(Bitmap image) {
        this.jewel = image;
    }

    public void setNeck(Bitmap image) {
        Bitmap mutableBitmap;
        if (image.isMutable()){
            mutableBitmap = image;
        }
        else {
            // A mutable input is changed in place, so the caller's own bitmap is altered; other
            // inputs are copied to a mutable ARGB_8888 bitmap first.
            mutableBitmap = image.copy(Bitmap.Config.ARGB_8888, true);
        }
        Paint p = new Paint();
        p.setAlpha(0);
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        p.setAntiAlias(true);
        Canvas c = new Canvas(mutableBitmap);
        c.drawBitmap(mutableBitmap, 0, 0, p);


        int width = mutableBitmap.getWidth();
        int height = mutableBitmap.getHeight();

        // Make the opaque pixels of the top corners semi-transparent
        for(int x=0; x<width/4; ++x) {
            // For a 400x800 bitmap, x runs 0..99 and its mirror 399..300, while y runs 0..99.
            for (int y=0; y<height/8; ++y) {
                // Only pixel value 0 is skipped. Every other pixel takes alpha 150 whatever its
                // own alpha was, so faint edge pixels become more opaque.
                if (mutableBitmap.getPixel(x,y) != 0) {
                    mutableBitmap.setPixel(x,y,Color.argb(
                            150,
                            Color.red(mutableBitmap.getPixel(x,y)),
                            Color.green(mutableBitmap.getPixel(x,y)),
                            Color.blue(mutableBitmap.getPixel(x,y))
                    ));
                }
                if (mutableBitmap.getPixel((width-x-1),y) != 0) {
                    mutableBitmap.setPixel((width-x-1),y,Color.argb(
                            150,
                            Color.red(mutableBitmap.getPixel((width-x-1),y)),
                            Color.green(mutableBitmap.getPixel((width-x-1),y)),
                            Color.blue(mutableBitmap.getPixel((width-x-1),y))
                    ));
                }
            }
        }
        // This keeps the processed bitmap, which may be the very object that was passed in.
        neck = mutableBitmap;

    }

    public Bitmap getNeck() {
        return neck;
    }


    public float[] getVertices() {
        return vertices;
    }

    public void setVertices(float[] vertices) {
        this.vertices = vertices;
    }

    /**
     * This is only stored and returned through setHeight and getheight; drawing does not read it.
     */
    public float frameHeight;

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The first layout has an old size of 0, so it creates the paths and paint that
        // dispatchDraw needs.
        if (w != oldw || h != oldh) {
            final int reticleSizeDp = Math.min(w, h) / 3;
            maskPath = new Path();
            outlinePath = new Path();
            strokePaint = new Paint();
            strokePaint.setStrokeWidth(2f);
            strokePaint.setColor(0xFF097286);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setAntiAlias(true);
        }
    }

    public float cornerRadius = 17.64f;
    public float topOffset = 112.7f;
    public float maskWidth = 152f;
    public float maskHeight = 192*10f;

    @Override
    public void dispatchDraw(Canvas canvas) {
        int saved = canvas.save();
        // Example: a 1080-wide canvas gives 1080/380 ≈ 2.842, so a vertex x of 200 becomes about
        // 568.4, then 308.4 after the shift by 260.
        scaleX = canvas.getWidth()/380f;
        scaleY = canvas.getHeight()/740f;
        // Scales and shifts a copy, so the stored vertices stay as setVertices gave them.
        float[] coords = vertices.clone();
        for(int i = 0; i < coords.length; i+=2) {
            coords[i] *= scaleX;
            coords[i] -= 260f;
            coords[i+1] *= scaleY;
        }

        maskPath.reset();


        // Any vertex array longer than 2 is drawn as exactly 17 points. Such an array must hold at
        // least 34 floats; extra points are ignored.
        int numPoints = 2;
        if(coords.length>2) {
            numPoints = 34;
        }
        outlinePath.reset();
        outlinePath.moveTo(coords[0], coords[1]);

        for (int i = 2; i < numPoints; i+=2)
        {
            outlinePath.lineTo(coords[i], coords[i+1]);
        }

        outlinePath.close();

        // maskPath now refers to the same Path object as outlinePath, so both resets in the next
        // draw act on that one object.
        maskPath = outlinePath;
        // DIFFERENCE removes the polygon from the drawable area, so the children drawn by
        // super.dispatchDraw leave it empty.
        canvas.clipPath(maskPath, Region.Op.DIFFERENCE);

        //smoothing
        if (Math.abs(lastTargetX-target[0])>5)
        {
            // Each axis updates only when the target moves more than 5 from the last smoothed
            // value, and base follows the same gate. Example: last 100 and target 120 give 110; a
            // following target of 113 is within 5, so 110 holds.
            smoothedTarget[0] = target[0]*smoothing + lastTargetX*(1f-smoothing);
            lastTargetX = smoothedTarget[0];
            smoothedBase[0] = base[0]*smoothing + lastBaseX*(1f-smoothing);
            lastBaseX = smoothedBase[0];
        }

        if(Math.abs(lastTargetY-target[1])>5)
        {
            smoothedTarget[1] = target[1] * smoothing + lastTargetY * (1f-smoothing);
            lastTargetY = smoothedTarget[1];
            smoothedBase[1] = base[1] * smoothing + lastBaseY * (1f-smoothing);
            lastBaseY = smoothedBase[1];
        }
        strokePaint.setStrokeWidth(15f);

        super.dispatchDraw(canvas);

        // This undoes the clip so it does not carry over to drawing after this view.
        canvas.restoreToCount(saved);
    }

    public void setHeight(float height){
        frameHeight = height;
    }
    public float getheight(){
        return frameHeight;
    }

}
