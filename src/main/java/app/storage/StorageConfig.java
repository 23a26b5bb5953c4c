package app.storage;

import android.content.Context;
import android.os.Environment;

import magicfilter.widget.base.MagicBaseView;

public class StorageConfig {

    // The external storage path is looked up once but not kept.
    static {
        // The returned path is discarded; only the lookup itself runs when the class loads.
        Environment.getExternalStorageDirectory().getPath();
    }

    public static Context context;
    public static MagicBaseView overlayView;

    /**
     * Starts at 1.
     */
    public static int state = 1;
}
