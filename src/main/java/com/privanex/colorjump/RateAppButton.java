/*
 * A button that, on touch down, opens the app's store details page through a market: link, but
 * only if an installed activity can handle it.
 */
package com.privanex.colorjump;

import android.content.Intent;
import android.net.Uri;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

final class RateAppButton extends ScalableButton {
    private MenuScene controller;

    RateAppButton(MenuScene scene, float nX, float nY, ITextureRegion tRegion, MainActivity activity) {
        super(scene.activity, 0, 0, tRegion);
        controller = scene;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            // The base handler is not called, so no press sound or animation plays.
            if(pSceneTouchEvent.isActionDown()){
            Uri uri = Uri.parse("market://details?id=com.example.colorjump");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // Querying first avoids an ActivityNotFoundException when no store app is present.
            if (controller.activity.getPackageManager().queryIntentActivities(goToMarket, 0).size() > 0) {
                controller.activity.startActivity(goToMarket);
            }
        }
            return true;
    }
}
