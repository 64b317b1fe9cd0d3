/*
 * Hosts the game as an HTML page from the app's assets inside a WebView and bridges Java and that
 * page. The page reaches Java through the WebAppInterface object registered as "JSX"; Java reaches
 * the page through sendData, which evaluates a JavaScript string on the UI thread. A picked image
 * comes back through onActivityResult and is handed to the page as Base64. Each time the activity
 * stops, the contents of the cache directory are deleted.
 */
package com.drarinex.pirinola;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class MainActivity extends Activity {

    /**
     * Request code that onActivityResult checks; results carrying any other code are ignored.
     */
    final public static int PICK_IMAGE = 1;
    public SharedPreferences pref;
    public static String ver = "2.00";
    public WebView webView;

    private byte[] bytes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the navigation bar and keeps the screen on while the game runs.
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_main);

        pref = getSharedPreferences("data", MODE_PRIVATE);

        webView = findViewById(R.id.webView);
        webView.setBackgroundColor(Color.parseColor("#f3ffe9"));
        // Lets the page start media playback without a user tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Registered before loadUrl so the object is available to the page from its first load.
        webView.addJavascriptInterface(new WebAppInterface(this), "JSX");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Grants whatever resources the page requests without asking the user.
                request.grant(request.getResources());
            }
        });
        webView.loadUrl("file:///android_asset/Game/Index.html");
    }


    /**
     * Deletes each entry in the cache directory except one named shared_prefs; the cache directory
     * itself stays.
     */
    public void clearApplicationData() {
        File cache = getCacheDir();
        if (cache.exists()) {
            String[] children = cache.list();
            for (String s : children) {
                if (!s.equals("shared_prefs")) {
                    deleteDir(new File(cache, s));
                }
            }
        }
    }

    /**
     * Depth-first: children go before their directory because File.delete fails on a non-empty
     * directory. It stops at the first failure and returns false, leaving later entries in place;
     * a plain file is deleted directly.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    @Override
    protected void onStop() {
        clearApplicationData();
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled picker delivers null data, so nothing is sent to the page.
        if (data == null) {
            return;
        }
        if (requestCode == PICK_IMAGE) {

            Uri returnUri = data.getData();
            String imgCode = "";

            // try-with-resources closes the stream; on any failure imgCode stays empty and the
            // page still gets a loadIMG call.
            try (InputStream inputStream = getContentResolver().openInputStream(returnUri)) {
                byte[] bytes = readFully(inputStream);
                // Base64.DEFAULT inserts line breaks, which the backtick template literal in the
                // script accepts; every 3 input bytes become 4 characters.
                imgCode = Base64.encodeToString(bytes, Base64.DEFAULT);
            } catch (Exception ex) {
            }


            try {
                sendData("CFG.loadIMG(`" + imgCode + "`)");
            } catch (Exception ex) {
            }
        }
    }

    public void premio() {
        sendData("Inix.self.setCompra('Video')");
    }

    /**
     * Posts to the UI thread because the WebView must be used from it, while callers such as ad
     * listeners may run elsewhere; the script's result is ignored.
     */
    public void sendData(final String script) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, null);
            }
        });
    }


    /**
     * Reads at most 8192 bytes per call until read returns -1 and keeps all of it in memory. For
     * example, 20000 bytes might arrive as 8192, 8192 and 3616. The stream is left open for the
     * caller to close.
     */
    public static byte[] readFully(InputStream input) throws IOException {
        byte[] buffer = new byte[8192];
        int bytesRead;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
        return output.toByteArray();
    }
}
