/*
 * Pairs a RelativeLayout row root with its title TextView and title container; CategoryTabAdapter
 * builds it only after finding both children.
 */
package app.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitleItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout titleContainer;

    public TitleItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
                             @NonNull RelativeLayout titleContainer) {
        this.rootView = rootView;
        this.title = title;
        this.titleContainer = titleContainer;
    }

    /**
     * The covariant return gives callers the RelativeLayout type without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
