package com.privanex.colorjump;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

/**
 * Button that selects one of the two free platform styles (platformMode 0 or 1). It shows the
 * style's tile, 80 by 80 at y 362.
 */
final class FreeTileButton extends PulsingButtonSprite {
    private MenuScene controller;
    private int mode;

    FreeTileButton(MenuScene scene, float nX, int mode, ITiledTextureRegion frameRegions) {
        super(scene.activity, nX, 362, 80, 80, frameRegions);
        controller = scene;
        this.mode = mode;
        setCurrentTileIndex(mode);
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if(pSceneTouchEvent.isActionDown()){
            controller.activity.platformMode = mode;
            controller.activity.applyPlatformMode();
        }
        return true;
    }
}
