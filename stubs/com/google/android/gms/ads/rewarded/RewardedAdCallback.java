// Stand-in for the Google Mobile Ads SDK's RewardedAdCallback: callbacks while a rewarded video is shown.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
    public abstract void onUserEarnedReward(RewardItem reward);

    public void onRewardedAdClosed() {
    }
}
