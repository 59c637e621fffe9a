/*
 * Background thread that waits 300 ms and then posts LoadAdsRunnable to the UI thread. An
 * interrupt during the wait skips the post.
 */
package com.privanex.colorjump;

final class DelayedPostThread extends Thread {
    final MainActivity activity;

    DelayedPostThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(300L);
            this.activity.runOnUiThread(new LoadAdsRunnable(this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }
}
