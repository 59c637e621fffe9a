package com.privanex.colorjump;

final class DelayedPostThread extends Thread {
    final MainActivity activity;

    DelayedPostThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            this.activity.runOnUiThread(new LoadAdsRunnable(this));
            Thread.sleep(300L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }
}
