/*
 * A menu button at y 640. On touch down it opens the leaderboard when the network is available,
 * and otherwise posts a connection toast to the UI thread.
 */
package com.privanex.colorjump;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

final class GameServicesButton extends ScalableButton {
    final MenuScene controller;

    GameServicesButton(MenuScene scene, float nX, float nY, ITextureRegion tRegion) {
        super(scene.activity, nX, 640, tRegion);
        controller = scene;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // The base call plays the press sound and animation first.
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if(pSceneTouchEvent.isActionDown()){
            // With a network, the leaderboard is shown. Without one, a toast is shown.
            if (controller.activity.isNetworkAvailable()) {
                controller.activity.showLeaderboard();
            } else {
                try {
                    // A toast needs the UI thread, so the runnable is posted there instead of
                    // being run here; any failure to post is only printed.
                    controller.activity.runOnUiThread(new ConnectionToastRunnable(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }
}
