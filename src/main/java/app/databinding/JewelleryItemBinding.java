/*
 * View binding for one product row, holding the row's root layout and its children as final
 * fields. The binding inflates nothing and looks nothing up itself; whoever builds it must find
 * every child view first and pass each one to the constructor. getRoot hands back the
 * RelativeLayout passed in, and that layout is what becomes the row's item view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one product row; JewelleryAdapter builds it by hand after checking every child view
 * exists.
 */
public final class JewelleryItemBinding implements ViewBinding {
    /**
     * The outermost layout of the row; getRoot returns exactly this object, so it must be the
     * inflated root and not a child.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView brandName;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final TextView inquire;

    @NonNull
    public final TextView inquireNotSelected;

    @NonNull
    public final LinearLayout item;

    @NonNull
    public final ImageView jewelView;

    @NonNull
    public final ImageView jewelView00;

    @NonNull
    public final ImageView jewelView2;

    @NonNull
    public final ToggleButton likeView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final ToggleButton select;

    @NonNull
    public final LinearLayout time;

    @NonNull
    public final TextView timeLeft;

    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    /**
     * Arguments are positional and many share a type, such as the four ImageViews, the two
     * ToggleButtons and the five TextViews. Swapping two of the same type still compiles but wires
     * the wrong view into a field, so callers must keep this exact order.
     */
    public JewelleryItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView brandName,
                                @NonNull ImageView imageView17, @NonNull TextView inquire,
                                @NonNull TextView inquireNotSelected, @NonNull LinearLayout item,
                                @NonNull ImageView jewelView, @NonNull ImageView jewelView00,
                                @NonNull ImageView jewelView2, @NonNull ToggleButton likeView,
                                @NonNull TextView priceView, @NonNull ToggleButton select,
                                @NonNull LinearLayout time, @NonNull TextView timeLeft,
                                @NonNull View view, @NonNull View view2) {
        this.rootView = rootView;
        this.brandName = brandName;
        this.imageView17 = imageView17;
        this.inquire = inquire;
        this.inquireNotSelected = inquireNotSelected;
        this.item = item;
        this.jewelView = jewelView;
        this.jewelView00 = jewelView00;
        this.jewelView2 = jewelView2;
        this.likeView = likeView;
        this.priceView = priceView;
        this.select = select;
        this.time = time;
        this.timeLeft = timeLeft;
        this.view = view;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returning the stored root satisfies ViewBinding, so generic code that only knows the
        // interface can still reach the row view.
        return rootView;
    }

}
