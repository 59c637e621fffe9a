/*
 * A menu button at y 540 that, on touch down, opens a store search for the publisher's apps
 * through a market: link.
 */
package com.privanex.colorjump;

import android.content.Intent;
import android.net.Uri;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

final class PublisherSearchButton extends ScalableButton {
    private MenuScene controller;

    PublisherSearchButton(MenuScene scene, float nX, float nY, ITextureRegion tRegion) {
        super(scene.activity, nX, 540, tRegion);
        controller = scene;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // The base call plays the press sound and animation before the link is tried.
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if(pSceneTouchEvent.isActionDown()){
            Uri uri = Uri.parse("market://search?q=pub:ExampleStudio");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // The intent is started only if some activity can handle market: links. Otherwise the
            // touch just gives the press feedback, and no ActivityNotFoundException is raised.
            if (controller.activity.getPackageManager().queryIntentActivities(goToMarket, 0).size() > 0) {
                controller.activity.startActivity(goToMarket);
            }

        }
        return true;
    }
}
