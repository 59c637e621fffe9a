package com.privanex.colorjump;

final class ApplySceneRunnable implements Runnable {
    private GameStartThread thread;

    ApplySceneRunnable(GameStartThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        thread.activity.showInterstitialAd();
        thread.activity.lastAdTime = thread.startTime;
    }
}
