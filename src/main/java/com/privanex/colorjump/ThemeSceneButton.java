/*
 * A button at y 540 that, on touch down, gives the base press feedback and switches the menu to
 * the theme scene. It records themeScene as the activity's current scene.
 */
package com.privanex.colorjump;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

final class ThemeSceneButton extends ScalableButton {
    private MenuScene controller;

    ThemeSceneButton(MenuScene scene, float nX, float nY, ITextureRegion tRegion) {
        super(scene.activity, nX, 540, tRegion);
        controller = scene;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // The base call plays the press sound and animation first.
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if(pSceneTouchEvent.isActionDown()){
            // Switches from the menu to the theme scene by hiding the menu buttons and showing the
            // theme buttons.
            controller.activity.currentScene = "themeScene";
            // The menu is hidden before the theme buttons are shown, so the two sets are not
            // visible together.
            controller.activity.gameLayer.setMenuVisible(false);
            controller.activity.gameLayer.setThemeVisible(true);
        }
        return true;
    }
}
