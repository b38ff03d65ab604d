// Stand-in for the Google Mobile Ads SDK's AdView (banner): the ad service is not rebuilt; no ad ever loads by itself.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    /** Loads, fails and marks loaded just as an interstitial does; the banner only has nothing to show. */
    private final InterstitialAd ad;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ad = new InterstitialAd(context);
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setAdListener(AdListener listener) {
        ad.setAdListener(listener);
    }

    public AdListener getAdListener() {
        return ad.getAdListener();
    }

    /** Nothing to fill with: reports "no fill" later on the main looper, unless markLoaded() came first. */
    public void loadAd(AdRequest request) {
        ad.loadAd(request);
    }

    public void destroy() {
    }

    /** Test hook only (not in the real SDK): pretends an ad arrived and calls the listener's onAdLoaded(). */
    public void markLoaded() {
        ad.markLoaded();
    }
}
