/*
 * Robolectric tests that run MirrarFragment against a MockWebServer to check how
 * ProductDataCallback handles the inventory answer. The first test checks that set products are
 * filtered by the active codes, that their earring and necklace parts are read, and that the
 * result is cached and shown. The second checks that the loading spinner ends both when the
 * request fails and when onFailure is called directly.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.raltetro.mirrar.AppRun;
import com.raltetro.mirrar.mirrar.MirrarFragment;
import com.raltetro.mirrar.pojo.FinalData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import app.ui.category.CategoryTabAdapter;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ProductDataCallbackTest {
    /**
     * Two products are offered but only S300 is active, so S301 must be filtered out. The first
     * meta key carries literal quotes, and the earring assertions require it to still resolve to
     * earring_data.
     */
    static final String SETS = "{\"data\":["
            + "{\"product_code\":\"S300\",\"height\":120,\"total_price\":\"61,500\",\"data\":{\"image_url\":\"n.png\"},"
            + "\"meta\":[{\"data_key\":\"\\\"earring_data\\\"\"},{\"data_key\":\"necklace_data\"}],"
            + "\"earring_data\":{\"height\":40.7,\"data\":{\"image_url\":\"ear.png\"}},"
            + "\"necklace_data\":{\"height\":110,\"data\":{\"image_url\":\"neck.png\"}}},"
            + "{\"product_code\":\"S301\",\"data\":{}}]}";

    @Test
    public void setProductsGetTheirPartsAreFilteredCachedAndShown() throws Exception {
        MockWebServer server = AppRun.server("/api/v1/login", AppRun.REFUSED,
                "/api/v1/brands/u-1/categories/Sets/inventories", SETS);
        try {
            MirrarFragment fragment = AppRun.launch(server.url("/").toString());
            // Passes S300 as the only active code, so the single Sets tab loads right away.
            AppRun.behindLicence(fragment, "{\"S300\":1}");

            assertEquals(1, fragment.cachedProducts.get("Sets").size());
            FinalData set = fragment.cachedProducts.get("Sets").get(0);
            assertEquals("S300", set.getProduct_code());
            assertEquals("ear.png", set.getEarringImage());
            assertEquals("40.7", set.getEarringHeight());
            assertEquals("neck.png", set.getNecklaceImage());
            // Heights come back as strings of float values: 40.7 stays "40.7" and the integer 110
            // becomes "110.0".
            assertEquals("110.0", set.getNecklaceHeight());
            assertEquals(1, fragment.binding.itemList.getAdapter().getItemCount());
            assertEquals(View.GONE, fragment.binding.loadingProgress.getVisibility());

            ((CategoryTabAdapter.TabViewHolder) fragment.binding.tabList.findViewHolderForAdapterPosition(0))
                    .container.performClick();
            // Reselecting the tab is served from cachedProducts; the count stays at the login plus
            // one inventory request.
            assertEquals(2, server.getRequestCount());
            assertEquals(1, fragment.binding.itemList.getAdapter().getItemCount());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void anErrorAnswerOrNoAnswerEndsTheLoading() throws Exception {
        // No inventory route is registered, so the product request gets no successful answer.
        MockWebServer server = AppRun.server("/api/v1/login", AppRun.REFUSED);
        try {
            MirrarFragment fragment = AppRun.launch(server.url("/").toString());
            AppRun.filterCategories(fragment, "{\"E100\":1}");
            assertEquals(View.VISIBLE, fragment.binding.loadingProgress.getVisibility());
            // Polls until the callback runs; the request finishes on another thread, so an
            // immediate assertion would race it.
            AppRun.waitFor(() -> fragment.binding.loadingProgress.getVisibility() == View.GONE);

            fragment.binding.loadingProgress.setVisibility(View.VISIBLE);
            // Calls the failure path directly with a null call to show that the spinner is hidden
            // from there as well.
            new ProductDataCallback(fragment, null, "ear", "Earrings").onFailure(null, new IOException());
            assertEquals(View.GONE, fragment.binding.loadingProgress.getVisibility());
        } finally {
            server.shutdown();
        }
    }
}
