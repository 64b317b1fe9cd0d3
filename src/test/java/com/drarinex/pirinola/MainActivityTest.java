/*
 * Checks MainActivity as Robolectric builds it: the page it loads and how its WebView is set up,
 * and that page permission requests are granted in full. It also checks that stopping empties the
 * cache except for an entry named shared_prefs, and that premio sends a purchase to the page.
 */
package com.drarinex.pirinola;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.WebSettings;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startLoadsThePageWithJsx() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowWebView page = shadowOf(activity.webView);
        WebSettings settings = activity.webView.getSettings();

        assertEquals("file:///android_asset/Game/Index.html", page.getLastLoadedUrl());
        assertTrue(page.getJavascriptInterface("JSX") instanceof WebAppInterface);
        assertEquals(Color.parseColor("#f3ffe9"), page.getBackgroundColor());
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertEquals(WebSettings.LOAD_NO_CACHE, settings.getCacheMode());
    }

    @Test
    public void pagePermissionRequestIsGranted() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final String[] asked = {PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE};
        // A one-slot holder, since the anonymous request below can only capture effectively final
        // locals; it stays null if grant is never called, which fails the check.
        final String[][] granted = new String[1][];

        shadowOf(activity.webView).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            public Uri getOrigin() {
                return Uri.parse("file:///android_asset/");
            }

            public String[] getResources() {
                return asked;
            }

            public void grant(String[] resources) {
                granted[0] = resources;
            }

            public void deny() {
            }
        });

        // Passes only if grant received exactly the two resources that were asked for, in the same
        // order.
        assertArrayEquals(asked, granted[0]);
    }

    @Test
    public void stopEmptiesCacheButSharedPrefs() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        File cache = controller.get().getCacheDir();
        // The nested a/b/c.txt checks that deletion reaches into subfolders and removes them too,
        // while d.txt checks a loose file.
        File nested = new File(cache, "a/b");
        assertTrue(nested.mkdirs());
        assertTrue(new File(nested, "c.txt").createNewFile());
        assertTrue(new File(cache, "d.txt").createNewFile());
        // A folder named shared_prefs inside the cache, which stopping must keep.
        assertTrue(new File(cache, "shared_prefs").mkdir());

        controller.pause().stop();

        // Only the shared_prefs entry may remain, and the cache folder itself must still exist,
        // since list gives null for a missing folder.
        assertArrayEquals(new String[]{"shared_prefs"}, cache.list());
    }

    @Test
    public void premioSendsVideoPurchase() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.premio();

        assertEquals("Inix.self.setCompra('Video')", shadowOf(activity.webView).getLastEvaluatedJavascript());
    }
}
