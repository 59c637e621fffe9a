/*
 * A button at y 640 that, on touch down, opens the system share chooser with a plain-text message.
 * The message is built from two string resources, the high score and the store link.
 */
package com.privanex.colorjump;

import android.content.Intent;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

final class ShareButton extends ScalableButton {
    private MenuScene controller;

    ShareButton(MenuScene scene, float nX, float nY, ITextureRegion tRegion) {
        super(scene.activity, nX, 640, tRegion);
        controller = scene;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // The base call plays the press sound and animation first.
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if(pSceneTouchEvent.isActionDown()){
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");

                // highScore is formatted with no decimals, so a score of 37.6 becomes 38.
                String text = controller.activity.getResources().getString(R.string.shareone) + " "
                        + controller.activity.getResources().getString(R.string.sharetwo) + " "
                        + String.format("%.0f", controller.activity.highScore)
                        + " \nhttps://play.google.com/store/apps/details?id=com.example.colorjump&referrer=utm_source%3Dapps%26utm_term%3Dcolor_jump%26utm_campaign%3Dshared";

                share.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                share.putExtra(Intent.EXTRA_TEXT, text);

                // createChooser shows the app picker every time instead of using a default sharing
                // app; any failure to start it is ignored.
                controller.activity.startActivity(Intent.createChooser(share, "Share via"));
            } catch (Exception e) {
            }
        }
        

        return true;
    }
}
