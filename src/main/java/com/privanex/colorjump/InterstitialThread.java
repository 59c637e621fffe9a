/*
 * Runs off the UI thread after a game over that makes an interstitial due. With a network, it
 * shows the loading indicator, marks the scene loadingInGameScene, waits 1.2 s and posts
 * ShowInterstitialRunnable to the UI thread. After 2.8 s more, it returns to the menu only if the
 * scene is unchanged. Offline, it returns to the menu at once.
 */
package com.privanex.colorjump;

final class InterstitialThread extends Thread {
    final MainActivity activity;
    final long startTime;

    InterstitialThread(MainActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        try {
            if (this.activity.isNetworkAvailable()) {
                this.activity.gameLayer.loadingIndicator.show();
                this.activity.currentScene = "loadingInGameScene";
                Thread.sleep(1200L);
                this.activity.runOnUiThread(new ShowInterstitialRunnable(this));
                Thread.sleep(2800L);
                if (this.activity.currentScene.equals("loadingInGameScene") && this.activity.mEngine != null) {
                    this.activity.showMainMenu();
                }
            } else {
                this.activity.showMainMenu();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }
}
