/*
 * Runnable that shows a short toast of the stored message on the activity when run. Toast.makeText
 * needs a thread with a Looper, normally the UI thread.
 */
package com.privanex.colorjump;

import android.widget.Toast;

final class ShowToastRunnable implements Runnable {
    private MainActivity activity;
    private String message;

    ShowToastRunnable(MainActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
    }
}
