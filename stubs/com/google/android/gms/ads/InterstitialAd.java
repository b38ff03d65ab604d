// Stand-in for the Google Mobile Ads SDK's InterstitialAd: the ad service is not rebuilt; no ad ever loads by itself.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    /** Error code the real SDK uses for "no fill". */
    private static final int ERROR_CODE_NO_FILL = 3;

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    /**
     * Nothing to fill with: stays unloaded and reports "no fill" later on the main looper, to the
     * listener set by then (skipped if markLoaded() was called in the meantime).
     */
    public void loadAd(AdRequest request) {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = adListener;
                if (!loaded && listener != null) {
                    listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** If loaded: uses the ad up and acts as if it was watched and closed (onAdClosed). */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdListener listener = adListener;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    /** Test hook only (not in the real SDK): marks an ad as loaded and calls the listener's onAdLoaded(). */
    public void markLoaded() {
        loaded = true;
        AdListener listener = adListener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}
