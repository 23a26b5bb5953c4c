/*
 * Positions and drags a side drawer inside a CoordinatorLayout, keeping one DrawerState per drawer
 * view in the drawers map, created on the first layout or first touch. onLayoutChild turns the
 * state's open fraction into a horizontal position, places the child vertically from its layout
 * gravity and margins, and hides it when fully closed. onTouchEvent first feeds every event to the
 * state's drag helper, then records the down point and, on release or cancel, calls settle. The
 * drawer's side is read once from the layout_gravity attribute in the constructor.
 */
package com.raltetro.mirrar.mirrar.customLayout.CustomDrawer;

import app.ui.widget.custom.drawer.internal.DrawerState;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Keep;
import androidx.collection.SimpleArrayMap;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.MotionEventCompat;

import com.raltetro.mirrar.R;

/** {@link CoordinatorLayout.Behavior} implementation for drawer handling. */
@SuppressWarnings("WeakerAccess")
public final class DrawerBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Keyed by the drawer view itself; both callbacks create a missing entry with this behavior's
     * gravity, so whichever runs first builds it.
     */
    public final SimpleArrayMap<View, DrawerState> drawers = new SimpleArrayMap<>();
    @SuppressWarnings("WeakerAccess")
    public final int gravity;

    /**
     * Only the four exact constants pass; a combined value such as END | CENTER_VERTICAL, or
     * NO_GRAVITY, matches no case and throws.
     */
    public static void checkGravity(int gravity) {
        switch (gravity) {
            case Gravity.START:
            case Gravity.END:
            case Gravity.LEFT:
            case Gravity.RIGHT:
                break;
            default:
                throw new IllegalArgumentException("Only START, END, LEFT, or RIGHT gravity is supported.");
        }
    }

    @Keep
    public DrawerBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Falls back to END when the attribute is absent; the array is recycled before the check,
        // so it is released even when checkGravity throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawerBehavior);
        int gravity = a.getInteger(R.styleable.DrawerBehavior_android_layout_gravity, Gravity.END);
        a.recycle();
        checkGravity(gravity);
        this.gravity = gravity;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // A GONE child gets no state and is not positioned; returning true tells CoordinatorLayout
        // the layout is handled here.
        if (child.getVisibility() == View.GONE) {
            return true;
        }
        DrawerState state = drawers.get(child);
        if (state == null) {
            drawers.put(child, state = new DrawerState(parent, child, gravity));
        }
        int width = state.parent.getMeasuredWidth();
        int height = state.parent.getMeasuredHeight();
        int childWidth = state.child.getMeasuredWidth();
        int childHeight = state.child.getMeasuredHeight();
        int left;

        float offset;
        // Example: childWidth 300 and state.offset 0.5 on the left give left = -300 + 150 = -150
        // and offset 0.5; on the right with width 1080, left = 930 and offset = (1080 - 930) / 300
        // = 0.5.
        if (state.isLeft) {
            left = -childWidth + ( (int) (childWidth * state.offset) );
            offset = (float) (left + childWidth) / childWidth;
        } else {
            left = width - ( (int) (childWidth * state.offset) );
            offset = (float) (width - left) / childWidth;
        }
        // The int cast can shift the fraction: childWidth 100 and offset 0.333 give left = -67, so
        // offset becomes 0.33 and is stored back below to match the pixel position.
        boolean changed = offset != state.offset;

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) state.child.getLayoutParams();
        switch (params.gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.CENTER_VERTICAL:
                // Centers the child, then clamps it: a negative top is raised to topMargin, and a
                // child crossing the bottom margin is pulled up to end there.
                int top = (height - childHeight) / 2;
                if (top < params.topMargin) {
                    top = params.topMargin;
                } else if (top + childHeight > height - params.bottomMargin) {
                    top = height - params.bottomMargin - childHeight;
                }
                state.child.layout(left, top, left + childWidth, top + childHeight);
                break;
            case Gravity.BOTTOM:
                state.child.layout(left, height - params.bottomMargin - state.child.getMeasuredHeight(), left + childWidth,
                        height - params.bottomMargin);
                break;
            default:
                state.child.layout(left, params.topMargin, left + childWidth, params.topMargin + childHeight);
        }

        if (changed && offset != state.offset) {
            state.offset = offset;
        }

        // INVISIBLE rather than GONE, so a closed drawer still reaches the layout code above and
        // can be slid open again.
        int childVisibility = state.offset > 0 ? View.VISIBLE : View.INVISIBLE;
        if (state.child.getVisibility() != childVisibility) {
            state.child.setVisibility(childVisibility);
        }

        return true;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        DrawerState state = drawers.get(child);
        if (state == null) {
            drawers.put(child, state = new DrawerState(parent, child, gravity));
        }
        // The drag helper sees each event before the down point and settle decision are recorded
        // here.
        state.dragHelper.processTouchEvent(ev);
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN:
                state.downX = ev.getX();
                state.downY = ev.getY();
                state.dragging = false;
                break;
            case MotionEvent.ACTION_UP:
                float x = ev.getX();
                float y = ev.getY();
                boolean shouldSettle = true;
                View touchedView = state.dragHelper.findTopChildUnder((int) x, (int) y);
                if (touchedView != null) {
                    View drawerView = state.child;
                    // A release over another view settles only after a real drag, or when unlocked.
                    if (touchedView != drawerView) {
                        float dx = x - state.downX;
                        float dy = y - state.downY;
                        int slop = state.dragHelper.getTouchSlop();
                        // Example: with slop 8, a move of dx 6, dy 6 gives 72 >= 64 and settles;
                        // dx 5, dy 5 gives 50 and settles only if the low bit of lockState is
                        // clear.
                        shouldSettle = dx * dx + dy * dy >= slop * slop || (state.lockState & 1) != 1;
                    }
                }
                state.settle(shouldSettle);
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel always settles and clears dragging, whatever the touch point.
                state.settle(true);
                state.dragging = false;
                break;
        }
        // Always consumes the event, so CoordinatorLayout keeps routing the rest of the gesture
        // here.
        return true;
    }


}
