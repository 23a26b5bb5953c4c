/*
 * Retrofit callback that turns a product-list response into what the fragment displays. On success
 * it rewrites the fragment's shared finalData from the parsed body, then builds a separate
 * filtered list that is stored in the fragment's cachedProducts before populateProducts is called.
 * The raw body is parsed twice so set entries can be read by index from the JSON as well as from
 * the typed list. Failed calls and error statuses only stop the progress view.
 */
package app.api;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.raltetro.mirrar.mirrar.MirrarFragment;
import com.raltetro.mirrar.pojo.FinalData;
import com.raltetro.mirrar.pojo.FinalJewelleryData;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the product data response.
 * <p>
 * Keeps the products whose codes were requested; for {@code set} product types also attaches the
 * earring and necklace images and their heights referenced by the meta keys. Caches the filtered
 * result under the given key, then delegates to {@link MirrarFragment#populateProducts(ArrayList, String)}.
 */
public class ProductDataCallback implements Callback<ResponseBody> {

    public final MirrarFragment fragment;
    /**
     * A raw list: each entry's product code is checked with contains, which uses equals, so its
     * elements must have the same type as those codes.
     */
    public final ArrayList productCodes;
    public final String productType;
    public final String cacheKey;

    public ProductDataCallback(MirrarFragment fragment, ArrayList productCodes, String productType, String cacheKey) {
        this.fragment = fragment;
        this.productCodes = productCodes;
        this.productType = productType;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // An error status only stops the spinner; the hint image and the fragment's current data
        // stay as they were.
        if (!response.isSuccessful()) {
            fragment.binding.loadingProgress.setVisibility(View.GONE);
            return;
        }
        fragment.binding.hintImage.setVisibility(View.GONE);
        fragment.binding.loadingProgress.setVisibility(View.GONE);
        // Emptied before parsing, so afterwards it holds only this response's entries.
        fragment.finalData.clear();

        try {
            // The body can be read only once, so it is kept as a string and parsed by Gson for the
            // typed entries and by JSONObject for the set lookups.
            String json = response.body().string();
            JSONObject jsonObject = new JSONObject(json);
            Gson gson = new Gson();

            FinalJewelleryData finalResponse = gson.fromJson(json, FinalJewelleryData.class);
            fragment.finalData.addAll(finalResponse.getDataFS());

            ArrayList<FinalData> filteredByCode = new ArrayList<>();
            for (int i = 0; i < fragment.finalData.size(); i++) {
                if (productCodes.contains(fragment.finalData.get(i).getProduct_code())) {
                    FinalData finalData = fragment.finalData.get(i);
                    if (productType.equalsIgnoreCase("set")) {
                        // Index i is used in both finalData and the raw "data" array, so the two
                        // must list the entries in the same order.
                        JSONObject jsonObjects = jsonObject.getJSONArray("data").getJSONObject(i);
                        // The first meta entry names the key of the earring object and the second
                        // the key of the necklace object; each object holds data.image_url and a
                        // numeric height, and quotes are removed from keys and URLs.
                        JSONArray ja_meta = jsonObjects.getJSONArray("meta");
                        String earring_key = ja_meta.getJSONObject(0).getString("data_key").replace("\"", "");
                        String earring_url = jsonObjects.getJSONObject(earring_key).getJSONObject("data").getString("image_url").replace("\"", "");
                        // The height is read with its fraction and stored as a float string.
                        // Example: 42 becomes "42.0".
                        float earringHeight = (float) jsonObjects.getJSONObject(earring_key).getDouble("height");
                        String necklace_key = ja_meta.getJSONObject(1).getString("data_key").replace("\"", "");
                        String necklace_url = jsonObjects.getJSONObject(necklace_key).getJSONObject("data").getString("image_url").replace("\"", "");
                        float necklaceHeight = (float) jsonObjects.getJSONObject(necklace_key).getDouble("height");

                        finalData.setEarringHeight(String.valueOf(earringHeight));
                        finalData.setEarringImage(earring_url);
                        finalData.setNecklaceHeight(String.valueOf(necklaceHeight));
                        finalData.setNecklaceImage(necklace_url);
                    }
                    filteredByCode.add(finalData);
                }
            }

            // The list is cached and shown only once every entry has been read; a JSONException on
            // any entry skips both steps.
            fragment.cachedProducts.put(cacheKey, filteredByCode);
            fragment.populateProducts(filteredByCode, productType);
        } catch (IOException | JSONException e) {
            // Errors are only printed; the spinner was already hidden above, so the new products
            // never appear.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A throwable without a message logs "null".
        Log.i("Tr4onFailure", String.valueOf(t.getMessage()));
        fragment.binding.loadingProgress.setVisibility(View.GONE);
    }
}
