/*
 * Launches the app against a mock API server and checks the toast shown for three licence-check
 * outcomes: a refused bundle, a server that answers every path with 404, and a server that is
 * already closed. Each test goes through assertToast, which stores its server so that tearDown
 * shuts it down.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import com.raltetro.mirrar.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockWebServer;

/**
 * The licence check's answers, as the launcher's fragment gets them.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkBundleCallbackTest {
    /**
     * Set by assertToast, so it is null until a test calls that method.
     */
    MockWebServer server;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void inactiveBundleShowsTheLicenceError() throws Exception {
        assertToast("This brand has no active licence", AppRun.server("/api/v1/login", AppRun.REFUSED));
    }

    @Test
    public void unknownUserIsToldSo() throws Exception {
        // With no paths given, AppRun.server answers every request, the login included, with 404.
        assertToast("This user does not exist in our records", AppRun.server());
    }

    @Test
    public void noConnectionIsToldSo() throws Exception {
        MockWebServer closed = AppRun.server();
        // The server is shut down before launch, so the licence request cannot connect.
        closed.shutdown();
        assertToast("Network connection fail", closed);
    }

    void assertToast(String expected, MockWebServer server) throws Exception {
        this.server = server;
        AppRun.launch(server.url("/").toString());
        // The answer arrives from another thread. waitFor idles the main looper until a toast
        // appears, and fails after about five seconds.
        AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }
}
