/*
 * A button that, on touch down while ads are still shown, starts the in-app purchase flow for the
 * ads_off item through the activity's billing helper. The result is reported back to
 * setupListener.
 */
package com.privanex.colorjump;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

final class RemoveAdsButton extends ScalableButton {
    private MenuScene controller;

    RemoveAdsButton(MenuScene scene, float nX, float nY, ITextureRegion tRegion, MainActivity activity) {
        super(scene.activity, 0, 0, tRegion);
        controller = scene;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if(pSceneTouchEvent.isActionDown()){
            try {
                // Once showAds is false, the touch only plays the press feedback.
                if (controller.activity.showAds) {
                    // Any exception thrown while starting the flow is swallowed, so a failed start
                    // leaves the menu as it was.
                    controller.activity.billingHelper.launchPurchaseFlow(controller.activity, "ads_off",
                            "inapp", 184211, controller.activity.setupListener, "j85746578690p76g47yfdt53fwvybunyio65i4u35y4tc");
                }
            } catch (Exception e) {}
        }
    return true;

    }
}
