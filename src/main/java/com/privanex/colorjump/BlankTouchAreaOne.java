/*
 * A button-sized sprite that swallows touches. It skips the base press sound and animation and
 * returns true for every event, so the touch counts as handled.
 */
package com.privanex.colorjump;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

final class BlankTouchAreaOne extends ScalableButton {

    BlankTouchAreaOne(MenuScene scene, float nX, float nY, ITextureRegion tRegion) {
        super(scene.activity, 0, 0, tRegion);
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if(pSceneTouchEvent.isActionDown()){
        }
        return true;
    }
}
