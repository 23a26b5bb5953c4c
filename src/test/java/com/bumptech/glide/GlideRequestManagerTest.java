/*
 * Checks that Glide.with on a started activity returns the app's GlideRequestManager. That
 * manager's load returns a GlideRequestBuilder, and its default options are AppRequestOptions.
 */
package com.bumptech.glide;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import app.api.AppRequestOptions;
import app.api.GlideRequestBuilder;
import app.api.GlideRequestManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlideRequestManagerTest {

    @After
    public void tearDown() {
        // Clears Glide's singleton so that the next test starts with a new instance.
        Glide.tearDown();
    }

    @Test
    public void glideHandsOutTheAppsManagerBuildersAndOptions() {
        // setup() takes the activity through create, start and resume, which Glide.with needs for
        // a live activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RequestManager manager = Glide.with(activity);
        assertTrue(manager instanceof GlideRequestManager);
        // The builder is only created and never run, so the URL is not fetched.
        RequestBuilder<Drawable> builder = manager.load("https://cdn.example/ring.png");
        assertTrue(builder instanceof GlideRequestBuilder);
        assertTrue(manager.getDefaultRequestOptions() instanceof AppRequestOptions);
    }
}
