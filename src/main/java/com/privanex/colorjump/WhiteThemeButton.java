/*
 * A menu button that turns the game background white on touch down. It records backgroundMode 1,
 * sets the shared background colour to 1, 1, 1 and reapplies that background to the game layer.
 */
package com.privanex.colorjump;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

final class WhiteThemeButton extends ScalableButton {
    private MenuScene controller;

    WhiteThemeButton(MenuScene scene, float nX, float nY, ITextureRegion tRegion, MainActivity activity) {
        super(scene.activity, 0, 0, tRegion);
        controller = scene;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // The base call runs first, so the press sound and shrink animation play before the theme
        // changes.
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if(pSceneTouchEvent.isActionDown()){
            controller.activity.backgroundMode = 1;
            controller.activity.background.setColor(1, 1, 1);
            controller.activity.gameLayer.setBackground(controller.activity.background);
        }
    return true;

    }
}
