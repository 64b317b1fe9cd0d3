// Stand-in for the Unity Mediation SDK: no ads are fetched or shown.
package com.unity3d.mediation;

import com.unity3d.mediation.errors.ShowError;

public interface IRewardedAdShowListener {

    void onRewardedShowed(RewardedAd ad);

    void onUserRewarded(RewardedAd ad, IReward reward);

    void onRewardedClicked(RewardedAd ad);

    void onRewardedClosed(RewardedAd ad);

    void onRewardedFailedShow(RewardedAd ad, ShowError error, String message);
}
