/*
 * A "next" button at y 50 that steps the menu through a fixed sequence of panels: help, credits,
 * colors, style, background. Each touch down hides whichever panel is visible and shows the next
 * one. The checks run in that order, so the first visible panel wins. Leaving the background panel
 * ends the sequence: study mode is cleared, the game starts running, preferences are saved and the
 * info button hides.
 */
package com.privanex.colorjump;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

final class MenuNavigationButton extends ScalableButton {
    private MenuScene controller;

    MenuNavigationButton(MenuScene scene, float nX, float nY, ITextureRegion tRegion) {
        super(scene.activity, nX, 50, tRegion);
        controller = scene;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // The base call plays the press sound and shrink animation before the panel changes.
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if(pSceneTouchEvent.isActionDown()){
            if (controller.helpPanel.isVisible()) {
                controller.helpPanel.hide();
                controller.creditsPanel.show();
            } else if (controller.creditsPanel.isVisible()) {
                controller.creditsPanel.hide();
                controller.colorsPanel.show();
                // The colors panel is shown but taken out of the HUD touch areas, so it does not
                // receive touches itself.
                controller.activity.hud.unregisterTouchArea(controller.colorsPanel);
                ColorBallSprite ball = controller.activity.obtainBall();
                // The balls are centred on x 120 and 360. Example: with platformWidth 100 they
                // sit at 70 and 310, y 650.
                ball.setPosition(120 - controller.activity.platformWidth / 2, 650);
                ball.setColor(controller.activity.color1);
                ball.setColorIndex(0);
                ball = controller.activity.obtainBall();
                ball.setPosition(360 - controller.activity.platformWidth / 2, 650);
                ball.setColor(controller.activity.color4);
                ball.setColorIndex(0);
            } else if (controller.colorsPanel.isVisible()) {
                controller.colorsPanel.hide();
                controller.stylePanel.show();
                // As with the colors panel, the style panel is shown without being a HUD touch
                // area.
                controller.activity.hud.unregisterTouchArea(controller.stylePanel);
            } else if (controller.stylePanel.isVisible()) {
                controller.stylePanel.hide();
                controller.backgroundPanel.show();
                controller.activity.hud.unregisterTouchArea(controller.backgroundPanel);
            } else if (controller.backgroundPanel.isVisible()) {
                controller.backgroundPanel.hide();
                // The flags are changed before savePreferences, so any of them that it stores are
                // saved with their new values.
                controller.activity.studyMode = false;
                controller.activity.gameRunning = true;
                controller.activity.savePreferences();
                controller.infoButton.hide();
            }
        }
        return true;
    }
}
