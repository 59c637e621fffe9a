/*
 * A button that, on touch down, opens the studio's VK page with a plain view intent, leaving the
 * choice of app to the system. Any failure to start it is ignored.
 */
package com.privanex.colorjump;

import android.content.Intent;
import android.net.Uri;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

final class VkPageButton extends ScalableButton {
    private MenuScene controller;

    VkPageButton(MenuScene scene, float nX, float nY, ITextureRegion tRegion, MainActivity activity) {
        super(scene.activity, 0, 0, tRegion);
        controller = scene;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            // The base handler is skipped, so there is no press sound or animation.
            if(pSceneTouchEvent.isActionDown()){
            try {
                controller.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://vk.com/examplestudio")));
            } catch (Exception e) {
                }  
        }
            return true;
    }
}
