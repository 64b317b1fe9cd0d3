/*
 * Checks through the JSX object that each ad call sends a script back to the page, both with the
 * normal ad ID and with an empty one.
 */
package com.drarinex.pirinola;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.drarinex.ads.AdsUnity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AdsUnityTest {

    @Test
    public void adsAnswerThePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowWebView page = shadowOf(activity.webView);
        WebAppInterface jsx = (WebAppInterface) page.getJavascriptInterface("JSX");

        jsx.showFull();
        assertEquals("CFG.fullAds()", page.getLastEvaluatedJavascript());
        jsx.showMoney();
        // With the normal ID, showMoney answers with CFG.exec(); with an empty ID, as in the next
        // test, it answers with CFG.noMoney() instead.
        assertEquals("CFG.exec()", page.getLastEvaluatedJavascript());
    }

    @Test
    public void failedLoadsStillAnswerThePage() {
        String id = AdsUnity.ID;
        // ID is static and shared by the whole test JVM, so it is emptied before the activity and
        // its AdsUnity are built, and the finally block puts it back for later tests.
        AdsUnity.ID = "";
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ShadowWebView page = shadowOf(activity.webView);
            WebAppInterface jsx = (WebAppInterface) page.getJavascriptInterface("JSX");

            jsx.showMoney();
            assertEquals("CFG.noMoney()", page.getLastEvaluatedJavascript());
            jsx.showFull();
            assertEquals("CFG.fullAds()", page.getLastEvaluatedJavascript());
        } finally {
            AdsUnity.ID = id;
        }
    }
}
