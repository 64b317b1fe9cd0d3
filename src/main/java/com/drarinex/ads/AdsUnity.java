/*
 * Wraps the Unity Mediation SDK for the game's activity. The constructor starts SDK
 * initialization; showFull and showMoney each build a fresh ad object, load it, and on success
 * pass it to hayFull or hayMoney, which show it at once. Outcomes go back to the web game as
 * JavaScript strings through MainActivity.sendData: the interstitial path sends CFG.fullAds()
 * whether loading works or not, and the rewarded path sends CFG.noMoney() on load failure and
 * CFG.exec() only when the user earns the reward.
 */
package com.drarinex.ads;

import android.app.Activity;

import com.drarinex.pirinola.MainActivity;
import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.IInterstitialAdLoadListener;
import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.IReward;
import com.unity3d.mediation.IRewardedAdLoadListener;
import com.unity3d.mediation.IRewardedAdShowListener;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.RewardedAd;
import com.unity3d.mediation.UnityMediation;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.SdkInitializationError;
import com.unity3d.mediation.errors.ShowError;

public class AdsUnity {

    /**
     * Read once by the constructor, so a new value must be set before an AdsUnity is created.
     */
    public static String ID = "YOUR_UNITY_GAME_ID";
    public static String FULLID = "video";
    public static String MONEYID = "rewardedVideo";
    /**
     * Passed to every ad object and cast to MainActivity in the callbacks, so the constructor must
     * receive a MainActivity or those callbacks throw ClassCastException.
     */
    public Activity general;

    //region CREAR
    public AdsUnity(Activity general) {

        this.general = general;

        // Initialization runs asynchronously and its outcome is only printed; showFull and
        // showMoney do not wait for it or check it.
        UnityMediation.initialize(InitializationConfiguration
                .builder()
                .setGameId(ID)
                .setInitializationListener(new IInitializationListener() {
                    @Override
                    public void onInitializationComplete() {
                        System.out.println("Unity Mediation is successfully initialized.");
                    }

                    @Override
                    public void onInitializationFailed(SdkInitializationError initializationError, String message) {
                        System.out.println("Unity Mediation Failed to Initialize : ");
                    }
                }).build());
    }

    //endregion

    //region FULL
    public void showFull() {

        // A new InterstitialAd is created on every call and no reference is kept, so each call
        // loads a fresh ad.
        new InterstitialAd(general, FULLID).load(new IInterstitialAdLoadListener() {
            @Override
            public void onInterstitialLoaded(InterstitialAd interstitialAd) {
                // The ad is shown first and the game is notified right after, without waiting for
                // the ad to close.
                hayFull(interstitialAd);
                ((MainActivity) general).sendData("CFG.fullAds()");
            }

            // The same notification as on success, so the game carries on whether or not an ad was
            // available.
            @Override
            public void onInterstitialFailedLoad(InterstitialAd interstitialAd, LoadError loadError, String s) {
                ((MainActivity) general).sendData("CFG.fullAds()");
            }
        });
    }

    public void hayFull(InterstitialAd iad) {
        // Every show callback is empty, so closing, clicking or a show failure sends nothing to
        // the game.
        iad.show(new IInterstitialAdShowListener() {
            @Override
            public void onInterstitialShowed(InterstitialAd interstitialAd) {

            }

            @Override
            public void onInterstitialClicked(InterstitialAd interstitialAd) {

            }

            @Override
            public void onInterstitialClosed(InterstitialAd interstitialAd) {

            }

            @Override
            public void onInterstitialFailedShow(InterstitialAd interstitialAd, ShowError showError, String s) {

            }
        });
    }
    //endregion

    //region MONEY

    public void showMoney() {

        // Like showFull, this builds and loads a new rewarded ad on each call.
        new RewardedAd(general, MONEYID).load(new IRewardedAdLoadListener() {
            @Override
            public void onRewardedLoaded(RewardedAd rewardedAd) {
                hayMoney(rewardedAd);
            }

            @Override
            public void onRewardedFailedLoad(RewardedAd rewardedAd, LoadError loadError, String s) {
                ((MainActivity) general).sendData("CFG.noMoney()");
            }
        });
    }

    public void hayMoney(RewardedAd rad) {
        rad.show(new IRewardedAdShowListener() {
            @Override
            public void onRewardedShowed(RewardedAd rewardedAd) {

            }

            // This is the only place the reward message is sent; if the ad is closed before the
            // reward, the game hears nothing.
            @Override
            public void onUserRewarded(RewardedAd rewardedAd, IReward iReward) {
                ((MainActivity) general).sendData("CFG.exec()");
            }

            @Override
            public void onRewardedClicked(RewardedAd rewardedAd) {

            }

            @Override
            public void onRewardedClosed(RewardedAd rewardedAd) {

            }

            @Override
            public void onRewardedFailedShow(RewardedAd rewardedAd, ShowError showError, String s) {

            }
        });
    }

    //endregion
}
