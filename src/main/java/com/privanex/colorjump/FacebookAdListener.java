/*
 * Listener for the Facebook interstitial. On an error it falls back to the home-screen ad scene.
 * On dismissal it preloads the next interstitial, leaves the in-game loading scene for the main
 * menu and resets the shared ad counter, the same steps as the AdMob close handler.
 */
package com.privanex.colorjump;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class FacebookAdListener implements InterstitialAdListener {
    private MainActivity activity;

    FacebookAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        MainActivity.logDebug("Facebook clicked");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        MainActivity.logDebug("Facebook loaded");
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        MainActivity.logDebug("Facebook error " + Integer.toString(error.getErrorCode()));
        // The fallback is skipped when no home ad scene exists yet.
        if (this.activity.homeAdsScene != null) {
            this.activity.homeAdsScene.showAd();
        }

    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        MainActivity.logDebug("Facebook dismissed");
        // Loading right away keeps an interstitial ready for the next display.
        this.activity.facebookAd.loadAd();
        if (this.activity.currentScene.equals("loadingInGameScene") && this.activity.mEngine != null) {
            this.activity.showMainMenu();
        }

        this.activity.adCounter = 0;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        MainActivity.logDebug("Facebook displayed");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
