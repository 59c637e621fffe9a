/*
 * A scene-wide touch listener. On each touch down it plays the swap sound while a game runs and
 * calls onTap on every platform in the activity's list, whatever was touched.
 */
package com.privanex.colorjump;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

final class SceneTouchListener implements IOnSceneTouchListener {
    private MenuScene controller;

    SceneTouchListener(MenuScene scene, MainActivity activity) {
        controller = scene;
    }

    @Override
    public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
        if (pSceneTouchEvent.isActionDown()) {
            // The swap sound plays only while a game is running.
            if (controller.activity.gameRunning)
                controller.activity.swapSound.play();
            // Platforms are tapped even when no game is running.
            for (ColorBlockSprite platform : controller.activity.platforms) {
                    platform.onTap();
            }

        }
        return true;
    }
}
