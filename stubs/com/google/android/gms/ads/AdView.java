// Stand-in for the Google Mobile Ads SDK's AdView (banner): the ad service is not rebuilt; no ad ever loads by itself.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    /** Error code the real SDK uses for "no fill". */
    private static final int ERROR_CODE_NO_FILL = 3;

    private AdListener adListener;
    private boolean loaded;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    /**
     * Nothing to fill with: reports "no fill" later on the main looper, to the listener set by then
     * (skipped if markLoaded() was called in the meantime).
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

    public void destroy() {
    }

    /** Test hook only (not in the real SDK): pretends an ad arrived and calls the listener's onAdLoaded(). */
    public void markLoaded() {
        loaded = true;
        AdListener listener = adListener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}
