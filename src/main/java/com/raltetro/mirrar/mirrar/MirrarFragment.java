/*
 * Camera screen that reads brand settings from its arguments and sends the brand id to the account
 * status check. applyCategoryFilter turns the settings' product data and the active product codes
 * into category tabs. Selecting a tab reuses or fetches that category's products and fills the
 * product list. Clicking a product loads its images into a DisplayItems that the face processor
 * draws on the overlay for each frame grabbed from the TextureView. Capture merges the latest
 * frame with the overlay, writes a cache JPEG and opens a preview fragment on top.
 */
package com.raltetro.mirrar.mirrar;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.raltetro.mirrar.EventHandler.EventController;
import com.raltetro.mirrar.R;
import com.raltetro.mirrar.mirrar.pojo.Data;
import com.raltetro.mirrar.mirrar.pojo.DisplayItems;
import com.raltetro.mirrar.mirrar.pojo.Product;
import com.raltetro.mirrar.pojo.CategoryTabModel;
import com.raltetro.mirrar.pojo.DataF;
import com.raltetro.mirrar.pojo.FinalData;
import com.raltetro.mirrar.pojo.Validate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.api.JewelleryAdapter;
import app.api.PreviewFragment;
import app.api.ProductDataCallback;
import app.api.RenderUtils;
import app.api.SdkBundleCallback;
import app.databinding.CameraLayoutBinding;
import app.ui.category.CategoryTabAdapter;
import app.vision.face.FaceContourDetectorProcessor;

/**
 * The camera screen: checks the licence, shows the category tabs and their products, draws the
 * chosen jewellery on the face in each camera frame and captures photos.
 */
