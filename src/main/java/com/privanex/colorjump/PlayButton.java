package com.privanex.colorjump;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Starts play from the menu: the tutorial while it is not done, else a game.
 */
final class PlayButton extends ScalableButton {
    private MenuScene controller;

    PlayButton(MenuScene scene, float nX, float nY, ITextureRegion tRegion) {
        super(scene.activity, nX, nY, tRegion);
        controller = scene;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if(pSceneTouchEvent.isActionDown()){
            controller.activity.startGame();
        }
        return true;
    }
}
