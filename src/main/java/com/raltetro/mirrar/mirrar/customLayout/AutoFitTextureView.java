/*
 * A TextureView that, once both ratio fields are non-zero, measures itself to that ratio at the
 * size that covers the measure spec. One side overshoots the spec rather than leaving a gap; with
 * either field zero it takes the spec size as given.
 */
package com.raltetro.mirrar.mirrar.customLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

public class AutoFitTextureView extends TextureView {

    /**
     * These are public fields read only in onMeasure, so a new ratio takes effect on the next
     * measure pass.
     */
    public int ratioWidth = 0;
    public int ratioHeight = 0;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (0 == ratioWidth || 0 == ratioHeight) {
            setMeasuredDimension(width, height);
        } else {
            // Integer math truncates. Example: a 1080x1920 spec at ratio 3:4 gives 1920*3/4 =
            // 1440, which is not below 1080, so the view measures 1440x1920.
            if (width > height * ratioWidth / ratioHeight) { // some width needs to be cut
                setMeasuredDimension(width, width * ratioHeight / ratioWidth);
            } else { // some height needs to be cut
                setMeasuredDimension(height * ratioWidth / ratioHeight, height);
            }
        }
    }
}
