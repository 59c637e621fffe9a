/*
 * A pulsing tile button at 320, 362 that selects platform style 3, buying it first if it is still
 * locked. Once style4Unlocked is set, a touch down just sets platformMode 3 and applies it. Before
 * that, the purchase deducts holdFrames stars, switches the button to tile 11, marks the style
 * unlocked, refreshes the coin label and saves preferences.
 */
package com.privanex.colorjump;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

final class UnlockTileTwoButton extends PulsingButtonSprite {
    private MenuScene controller;

    UnlockTileTwoButton(MenuScene scene, float nX, float nY, float taskDuration, float pulseTime, ITiledTextureRegion frameRegions, MainActivity activity) {
        super(scene.activity, 320, 362, 80, 80, frameRegions);
        controller = scene;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if(pSceneTouchEvent.isActionDown()){
                if (controller.activity.style4Unlocked) {
                    controller.activity.platformMode = 3;
                    controller.activity.applyPlatformMode();
                } else {
                    // The balance must be strictly greater than holdFrames. With too few
                    // stars nothing happens.
                    if (controller.activity.stars > holdFrames) {
                        // Example: with 150 stars and holdFrames 100, 50 stars remain. With 100 or
                        // fewer stars the purchase is refused.
                        controller.activity.stars -= holdFrames;
                        setCurrentTileIndex(11);
                        controller.activity.style4Unlocked = true;
                        // The label is updated from the new balance, so it shows the count after
                        // the deduction.
                        controller.coinCountLabel.setText(Integer.toString(controller.activity.stars));
                        controller.activity.platformMode = 3;
                        controller.activity.applyPlatformMode();
                        controller.activity.savePreferences();
                    } 
                } 
        }
        return true;
    }
    
}
