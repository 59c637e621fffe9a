package com.privanex.colorjump;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Each frame while gameOverPending, fills the area above the camera with objects.
 */
final class SpawnUpdateHandler implements IUpdateHandler {
    private MenuScene controller;

    SpawnUpdateHandler(MenuScene scene, MainActivity activity) {
        controller = scene;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed) {
        if (controller.activity.gameOverPending) {
            // This relies on spawnObjects lowering scrollY. Example: with yMin 0, spawning
            // continues until scrollY ≤ -400.
            while (controller.activity.scrollY > controller.activity.camera.getYMin() - 400) {
                controller.activity.spawnObjects();
            }
        }
    }

    @Override
    public void reset() {
    }
}
