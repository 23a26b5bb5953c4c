/*
 * Holds final references to the views of a camera screen layout with a ConstraintLayout root, so
 * callers reach each view through a field rather than by repeated lookups. The constructor only
 * stores what it is given. Finding the views and checking that they exist is up to whoever builds
 * the binding, as CategoryTabAdapter does for TitleItemBinding. getRoot hands back the root so the
 * binding can be used wherever a ViewBinding is expected, such as when setting a screen's content
 * view.
 */
package app.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mlkit.common.GraphicOverlay;

public final class CameraLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot as the binding's root view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout panelLayout;

    @NonNull
    public final ImageView flashImage;

    @NonNull
    public final ImageView switchImage;

    @NonNull
    public final ImageButton captureButton;

    @NonNull
    public final CardView previewCard;

    @NonNull
    public final CardView thumbnailCard;

    @NonNull
    public final RecyclerView tabList;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final ImageView helpImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ToggleButton flashToggle;

    /**
     * GraphicOverlay from mlkit.common is the only custom view type here; the other views are
     * platform or AndroidX widgets.
     */
    @NonNull
    public final GraphicOverlay overlay;

    @NonNull
    public final ImageView menuImage;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final ImageView infoImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ProgressBar uploadProgress;

    @NonNull
    public final ImageView hintImage;

    @NonNull
    public final ConstraintLayout statusLayout;

    @NonNull
    public final TextView titleText;

    /**
     * A TextureView draws a SurfaceTexture stream as a normal view in the hierarchy.
     */
    @NonNull
    public final TextureView cameraView;

    /**
     * Argument order must match the fields. Many parameters share a type (seven ImageView, five
     * ConstraintLayout, and two each of CardView, RecyclerView, FrameLayout and ProgressBar), so
     * swapped arguments still compile and wire the wrong view to a field.
     */
    public CameraLayoutBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout panelLayout, @NonNull ImageView flashImage,
                                @NonNull ImageView switchImage, @NonNull ImageButton captureButton,
                                @NonNull CardView previewCard, @NonNull CardView thumbnailCard,
                                @NonNull RecyclerView tabList, @NonNull FrameLayout overlayFrame,
                                @NonNull CoordinatorLayout coordinatorLayout,
                                @NonNull ProgressBar loadingProgress, @NonNull ImageView helpImage,
                                @NonNull ImageView closeImage, @NonNull ToggleButton flashToggle,
                                @NonNull GraphicOverlay overlay, @NonNull ImageView menuImage,
                                @NonNull LinearLayout bottomBar, @NonNull ImageView infoImage,
                                @NonNull RecyclerView itemList, @NonNull ConstraintLayout topBar,
                                @NonNull ConstraintLayout bottomContainer,
                                @NonNull FrameLayout contentFrame, @NonNull ProgressBar uploadProgress,
                                @NonNull ImageView hintImage, @NonNull ConstraintLayout statusLayout,
                                @NonNull TextView titleText, @NonNull TextureView cameraView) {
        this.rootView = rootView;
        this.panelLayout = panelLayout;
        this.flashImage = flashImage;
        this.switchImage = switchImage;
        this.captureButton = captureButton;
        this.previewCard = previewCard;
        this.thumbnailCard = thumbnailCard;
        this.tabList = tabList;
        this.overlayFrame = overlayFrame;
        this.coordinatorLayout = coordinatorLayout;
        this.loadingProgress = loadingProgress;
        this.helpImage = helpImage;
        this.closeImage = closeImage;
        this.flashToggle = flashToggle;
        this.overlay = overlay;
        this.menuImage = menuImage;
        this.bottomBar = bottomBar;
        this.infoImage = infoImage;
        this.itemList = itemList;
        this.topBar = topBar;
        this.bottomContainer = bottomContainer;
        this.contentFrame = contentFrame;
        this.uploadProgress = uploadProgress;
        this.hintImage = hintImage;
        this.statusLayout = statusLayout;
        this.titleText = titleText;
        this.cameraView = cameraView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Declared as View; the root's ConstraintLayout type is still reachable through rootView.
        return rootView;
    }

}
