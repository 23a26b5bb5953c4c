/*
 * Places every child at a fixed 320 by 240 preview ratio, swapped for landscape, scaled so it
 * covers the whole view. Any extra width is cut evenly from both sides, and any extra height is
 * cut from the bottom. Only the layout pass is overridden here.
 */
package com.raltetro.mirrar.mirrar.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;

/**
 * Lays out its children to fill the view with the camera preview aspect ratio,
 * cropping them horizontally around the center.
 */
public class CameraSourcePreview extends ViewGroup {

    private static final String TAG = "MIDemoApp:Preview";

    public Context context;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // These are fixed numbers, so only their ratio shapes the layout.
        int previewWidth = 320;
        int previewHeight = 240;


        int orientation = context.getResources().getConfiguration().orientation;
        boolean isPortraitMode;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isPortraitMode = false;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            isPortraitMode = true;
        } else {
            Log.d(TAG, "isPortraitMode returning false by default");
            isPortraitMode = false;
        }


        // Landscape and undefined orientations both swap the values, giving a width of 240 and a
        // height of 320.
        if (!isPortraitMode) {
            int tmp = previewWidth;
            previewWidth = previewHeight;
            previewHeight = tmp;
        }

        final int viewWidth = right - left;
        final int viewHeight = bottom - top;

        int childWidth = viewWidth;
        // Portrait, 1080x1920 view: 1080/240*320 = 1440, which is under 1920, so the height
        // becomes 1920 and the width 1920/320*240 = 1440.
        int childHeight = (int) (((float) viewWidth / (float) previewHeight) * previewWidth);
        if (childHeight < viewHeight) {
            childHeight = viewHeight;
            childWidth = (int) (((float) viewHeight / (float) previewWidth) * previewHeight);
        }

        // For that case the offset is 720-540 = 180, so the child spans -180 to 1260. The vertical
        // offset stays 0, so a too-tall child is cut only at the bottom.
        int childXOffset = childWidth / 2 - viewWidth / 2;
        int childYOffset = 0;

        Log.d(TAG, "CHILD Width: " + childWidth);

        for (int i = 0; i < getChildCount(); ++i) {
            // One dimension will be cropped.  We shift child over by this offset and adjust
            // the size to maintain the proper aspect ratio.

            this.getChildAt(i).layout(-1 * childXOffset, childYOffset, childWidth - childXOffset, childHeight);
            Log.d(TAG, "Assigned view: " + i);
        }

    }
}
