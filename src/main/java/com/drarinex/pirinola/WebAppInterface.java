/*
 * Gives the page its JSX calls: ad calls go to an AdsUnity built with the host activity, pickImage
 * starts a picker whose answer arrives later through the activity, and save and load use the
 * activity's shared preferences as a string store.
 */
package com.drarinex.pirinola;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.drarinex.ads.AdsUnity;

/**
 * The page's "JSX" object. Results come back to the page through MainActivity.sendData.
 */
public class WebAppInterface {

    MainActivity main;
    AdsUnity ads;

    WebAppInterface(MainActivity main) {
        this.main = main;
        ads = new AdsUnity(main);
    }

    @JavascriptInterface
    public void showFull() {
        ads.showFull();
    }

    @JavascriptInterface
    public void showMoney() {
        ads.showMoney();
    }

    @JavascriptInterface
    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        main.startActivityForResult(intent, MainActivity.PICK_IMAGE);
    }

    @JavascriptInterface
    public void save(String key, String value) {
        main.pref.edit().putString(key, value).apply();
    }

    @JavascriptInterface
    public String load(String key) {
        // A key that was never saved loads as an empty string, not null.
        return main.pref.getString(key, "");
    }
}
