package com.raltetro.mirrar;

import com.raltetro.mirrar.mirrar.MirrarFragment;
import com.raltetro.mirrar.mirrar.camera.CameraPermissionActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.api.RenderUtils;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Starts the app from its launcher against a given API server, as the README's run does.
 */
public final class AppRun {
    /**
     * A login answer with android_sdk_bundle "0" is the licence refusal.
     */
    public static final String REFUSED = "{\"data\":{\"android_sdk_bundle\":\"0\"}}";
    /**
     * One product, E100, with height 40. "{base}" points its image at /images/ear.png on the same
     * server.
     */
    public static final String EARRINGS = "{\"data\":[{\"product_code\":\"E100\",\"height\":40,"
            + "\"total_price\":\"12,499.6\",\"data\":{\"image_url\":\"{base}/images/ear.png\"}}]}";

    public static ActivityController<CameraPermissionActivity> controller;

    public static MirrarFragment launch(String apiUrl) {
        // The app reads its API URL from this property, so the property is set before the activity
        // is built.
        System.setProperty("mirrar.api.url", apiUrl);
        // The service is dropped so that it is not reused with the previous test's URL.
        RenderUtils.apiService = null;
        controller = Robolectric.buildActivity(CameraPermissionActivity.class).setup();
        return (MirrarFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Goes on as a passed licence check does: tabs for the active codes (a JSON object keyed by
     * code) of the shipped options, for user u-1, and the first tab's products shown.
     */
    public static void behindLicence(MirrarFragment fragment, String activeCodes) throws Exception {
        filterCategories(fragment, activeCodes);
        waitFor(() -> fragment.binding.itemList.getAdapter() != null);
    }

    /**
     * Once the licence check has answered, builds the tabs for the active codes for user u-1 and
     * requests the first tab's products, without waiting for them.
     */
    public static void filterCategories(MirrarFragment fragment, String activeCodes) throws Exception {
        // The licence answer shows up as a toast, so filtering waits for it.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        MirrarFragment.applyCategoryFilter(fragment, new JSONObject(activeCodes),
                fragment.tabsJson.getJSONObject("options").getJSONObject("productData"), "u-1");
    }

    /**
     * An API server answering each path (query left out) with the JSON given for it, its "{base}"
     * marks replaced by the server's own URL, and the placeholder PNGs under /images/; anything
     * else is a 404.
     */
    public static MockWebServer server(String... pathsAndJson) throws IOException {
        Map<String, String> answers = new HashMap<>();
        // Arguments come as path and JSON pairs. An odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pathsAndJson.length; i += 2) {
            answers.put(pathsAndJson[i], pathsAndJson[i + 1]);
        }
        MockWebServer server = new MockWebServer();
        // This is an array so the dispatcher, created before start, can read the base URL that is
        // only known after start.
        String[] base = new String[1];
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The query is dropped so that "?limit=10000" still matches its path.
                String path = request.getPath().split("\\?")[0];
                if (answers.containsKey(path)) {
                    return new MockResponse().setBody(answers.get(path).replace("{base}", base[0]));
                }
                if (path.startsWith("/images/")) {
                    try {
                        return new MockResponse().setBody(new Buffer().write(
                                Files.readAllBytes(Paths.get("stubs/backend", path))));
                    } catch (IOException e) {
                        return new MockResponse().setResponseCode(404);
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // The trailing slash is removed so that "{base}/images/..." gets a single slash.
        base[0] = server.url("/").toString().replaceAll("/$", "");
        return server;
    }

    /**
     * The server most tests run against: it refuses the licence and serves the Earrings tab.
     */
    public static MockWebServer earringsServer() throws IOException {
        return server("/api/v1/login", REFUSED, "/api/v1/brands/u-1/categories/Earrings/inventories", EARRINGS);
    }

    /**
     * Runs the main looper until the condition holds; answers arrive from other threads.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, with the looper idled after each sleep.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Checked once more so that a condition met in the last round still passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
