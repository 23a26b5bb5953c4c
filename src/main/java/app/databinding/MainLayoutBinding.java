/*
 * Keeps final references to the eight views of a layout with a ConstraintLayout root, filled in
 * once by the constructor. Like the other bindings, it does no view lookup itself; getRoot returns
 * the root for use as content.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class MainLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final FrameLayout frameTop;

    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView shareImage;

    /**
     * Three ImageView parameters and two FrameLayout ones can be swapped without a compile error,
     * so keep the order in step with the fields.
     */
    public MainLayoutBinding(@NonNull ConstraintLayout rootView,
                              @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout frameTop,
                              @NonNull LinearLayout bottomSheet, @NonNull ImageView previewImage,
                              @NonNull FrameLayout overlayFrame, @NonNull ImageView closeImage,
                              @NonNull ImageView shareImage) {
        this.rootView = rootView;
        this.coordinator = coordinator;
        this.frameTop = frameTop;
        this.bottomSheet = bottomSheet;
        this.previewImage = previewImage;
        this.overlayFrame = overlayFrame;
        this.closeImage = closeImage;
        this.shareImage = shareImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
