// Stand-in for the Google Mobile Ads SDK's AdRequest: an empty request token; the ad service is not rebuilt.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
