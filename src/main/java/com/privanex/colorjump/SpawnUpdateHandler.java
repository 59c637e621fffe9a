package com.privanex.colorjump;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Each frame while a game is running, fills the area above the camera with objects.
 */
final class SpawnUpdateHandler implements IUpdateHandler {
    private MenuScene controller;

    SpawnUpdateHandler(MenuScene scene, MainActivity activity) {
        controller = scene;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed) {
        if (controller.activity.gameRunning) {
            // This relies on spawnObjects lowering spawnY. Example: with yMin 0, spawning
            // continues until spawnY ≤ -400.
            while (controller.activity.spawnY > controller.activity.camera.getYMin() - 400) {
                controller.activity.spawnObjects();
            }
        }
    }

    @Override
    public void reset() {
    }
}
