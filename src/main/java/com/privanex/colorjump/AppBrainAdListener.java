/*
 * Listener for the AppBrain ad callbacks. Only a() acts: it resets the shared ad counter and
 * leaves the in-game loading scene for the main menu. The other callbacks only log or do nothing.
 */
package com.privanex.colorjump;

import android.util.Log;

final class AppBrainAdListener implements com.appbrain.aa {
    private MainActivity activity;

    AppBrainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        Log.d("MYLOG", "OnPresented");
        // The counter is reset when the ad is presented, not on dismissal as in the AdMob and
        // Facebook listeners.
        this.activity.adCounter = 0;
        if (this.activity.currentScene.equals("loadingInGameScene") && this.activity.mEngine != null) {
            this.activity.showMainMenu();
        }

    }

    @Override
    public final void a(int errorCode) {
    }

    @Override
    public final void a(boolean dismissed) {
        Log.d("MYLOG", "OnDismissed");
    }

    @Override
    public final void b() {
        Log.d("MYLOG", "OnClick");
    }

    @Override
    public final void c() {
    }
}
