/*
 * Drives MainActivity from the command line in place of the page. It builds the activity, then
 * runs each call named in the calls property on the JSX object by reflection. It answers any
 * picker the call opened using the image property, and prints what each call returned and what
 * script it sent to the page. The activity is paused and stopped at the end, so its stop handling
 * also runs.
 */
package com.drarinex.pirinola;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

/**
 * The start: runs MainActivity under Robolectric and plays the page's part, calling JSX with
 * -Dcalls="name:arg:arg ..." and answering an image picker with the file -Dimage.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowWebView page = shadowOf(activity.webView);
        ShadowActivity shadow = shadowOf(activity);
        Object jsx = page.getJavascriptInterface("JSX");
        System.out.println("Page: " + page.getLastLoadedUrl());
        // An unset property gives one empty token, which the check below skips. "save:best:42"
        // becomes save("best", "42"). Because split drops trailing empty parts, "save:best:" has
        // only one argument and matches no method.
        for (String call : System.getProperty("calls", "").trim().split("\\s+")) {
            if (call.isEmpty()) {
                continue;
            }
            String[] parts = call.split(":");
            Object[] args = Arrays.copyOfRange(parts, 1, parts.length);
            // Resets the last evaluated script to empty, so a call that sends nothing is not
            // printed with the previous call's script, and sent is never null.
            activity.webView.evaluateJavascript("", null);
            Object result = null;
            for (Method method : jsx.getClass().getMethods()) {
                if (method.getName().equals(parts[0]) && method.getParameterCount() == args.length) {
                    result = method.invoke(jsx, args);
                }
            }
            ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
            if (picker != null) {
                String image = System.getProperty("image", "");
                Intent data = image.isEmpty() ? null : new Intent().setData(Uri.fromFile(new File(image).getAbsoluteFile()));
                shadow.receiveResult(picker.intent, image.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
            }
            System.out.println(call + " returned: " + result);
            String sent = page.getLastEvaluatedJavascript();
            if (!sent.isEmpty()) {
                System.out.println(call + " sent: " + sent);
            }
        }
        controller.pause().stop();
    }
}
