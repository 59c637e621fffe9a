// Stand-in for Google Play services' AdMob ad request (com.google.android.gms.ads.AdRequest); it carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
