/*
 * Runs MirrarFragment against the Earrings mock server and checks three flows. The first is
 * category tabs built from the active codes after the licence check, with the first tab's products
 * requested. The second is capture opening PreviewFragment, which either saves a JPEG or goes
 * back. The third is like and inquire clicks reaching listeners on the shared EventController.
 * tearDown resets that controller, since a listener left registered, such as the preview or a
 * test's anonymous listener, would also hear the next test's events.
 */
package com.raltetro.mirrar.mirrar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.raltetro.mirrar.AppRun;
import com.raltetro.mirrar.EventHandler.EventController;
import com.raltetro.mirrar.EventHandler.EventListeners;
import com.raltetro.mirrar.R;
import com.raltetro.mirrar.pojo.CategoryTabModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.JewelleryAdapter;
import app.api.PreviewFragment;
import app.ui.category.CategoryTabAdapter;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MirrarFragmentTest {
    MockWebServer server;
    MirrarFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = AppRun.earringsServer();
        fragment = AppRun.launch(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        EventController.getEventController().reset();
        Glide.tearDown();
        server.shutdown();
    }

    @Test
    public void activeCodesBuildTabsAndTheFirstTabsProductsAreRequested() throws Exception {
        // Three codes are active, and the shipped options put the two E codes under Earrings and
        // N200 under Necklaces.
        AppRun.behindLicence(fragment, "{\"E100\":1,\"N200\":1,\"E102\":1}");

        List<String> tabs = new ArrayList<>();
        for (CategoryTabModel tab : ((CategoryTabAdapter) fragment.binding.tabList.getAdapter()).tabs) {
            tabs.add(tab.getTitle() + "=" + tab.getProductCode());
        }
        assertEquals(Arrays.asList("Earrings=[E100, E102]", "Necklaces=[N200]"), tabs);
        assertEquals("u-1", fragment.userId);
        // Discards the earlier recorded request, so the next one taken is the product list
        // request.
        server.takeRequest();
        // The first tab is Earrings, so its inventory is requested for user u-1 with limit=10000.
        assertEquals("/api/v1/brands/u-1/categories/Earrings/inventories?limit=10000", server.takeRequest().getPath());
    }

    @Test
    public void captureOpensThePreviewWhichSavesAJpegOrGoesBack() throws Exception {
        // A frame is given before capture, so the capture has an image to hand to the preview.
        fragment.onFrame(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        ShadowLooper.idleMainLooper();
        fragment.binding.captureButton.performClick();
        ShadowLooper.idleMainLooper();
        FragmentManager manager = fragment.getParentFragmentManager();
        PreviewFragment preview = (PreviewFragment) manager.findFragmentById(android.R.id.content);
        // The preview gets the captured image as a file path in its arguments, and that file must
        // not be empty.
        assertTrue(new File(preview.getArguments().getString("path")).length() > 0);
        assertTrue(EventController.listeners.contains(preview));

        // A plain file named mirrAR_images, where the folder should go, makes the first save fail.
        File folder = new File(Environment.getExternalStorageDirectory(), "mirrAR_images");
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        preview.getView().findViewById(R.id.save).performClick();
        assertEquals("Could not save to mirrAR_images", ShadowToast.getTextOfLatestToast());
        // With the file deleted, the next save can create the folder and write into it.
        assertTrue(folder.delete());

        preview.getView().findViewById(R.id.save).performClick();
        assertEquals("Saved to mirrAR_images", ShadowToast.getTextOfLatestToast());
        File[] saved = folder.listFiles();
        // The folder holds exactly one entry, which is a non-empty .jpg.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);

        // Cancel must return to the fragment and destroy the preview's view.
        preview.getView().findViewById(R.id.cancel).performClick();
        ShadowLooper.idleMainLooper();
        Fragment shown = manager.findFragmentById(android.R.id.content);
        assertEquals(fragment, shown);
        assertNull(preview.getView());
    }

    @Test
    public void wishlistAndInquireReachRegisteredListeners() throws Exception {
        List<String> events = new ArrayList<>();
        // This listener returns true and records each String event as code:phrase.
        EventController.getEventController().register(new EventListeners() {
            @Override
            public boolean handleEvent(int event, Bundle bundle) {
                return false;
            }

            @Override
            public boolean handleEvent(int event, String phrase) {
                events.add(event + ":" + phrase);
                return true;
            }
        });
        AppRun.behindLicence(fragment, "{\"E100\":1}");
        JewelleryAdapter.JewelleryViewHolder row = (JewelleryAdapter.JewelleryViewHolder)
                fragment.binding.itemList.findViewHolderForAdapterPosition(0);
        // The first click sends LIKE and the second sends UNLIKE, so the button toggles. The
        // inquire click then sends BUY, each with product code E100.
        row.likeButton.performClick();
        row.likeButton.performClick();
        row.inquireView.performClick();

        assertEquals(Arrays.asList(EventController.EventHolder.LIKE + ":E100",
                EventController.EventHolder.UNLIKE + ":E100", EventController.EventHolder.BUY + ":E100"), events);
    }
}
