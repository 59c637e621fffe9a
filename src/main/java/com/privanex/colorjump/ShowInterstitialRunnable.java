/*
 * Shows the interstitial through the activity, then records the thread's startTime as the
 * activity's lastAdTime.
 */
package com.privanex.colorjump;

final class ShowInterstitialRunnable implements Runnable {
    private InterstitialThread thread;

    ShowInterstitialRunnable(InterstitialThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        thread.activity.showInterstitialAd();
        thread.activity.lastAdTime = thread.startTime;
    }
}
