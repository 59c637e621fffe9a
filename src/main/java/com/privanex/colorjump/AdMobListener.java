/*
 * Reacts to interstitial ad events. After a close it preloads the next ad, leaves the in-game
 * loading scene for the main menu and zeroes the shared ad counter. A load failure hands off to a
 * fallback ad source.
 */
package com.privanex.colorjump;

import android.os.Build;

import com.google.android.gms.ads.AdListener;

final class AdMobListener extends AdListener {
    private MainActivity activity;

    AdMobListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        // The next ad is requested at once, so an ad is more likely to be ready by the next
        // display.
        this.activity.loadAdRequest();
        if (this.activity.currentScene.equals("loadingInGameScene") && this.activity.mEngine != null) {
            this.activity.showMainMenu();
        }

        this.activity.adCounter = 0;
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        // On API level 15 and above the Facebook interstitial is tried next. Older devices fall
        // back to the home-screen ad scene, if one exists.
        if (Build.VERSION.SDK_INT >= 15) {
            this.activity.loadFacebookAd();
        } else if (this.activity.homeAdsScene != null) {
            this.activity.homeAdsScene.showAd();
        }

    }

    @Override
    public final void onAdLoaded() {
        MainActivity.logDebug("ADMOB loaded");
    }
}
