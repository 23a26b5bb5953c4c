package app.api;

import static org.junit.Assert.assertEquals;

import com.raltetro.mirrar.AppRun;
import com.raltetro.mirrar.mirrar.MirrarFragment;
import com.raltetro.mirrar.pojo.CategoryTabModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.category.CategoryTabAdapter;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The licence check's answers, as the launcher's fragment gets them.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkBundleCallbackTest {
    MockWebServer server;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void activeBundleBuildsTabsOfActiveCodesAndRequestsTheFirstTabsProducts() throws Exception {
        server = AppRun.server("/api/v1/login", "{\"data\":{\"android_sdk_bundle\":\"1\",\"uuid\":\"u-1\","
                + "\"active_product_codes\":{\"E100\":1,\"N200\":1,\"E102\":1}}}");
        MirrarFragment fragment = AppRun.launch(server.url("/").toString());
        AppRun.waitFor(() -> fragment.binding.tabList.getAdapter() != null);

        List<String> tabs = new ArrayList<>();
        for (CategoryTabModel tab : ((CategoryTabAdapter) fragment.binding.tabList.getAdapter()).tabs) {
            tabs.add(tab.getTitle() + "=" + tab.getProductCode());
        }
        assertEquals(Arrays.asList("Earrings=[E100, E102]", "Necklaces=[N200]"), tabs);
        assertEquals("u-1", fragment.userId);
        server.takeRequest();
        assertEquals("/api/v1/brands/u-1/categories/Earrings/inventories?limit=10000", server.takeRequest().getPath());
    }

    @Test
    public void inactiveBundleShowsTheLicenceError() throws Exception {
        assertToast("This brand has no active licence", AppRun.server("/api/v1/login", AppRun.REFUSED));
    }

    @Test
    public void unknownUserIsToldSo() throws Exception {
        assertToast("This user does not exist in our records", AppRun.server());
    }

    @Test
    public void noConnectionIsToldSo() throws Exception {
        MockWebServer closed = AppRun.server();
        closed.shutdown();
        assertToast("Network connection fail", closed);
    }

    void assertToast(String expected, MockWebServer server) throws Exception {
        this.server = server;
        AppRun.launch(server.url("/").toString());
        AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }
}
