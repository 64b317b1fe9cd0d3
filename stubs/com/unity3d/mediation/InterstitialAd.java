// Stand-in for the Unity Mediation SDK: no ads are fetched or shown.
package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;

public class InterstitialAd {

    private boolean loaded;

    public InterstitialAd(Activity activity, String adUnitId) {
    }

    /**
     * Answers at once from the initialized flag, whereas the real SDK first fetches an ad.
     */
    public void load(IInterstitialAdLoadListener listener) {
        loaded = UnityMediation.initialized;
        if (loaded) {
            listener.onInterstitialLoaded(this);
        } else {
            listener.onInterstitialFailedLoad(this, LoadError.SDK_NOT_INITIALIZED, "SDK not initialized");
        }
    }

    public void show(IInterstitialAdShowListener listener) {
        if (!loaded) {
            listener.onInterstitialFailedShow(this, ShowError.AD_NOT_LOADED, "Ad not loaded");
            return;
        }
        listener.onInterstitialShowed(this);
        listener.onInterstitialClosed(this);
    }
}
