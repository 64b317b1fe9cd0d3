/*
 * Checks the JSX image picker end to end and the save and load round trip. A picked file's bytes
 * come back to the page as Base64 inside CFG.loadIMG, a cancelled pick sends nothing, and saved
 * strings land in the preferences file named data.
 */
package com.drarinex.pirinola;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebAppInterfaceTest {

    @Test
    public void pickedImageReachesThePage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowWebView page = shadowOf(activity.webView);
        ShadowActivity shadow = shadowOf(activity);
        WebAppInterface jsx = (WebAppInterface) page.getJavascriptInterface("JSX");
        // 300 bytes encode to 400 Base64 characters, and Base64.DEFAULT breaks lines every 76
        // characters, so the expected text spans several lines inside the backtick string.
        byte[] image = new byte[300];
        image[7] = 42;
        File file = new File(activity.getFilesDir(), "photo.png");
        Files.write(file.toPath(), image);

        jsx.pickImage();
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        assertEquals(MainActivity.PICK_IMAGE, picker.requestCode);

        shadow.receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        // A cancelled pick evaluates no script at all.
        assertNull(page.getLastEvaluatedJavascript());
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals("CFG.loadIMG(`" + Base64.encodeToString(image, Base64.DEFAULT) + "`)", page.getLastEvaluatedJavascript());
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(file + ".missing"))));
        // An unreadable file still answers the page, but with empty text.
        assertEquals("CFG.loadIMG(``)", page.getLastEvaluatedJavascript());
    }

    @Test
    public void savedValuesLoadBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebAppInterface jsx = (WebAppInterface) shadowOf(activity.webView).getJavascriptInterface("JSX");

        jsx.save("best", "42");

        assertEquals("42", jsx.load("best"));
        assertEquals("", jsx.load("never"));
        // The value lands in the private preferences file named data, which is the file main.pref
        // reads.
        assertEquals("42", activity.getSharedPreferences("data", Activity.MODE_PRIVATE).getString("best", null));
    }
}
