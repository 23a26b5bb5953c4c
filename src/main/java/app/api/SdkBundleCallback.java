package app.api;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.raltetro.mirrar.mirrar.MirrarFragment;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the SDK bundle check response.
 * <p>
 * If the bundle is enabled: stores the uuid and passes the active product codes and productData on to
 * MirrarFragment.applyCategoryFilter(); otherwise calls MirrarFragment.notifyLicenseError().
 * Shows a toast for an unsuccessful response or a failed request.
 */
public class SdkBundleCallback implements Callback<ResponseBody> {

    public final MirrarFragment fragment;

    public SdkBundleCallback(MirrarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // On a non-success response nothing below runs, so the fragment's filter is never applied.
        if (!response.isSuccessful()) {
            Toast.makeText(fragment.getContext(), "This user does not exist in our records", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // response.body().string() reads the body once; read failures and malformed JSON are
            // both only logged.
            JSONObject responseBody = new JSONObject(response.body().string());
            JSONObject dataObject = responseBody.getJSONObject("data");

            // The bundle is enabled only when android_sdk_bundle is the string "1", ignoring case.
            if (dataObject.getString("android_sdk_bundle").equalsIgnoreCase("1")) {
                fragment.userId = dataObject.getString("uuid");
                JSONObject activeProductCodes = dataObject.getJSONObject("active_product_codes");
                // fragment.tabsJson must already hold options.productData; if it is missing, a
                // JSONException is logged and the filter is not applied.
                JSONObject productData = fragment.tabsJson.getJSONObject("options").getJSONObject("productData");

                MirrarFragment.applyCategoryFilter(fragment, activeProductCodes, productData, fragment.userId);
            } else {
                MirrarFragment.notifyLicenseError(fragment);
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Toast.makeText(fragment.getContext(), "Network connection fail", Toast.LENGTH_SHORT).show();
    }
}
