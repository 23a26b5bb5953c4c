package magicfilter.widget.base;

import android.content.Context;
import android.view.View;

/**
 * The filter view type that StorageConfig keeps a reference to.
 */
public class MagicBaseView extends View {
    /**
     * Only the Context constructor exists, so this view cannot be inflated from XML.
     */
    public MagicBaseView(Context context) {
        super(context);
    }
}
