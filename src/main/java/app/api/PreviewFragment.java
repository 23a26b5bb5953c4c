package app.api;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raltetro.mirrar.EventHandler.EventListeners;
import com.raltetro.mirrar.R;
import com.raltetro.mirrar.mirrar.pojo.Product;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/**
 * Fragment that shows a captured image and lets the user save it to external storage.
 */
public class PreviewFragment extends Fragment implements EventListeners {
    /**
     * Set on each save click to the root of external storage; the saved file goes in its
     * mirrAR_images subfolder.
     */
    public String storageDir;
    public Bitmap cachedBitmap;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Read here but not used further in this method.
        SharedPreferences pref = getActivity().getSharedPreferences("IDvalue", Context.MODE_PRIVATE);

        View view = inflater.inflate(R.layout.fragment_preview, container, false);
        ImageView save = view.findViewById(R.id.save);
        ImageView cancel = view.findViewById(R.id.cancel);
        ImageView preview = view.findViewById(R.id.preview);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_email, null);


        BitmapFactory.Options options = new BitmapFactory.Options();

        // The "path" argument is required, since getArguments() is dereferenced directly and would
        // throw if no arguments were set.
        Glide.with(getActivity())
                .load(getArguments().getString("path"))
                .apply(new RequestOptions().centerCrop())
                .into(preview);

        Product product = getArguments().getParcelable("product");

        save.setOnClickListener(v -> {

            // The drawing cache holds the ImageView as displayed, centre-cropped by Glide, so the
            // saved JPEG matches the view's on-screen size rather than the source file.
            preview.setDrawingCacheEnabled(true);
            preview.buildDrawingCache();
            cachedBitmap = preview.getDrawingCache();

                storageDir = Environment.getExternalStorageDirectory().toString();

                File myDir = new File(storageDir + "/mirrAR_images");

                // mkdirs creates any missing parents; its result is not checked, so a failure only
                // shows up when the stream is opened.
                if (!myDir.exists()) {
                    myDir.mkdirs();
                }

                // The name takes a random number from 0 to 9999; a name already taken is drawn
                // again, so an earlier image is never replaced.
                Random generator = new Random();
                int n = 10000;
                File file;
                do {
                    String fname = "Image-" + generator.nextInt(n) + ".jpg";
                    file = new File(myDir, fname);
                } while (file.exists());

                try (FileOutputStream out = new FileOutputStream(file)) {
                    // Quality 90 on the 0 to 100 JPEG scale.
                    cachedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.flush();

                    String path = file.getAbsolutePath();

                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    // Registers the file with the media store by absolute path, so gallery apps
                    // can list it.
                    values.put(MediaStore.MediaColumns.DATA, path);

                    try {
                        getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    } catch (Exception e) {
                        // A media store that refuses the path leaves the written image saved, only
                        // not listed; the cause is printed.
                        e.printStackTrace();
                    }

                    Toast.makeText(getActivity(), "Saved to mirrAR_images", Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    // The image file was not written: the stream can't be opened (for instance
                    // without the storage permission), or compress or flush throws. The cause is printed.
                    Toast.makeText(getActivity(), "Could not save to mirrAR_images", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }


        });

        // Returns to the previous back-stack entry without saving.
        cancel.setOnClickListener(v -> getFragmentManager().popBackStack());
        return view;
    }


    @Override
    public boolean handleEvent(int eventType, String eventData) {
        // Always returns false, for both event types.
        return false;
    }

    @Override
    public boolean handleEvent(int eventType, Bundle eventData) {
        return false;
    }
}
