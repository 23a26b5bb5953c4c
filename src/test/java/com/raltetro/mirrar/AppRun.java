package com.raltetro.mirrar;

import android.Manifest;

import com.raltetro.mirrar.mirrar.MirrarFragment;
import com.raltetro.mirrar.mirrar.camera.CameraPermissionActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.api.RenderUtils;

/**
 * Starts the app from its launcher against a given API server, as the README's run does.
 */
public final class AppRun {
    public static ActivityController<CameraPermissionActivity> controller;

    public static MirrarFragment launch(String apiUrl) {
        System.setProperty("mirrar.api.url", apiUrl);
        RenderUtils.apiService = null;
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        controller = Robolectric.buildActivity(CameraPermissionActivity.class).setup();
        return (MirrarFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Runs the main looper until the condition holds; answers arrive from other threads.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
