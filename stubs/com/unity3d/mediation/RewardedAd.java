// Stand-in for the Unity Mediation SDK: no ads are fetched or shown.
package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;

public class RewardedAd {

    private boolean loaded;

    public RewardedAd(Activity activity, String adUnitId) {
    }

    public void load(IRewardedAdLoadListener listener) {
        loaded = UnityMediation.initialized;
        if (loaded) {
            listener.onRewardedLoaded(this);
        } else {
            listener.onRewardedFailedLoad(this, LoadError.SDK_NOT_INITIALIZED, "SDK not initialized");
        }
    }

    /**
     * Displays nothing yet rewards at once, whereas the real SDK rewards only after an ad plays.
     */
    public void show(IRewardedAdShowListener listener) {
        if (!loaded) {
            listener.onRewardedFailedShow(this, ShowError.AD_NOT_LOADED, "Ad not loaded");
            return;
        }
        listener.onRewardedShowed(this);
        listener.onUserRewarded(this, new IReward() {
        });
        listener.onRewardedClosed(this);
    }
}
