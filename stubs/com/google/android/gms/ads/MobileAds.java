// Stand-in for the Google Mobile Ads SDK's MobileAds: the ad service is not rebuilt; initialising only remembers that it happened.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
        initialized = true;
    }
}
