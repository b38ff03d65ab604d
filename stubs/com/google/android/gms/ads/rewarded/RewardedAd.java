// Stand-in for the Google Mobile Ads SDK's RewardedAd: the ad service is not rebuilt; no video ever loads by itself.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    /** Error code the real SDK uses for "no fill". */
    private static final int ERROR_CODE_NO_FILL = 3;

    private RewardedAdLoadCallback loadCallback;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    /**
     * Remembers the callback; nothing fills, so "no fill" is reported later on the main looper
     * (skipped if markLoaded() was called in the meantime).
     */
    public void loadAd(AdRequest request, final RewardedAdLoadCallback callback) {
        loadCallback = callback;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!loaded && callback != null) {
                    callback.onRewardedAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** If loaded: uses the ad up and acts as a fully watched video (reward "reward" x1, then closed). */
    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded || callback == null) {
            return;
        }
        loaded = false;
        callback.onUserEarnedReward(new RewardItem() {
            @Override
            public String getType() {
                return "reward";
            }

            @Override
            public int getAmount() {
                return 1;
            }
        });
        callback.onRewardedAdClosed();
    }

    /** Test hook only (not in the real SDK): marks the video as loaded and calls the load callback's onRewardedAdLoaded(). */
    public void markLoaded() {
        loaded = true;
        RewardedAdLoadCallback callback = loadCallback;
        if (callback != null) {
            callback.onRewardedAdLoaded();
        }
    }
}
