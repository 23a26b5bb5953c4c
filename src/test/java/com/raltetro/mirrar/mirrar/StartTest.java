/*
 * Starts BackendStub's HttpServer on a free local port and launches the app against its loopback
 * URL. It then checks that the licence refusal is shown as a toast. The server is stopped in a
 * finally block, so it is closed even when an assertion fails.
 */
package com.raltetro.mirrar.mirrar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.raltetro.mirrar.AppRun;
import com.sun.net.httpserver.HttpServer;

import backend.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's run: the launcher against the backend stand-in on a free local port.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherChecksLicenceAgainstBackendAndShowsItsRefusal() throws Exception {
        // Port 0 lets the system choose a free port, which is then read back from the server's
        // address.
        HttpServer backend = BackendStub.start(0);
        try {
            MirrarFragment fragment = AppRun.launch("http://127.0.0.1:" + backend.getAddress().getPort() + "/");
            assertNotNull(fragment.binding);
            AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            // Prints the toast text to the test output.
            System.out.println("The app shows: " + ShadowToast.getTextOfLatestToast());
            assertEquals("This brand has no active licence", ShadowToast.getTextOfLatestToast());
        } finally {
            // stop(0) closes the server without waiting for open exchanges to finish.
            backend.stop(0);
        }
    }
}
