/*
 * Holds the drag state of one drawer child inside a CoordinatorLayout and drives it through a
 * ViewDragHelper. The helper callback keeps the drawer on its own horizontal edge, recomputes
 * offset on every move and redraws the scrim from it. settle then either stops a drag in place or
 * animates to fully open or closed, stepping the helper once per animation frame. Touch handling
 * outside this class must feed events to dragHelper for any of this to run.
 */
package app.ui.widget.custom.drawer.internal;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.raltetro.mirrar.mirrar.customLayout.CustomDrawer.ContentScrimDrawer;

/**
 * Drag and settle state of one drawer child of DrawerBehavior. offset runs from 0 (closed) to 1
 * (open); isLeft marks the drawer that is laid out on the left edge.
 */
public class DrawerState {
    /**
     * Scrim colour when fully open; its alpha is scaled by the offset.
     */
    public static final int SCRIM_COLOR = 0x99000000;

    public final CoordinatorLayout parent;
    public final View child;
    public final boolean isLeft;
    public final ViewDragHelper dragHelper;
    public final ContentScrimDrawer scrim;
    /**
     * Fraction of the drawer's width that is on screen, written only by onViewPositionChanged, so
     * it lags until the helper first moves the view.
     */
    public float offset;
    public float downX;
    public float downY;
    /**
     * True only while the helper reports STATE_DRAGGING; settling motion leaves it false.
     */
    public boolean dragging;
    public int lockState;

    public DrawerState(CoordinatorLayout parent, View child, int gravity) {
        this.parent = parent;
        this.child = child;
        // Resolves relative gravity against the parent's layout direction. With START in a
        // right-to-left layout, for example, the drawer counts as a right drawer.
        int absolute = GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(parent));
        isLeft = (absolute & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
        // The scrim starts hidden until the first position change gives a non-zero offset.
        scrim = new ContentScrimDrawer.Base(parent, child);
        scrim.setVisible(false);
        dragHelper = ViewDragHelper.create(parent, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View view, int pointerId) {
                // Only this drawer can be captured, so drags on other children of the parent are
                // ignored.
                return view == DrawerState.this.child;
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                // An edge swipe captures the drawer even though the finger started on the content
                // rather than on the drawer.
                dragHelper.captureChildView(DrawerState.this.child, pointerId);
            }

            @Override
            public int getViewHorizontalDragRange(View view) {
                // A non-zero range is what lets ViewDragHelper treat horizontal movement past the
                // touch slop as a drag of this view.
                return view == DrawerState.this.child ? view.getWidth() : 0;
            }

            @Override
            public int clampViewPositionHorizontal(View view, int left, int dx) {
                int min = isLeft ? -view.getWidth() : DrawerState.this.parent.getWidth() - view.getWidth();
                // Keeps the drawer between fully hidden and fully shown. With a width of 300 and a
                // parent of 1080, a left drawer's left edge stays within -300..0 and a right
                // drawer's within 780..1080.
                return Math.max(min, Math.min(left, min + view.getWidth()));
            }

            @Override
            public int clampViewPositionVertical(View view, int top, int dy) {
                // Returning the current top locks vertical movement.
                return view.getTop();
            }

            @Override
            public void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
                int width = view.getWidth();
                // Worked example with a width of 300 and a parent of 1080: a left drawer at left =
                // -150 gives (−150+300)/300 = 0.5, and a right drawer at left = 930 gives
                // (1080−930)/300 = 0.5.
                offset = isLeft ? (float) (left + width) / width
                        : (float) (DrawerState.this.parent.getWidth() - left) / width;
                dragging = dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING;
                // A fully closed drawer is made invisible so it takes no touches or drawing while
                // off screen.
                view.setVisibility(offset > 0 ? View.VISIBLE : View.INVISIBLE);
                updateScrim();
            }
        });
        dragHelper.setEdgeTrackingEnabled(isLeft ? ViewDragHelper.EDGE_LEFT : ViewDragHelper.EDGE_RIGHT);
    }

    /**
     * Shades the content beside the drawer, darker the further it is open.
     */
    public void updateScrim() {
        if (isLeft) {
            // A left drawer shades from its right edge to the parent's right; a right drawer
            // shades from the parent's left to its left edge.
            scrim.setBounds(child.getRight(), 0, parent.getWidth(), parent.getHeight());
        } else {
            scrim.setBounds(0, 0, child.getLeft(), parent.getHeight());
        }
        // Scales the constant's alpha of 153 by offset, so an offset of 0.5 gives alpha 76. The
        // colour stays black throughout.
        scrim.setColor(Color.argb((int) (Color.alpha(SCRIM_COLOR) * offset), 0, 0, 0));
        scrim.setVisible(offset > 0);
    }

    /**
     * With true, animates the drawer to the nearer end, open or closed; with false, leaves it
     * where it is.
     */
    public void settle(boolean settle) {
        // Any call ends the drag flag, even when no settle follows.
        dragging = false;
        if (!settle) {
            return;
        }
        int width = child.getWidth();
        // Exactly half open counts as open.
        boolean open = offset >= 0.5f;
        int left = isLeft ? (open ? 0 : -width) : (open ? parent.getWidth() - width : parent.getWidth());
        // smoothSlideViewTo returns false when the drawer is already at the target, so nothing is
        // posted in that case.
        if (dragHelper.smoothSlideViewTo(child, left, child.getTop())) {
            ViewCompat.postOnAnimation(child, new Runnable() {
                @Override
                public void run() {
                    // Each animation frame advances the slide, which fires onViewPositionChanged
                    // and updates offset and the scrim. Reposting stops once continueSettling
                    // reports the motion finished.
                    if (dragHelper.continueSettling(true)) {
                        ViewCompat.postOnAnimation(child, this);
                    }
                }
            });
        }
    }
}