public class MirrarFragment extends Fragment implements CategoryTabAdapter.OnTabSelectedListener,
        JewelleryAdapter.OnItemActionListener {

    public CameraLayoutBinding binding;
    /**
     * The settings the start hands in: brand_id and options.productData.
     */
    public JSONObject tabsJson;
    /**
     * Taken from brand_id in onCreate and sent in the status check from onCreateView.
     */
    public String brandId;
    /**
     * The uuid the licence check returns; products are fetched for it.
     */
    public String userId;
    public ArrayList<FinalData> finalData = new ArrayList<>();
    /**
     * Products per category, keyed by tab title; onTabSelected serves a tab from here and skips
     * the network when an entry exists.
     */
    public HashMap<String, ArrayList<FinalData>> cachedProducts = new HashMap<>();
    /**
     * onFrame feeds it every frame, and onItemClick swaps its displayItems to change or remove
     * what is drawn.
     */
    public FaceContourDetectorProcessor processor = new FaceContourDetectorProcessor();
    /**
     * Null whenever no camera is held, which is how startCamera avoids opening twice and
     * stopCamera knows what to release.
     */
    public Camera camera;
    /**
     * The latest camera frame, which a capture saves.
     */
    public Bitmap frame;
    /**
     * Passed to the preview on capture; null after a Clear item, so the preview then gets no
     * product.
     */
    public Product selectedProduct;

    /**
     * Keeps the settings JSON in the fragment arguments, so it survives the fragment being
     * recreated by the system.
     */
    public static MirrarFragment newInstance(String settings) {
        MirrarFragment fragment = new MirrarFragment();
        Bundle arguments = new Bundle();
        arguments.putString("settings", settings);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            tabsJson = new JSONObject(requireArguments().getString("settings"));
            // A missing brand_id or malformed JSON fails the fragment at creation, before any view
            // or request exists.
            brandId = tabsJson.getString("brand_id");
        } catch (JSONException e) {
            throw new IllegalArgumentException("Bad settings", e);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.camera_layout, container, false);
        // The binding is built by hand, so the order of these lookups must match the
        // CameraLayoutBinding constructor exactly.
        binding = new CameraLayoutBinding((ConstraintLayout) view, view.findViewById(R.id.panel_layout),
                view.findViewById(R.id.flash_image), view.findViewById(R.id.switch_image),
                view.findViewById(R.id.capture_button), view.findViewById(R.id.preview_card),
                view.findViewById(R.id.thumbnail_card), view.findViewById(R.id.tab_list),
                view.findViewById(R.id.overlay_frame), view.findViewById(R.id.coordinator_layout),
                view.findViewById(R.id.loading_progress), view.findViewById(R.id.help_image),
                view.findViewById(R.id.close_image), view.findViewById(R.id.flash_toggle),
                view.findViewById(R.id.overlay), view.findViewById(R.id.menu_image),
                view.findViewById(R.id.bottom_bar), view.findViewById(R.id.info_image),
                view.findViewById(R.id.item_list), view.findViewById(R.id.top_bar),
                view.findViewById(R.id.bottom_container), view.findViewById(R.id.content_frame),
                view.findViewById(R.id.upload_progress), view.findViewById(R.id.hint_image),
                view.findViewById(R.id.status_layout), view.findViewById(R.id.title_text),
                view.findViewById(R.id.camera_view));
        binding.tabList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.cameraView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                // Covers the case where onResume ran before the surface existed and startCamera
                // returned early.
                startCamera();
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                // Returning true lets the TextureView release the surface now that the camera no
                // longer draws into it.
                stopCamera();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
                // getBitmap copies each rendered preview frame at the view's size; it can be null,
                // which onFrame ignores.
                onFrame(binding.cameraView.getBitmap());
            }
        });
        binding.captureButton.setOnClickListener(v -> capture());

        // The answer is handled asynchronously by SdkBundleCallback with this fragment, so the
        // tabs appear only after the network replies.
        RenderUtils.getApiService().checkAccountStatus(new Validate(brandId)).enqueue(new SdkBundleCallback(this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        startCamera();
    }

    @Override
    public void onPause() {
        // The camera is released before the fragment pauses, so another app can open it meanwhile.
        stopCamera();
        super.onPause();
    }

    /**
     * Previews the front camera into the camera view once the permission is granted and the view's
     * surface exists.
     */
    public void startCamera() {
        // Does nothing when a camera is already open, the surface is not ready yet, or the camera
        // permission is missing. The permission is never requested here.
        if (camera != null || !binding.cameraView.isAvailable()
                || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Uses the first front-facing camera only; on a device with none, camera stays null and no
        // preview or frames appear.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                try {
                    camera = Camera.open(id);
                    camera.setPreviewTexture(binding.cameraView.getSurfaceTexture());
                    camera.startPreview();
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    // Releases a camera that opened but failed to preview. If open itself threw,
                    // camera is still null and this does nothing.
                    stopCamera();
                }
                // Returns after the first front camera even on failure, so no other camera is
                // tried.
                return;
            }
        }
    }

    public void stopCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * Sends a camera frame to the face processor, which redraws the overlay with it.
     */
    public void onFrame(Bitmap frame) {
        if (frame == null) {
            return;
        }
        // Kept so capture works from the last frame even between preview updates.
        this.frame = frame;
        processor.processBitmap(frame, FirebaseVisionImage.fromBitmap(frame), null, binding.overlay);
    }

    /**
     * Puts the overlay over the latest frame, saves it to a cache file and previews it.
     */
    public void capture() {
        if (frame == null) {
            return;
        }
        // The overlay is rendered into a bitmap of the frame's size, then merged with the frame by
        // RenderUtils.overlayBitmap.
        Bitmap overlay = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        binding.overlay.draw(new Canvas(overlay));
        Bitmap photo = RenderUtils.overlayBitmap(frame, overlay);
        // A fixed name in the cache directory, so each capture overwrites the previous file.
        File file = new File(requireContext().getCacheDir(), "capture.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            // When the write fails, no preview is opened.
            return;
        }
        PreviewFragment preview = new PreviewFragment();
        Bundle arguments = new Bundle();
        arguments.putString("path", file.getAbsolutePath());
        arguments.putParcelable("product", selectedProduct);
        preview.setArguments(arguments);
        // The preview is registered with the event controller before it is added.
        EventController.getEventController().register(preview);
        // Added over the activity's content view and put on the back stack, so Back removes the
        // preview and returns to the camera.
        getParentFragmentManager().beginTransaction()
                .add(android.R.id.content, preview)
                .addToBackStack(null)
                .commit();
    }

    /**
     * One tab per productData category that has active codes, holding only those codes; the first
     * tab's products are loaded at once.
     */
    public static void applyCategoryFilter(MirrarFragment fragment, JSONObject activeProductCodes,
                                           JSONObject productData, String userId) throws JSONException {
        // Set before any tab is selected, because onTabSelected fetches inventory for this id.
        fragment.userId = userId;
        ArrayList<CategoryTabModel> tabs = new ArrayList<>();
        // Tabs follow the key order of the productData object.
        Iterator<String> categories = productData.keys();
        while (categories.hasNext()) {
            String category = categories.next();
            JSONObject entry = productData.getJSONObject(category);
            JSONArray items = entry.getJSONArray("items");
            ArrayList<String> codes = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                // Keeps only item codes that appear as keys in activeProductCodes. For example,
                // items ["E100","E200"] with active {"E100":1} give a tab holding just ["E100"].
                if (activeProductCodes.has(items.getString(i))) {
                    codes.add(items.getString(i));
                }
            }
            if (!codes.isEmpty()) {
                tabs.add(new CategoryTabModel(category, entry.getString("type"), codes));
            }
        }
        // If no category has an active code, the tab list is left as it was and nothing is loaded.
        if (tabs.isEmpty()) {
            return;
        }
        fragment.binding.tabList.setAdapter(new CategoryTabAdapter(tabs, fragment));
        // Loads the first tab straight away, so the list fills without a tap.
        fragment.onTabSelected(tabs.get(0));
    }

    public static void notifyLicenseError(MirrarFragment fragment) {
        Toast.makeText(fragment.getContext(), R.string.license_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTabSelected(CategoryTabModel model) {
        ArrayList<FinalData> cached = cachedProducts.get(model.getTitle());
        if (cached != null) {
            populateProducts(cached, model.getType());
            return;
        }
        // The hint and spinner show during the fetch; ProductDataCallback hides the spinner on
        // success and on failure alike.
        binding.hintImage.setVisibility(View.VISIBLE);
        binding.loadingProgress.setVisibility(View.VISIBLE);
        // The callback gets the tab's codes to filter the answer, the type for the rows and the
        // title to store the result in cachedProducts.
        RenderUtils.getApiService().getAllInventory(userId, model.getTitle())
                .enqueue(new ProductDataCallback(this, model.getProductCode(), model.getType(), model.getTitle()));
    }

    /**
     * Shows the products of one category; values the answer leaves out keep the pojos' defaults.
     */
    public void populateProducts(ArrayList<FinalData> list, String type) {
        ArrayList<Product> products = new ArrayList<>();
        // A freshly built Data supplies the fallback for each field the answer leaves null.
        Data defaults = new Data();
        for (FinalData item : list) {
            // A missing nested data block becomes an empty DataF, so all its fields fall back to
            // the defaults.
            DataF data = item.getData() != null ? item.getData() : new DataF();
            Data productData = new Data(orDefault(item.getTotal_price(), defaults.total_price),
                    orDefault(data.sub_category, defaults.sub_category),
                    orDefault(data.material_type, defaults.material_type),
                    orDefault(data.location, defaults.location),
                    orDefault(data.image_url, defaults.image_url),
                    orDefault(item.getCollection(), defaults.collection),
                    defaults.timeLeft, defaults.InventoryCount, defaults.picker_value);
            products.add(new Product(item.getY_offset(), item.getX_offset(), productData,
                    String.valueOf(item.getHeight()), item.getProduct_code(), "", "", "", "", type,
                    orDefault(data.brand, ""), item.getEarringImage(), item.getEarringHeight(),
                    item.getNecklaceImage(), item.getNecklaceHeight()));
        }
        // A new adapter replaces the list on every call. Passing -1 starts it with no row
        // selected.
        binding.itemList.setAdapter(new JewelleryAdapter(products, -1, getContext(), this));
    }

    /**
     * Only null falls back; an empty string is kept as it is.
     */
    public static String orDefault(String value, String fallback) {
        return value != null ? value : fallback;
    }

    /**
     * Puts the product's jewellery on the face from the next frame; a "Clear" product takes it off.
     */
    @Override
    public void onItemClick(Product product) {
        // A Clear item, matched ignoring case, drops both the drawn jewellery and the product that
        // capture would attach.
        if (product.type.equalsIgnoreCase("Clear")) {
            selectedProduct = null;
            processor.displayItems = null;
            return;
        }
        selectedProduct = product;
        // A fresh object per click. The processor sees it at once while its bitmaps arrive later,
        // so the first frames after a click may draw without the images.
        DisplayItems items = new DisplayItems();
        items.setX_offset(product.x_offset);
        items.setY_offset(product.y_offset);
        if (product.type.equalsIgnoreCase("ear")) {
            // The height strings must parse as floats; otherwise parseFloat throws and the
            // selection is not applied.
            items.setEarHeight(Float.parseFloat(product.height));
            loadBitmap(product.data.image_url, items, true);
        } else if (product.type.equalsIgnoreCase("neck")) {
            items.setNeckHeight(Float.parseFloat(product.height));
            loadBitmap(product.data.image_url, items, false);
        } else if (product.type.equalsIgnoreCase("set")) {
            items.setEarHeight(Float.parseFloat(product.EarringHeight));
            items.setNeckHeight(Float.parseFloat(product.NecklaceHeight));
            loadBitmap(product.getEarringImage(), items, true);
            loadBitmap(product.getNecklaceImage(), items, false);
        }
        // Any other type still replaces the display, with offsets but no images.
        processor.displayItems = items;
    }

    public void loadBitmap(String url, DisplayItems items, boolean ear) {
        // Loads asynchronously into the given DisplayItems. If a later click has already replaced
        // the processor's items, the late bitmap lands on an object that is no longer drawn.
        Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (ear) {
                    items.setEar(resource);
                } else {
                    items.setNeck(resource);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void onWishlistChanged(Product product, boolean wishlist) {
        // Reports a LIKE when the toggle turns on and an UNLIKE when it turns off, each with the
        // product code.
        EventController.getEventController().notify(wishlist ? EventController.EventHolder.LIKE
                : EventController.EventHolder.UNLIKE, product.getProductCode());
    }

    @Override
    public void onInquire(Product product) {
        EventController.getEventController().notify(EventController.EventHolder.BUY, product.getProductCode());
    }
}
