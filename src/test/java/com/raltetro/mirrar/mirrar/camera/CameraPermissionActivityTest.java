/*
 * Drives the app's camera permission request under Robolectric in both branches. With no
 * rationale, the request is made once at launch and a pause and resume must not repeat it. With a
 * rationale, nothing is requested until a dialog is answered: the positive button requests the
 * camera and the negative one ends in a toast. Every launch points the app at a local
 * MockWebServer that AppRun sets up for the login path.
 */
package com.raltetro.mirrar.mirrar.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.raltetro.mirrar.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class CameraPermissionActivityTest {
    /**
     * Expected permission list, compared by content with the request that the activity shadow last
     * recorded.
     */
    static final String[] CAMERA = {Manifest.permission.CAMERA};
    MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.server("/api/v1/login", AppRun.REFUSED);
    }

    @After
    public void tearDown() throws Exception {
        // Stopped after every test so that each setUp gets a fresh server.
        server.shutdown();
    }

    @Test
    public void withoutRationaleTheCameraIsAskedForOnceWhenDenied() {
        AppRun.launch(server.url("/").toString());
        ShadowActivity.PermissionsRequest request = shadowOf(AppRun.controller.get()).getLastRequestedPermission();
        assertArrayEquals(CAMERA, request.requestedPermissions);

        AppRun.controller.pause().resume();
        // Identity, not equality: the same request object after pause and resume proves that no
        // second request was recorded.
        assertSame(request, shadowOf(AppRun.controller.get()).getLastRequestedPermission());
    }

    @Test
    public void withRationaleTheDialogAsksOnOkAndToastsOnCancel() throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        AppRun.launch(server.url("/").toString());
        // Blocks until some toast exists, so the launch work has run before the dialog and the
        // request are inspected.
        AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // With a rationale, nothing is requested before the dialog is answered.
        assertNull(shadowOf(AppRun.controller.get()).getLastRequestedPermission());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the click posted to the main looper before the request is checked.
        ShadowLooper.idleMainLooper();
        assertArrayEquals(CAMERA, shadowOf(AppRun.controller.get()).getLastRequestedPermission().requestedPermissions);

        AppRun.controller.pause().resume();
        // Resuming is expected to show the dialog again, and idling lets it appear so that
        // getLatestDialog returns the new one.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Camera permission was not granted", ShadowToast.getTextOfLatestToast());
    }
}
