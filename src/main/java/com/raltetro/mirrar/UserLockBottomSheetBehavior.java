/*
 * Bottom sheet behavior that ignores user drags and nested scrolling, so the user cannot move the
 * sheet while the inherited state setters still work.
 */
package com.raltetro.mirrar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class UserLockBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * No-argument constructor for creating the behavior in code; the two-argument one is used when
     * it is declared in a layout.
     */
    public UserLockBottomSheetBehavior() { }

    public UserLockBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false here and in onTouchEvent keeps drag events from the base class, so the sheet
     * cannot be pulled by hand.
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return false;
    }

    /**
     * Declining nested scrolls keeps a scrolling child inside the sheet from dragging it; the
     * other nested hooks do nothing either.
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
        return false;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) { }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target) { }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
        return false;
    }
}
