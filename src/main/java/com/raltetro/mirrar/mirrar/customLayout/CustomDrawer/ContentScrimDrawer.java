package com.raltetro.mirrar.mirrar.customLayout.CustomDrawer;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Handles scrim drawing between the drawer's parent view and the content layout container.
 */
public interface ContentScrimDrawer {

    /*
     * Sets the scrim color.
     */
    void setColor(int color);
    /*
     * Sets the scrim bounds.
     */
    void setBounds(int left, int top, int right, int bottom);
    /*
     * Sets the scrim visibility.
     */
    void setVisible(boolean visible);

    /**
     * A plain view that paints the scrim itself; it is inserted into the parent just below the
     * drawer view.
     */
    @SuppressLint("ViewConstructor")
    final class Base extends View implements ContentScrimDrawer {
        public final Paint paint;
        public int left;
        public int top;
        public int right;
        public int bottom;

        public Base(CoordinatorLayout parent, View drawerView) {
            super(parent.getContext());
            paint = new Paint();
            // Inserting at the drawer's current index pushes the drawer up one slot, so the scrim
            // draws under the drawer but over earlier children.
            parent.addView(this, parent.indexOfChild(drawerView),
                    new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
        }

        @Override
        public void onDraw(Canvas canvas) {
            // Draws only the stored bounds; until setBounds is called all four are 0 and nothing
            // is visible.
            canvas.drawRect(left, top, right, bottom, paint);
        }

        @Override
        public void setColor(int color) {
            paint.setColor(color);
            // Invalidate with the correct bounds so that the scrim will be redrawn
            invalidate(left, top, right, bottom);
        }

        @Override
        public void setBounds(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            // Invalidate with the correct bounds so that the scrim will be redrawn
            invalidate(left, top, right, bottom);
        }

        @Override
        public void setVisible(boolean visible) {
            setVisibility(visible ? VISIBLE : GONE);
        }

    }

    /**
     * A scrim drawer backed by a {@link ColorDrawable} in the parent layout's overlay.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    final class OverlayScrimDrawer extends ColorDrawable implements ContentScrimDrawer {
        /**
         * The overlay owner; setVisible adds this drawable to its overlay or removes it.
         */
        public final View anchor;

        public OverlayScrimDrawer(CoordinatorLayout parent) {
            this.anchor = parent;
        }

        @Override
        public void setVisible(boolean visible) {
            if (visible) {
                anchor.getOverlay().add(this);
            } else {
                anchor.getOverlay().remove(this);
            }
        }
    }

}
