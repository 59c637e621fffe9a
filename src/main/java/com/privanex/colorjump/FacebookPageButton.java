/*
 * On touch down, opens the studio page in the Facebook app if it is installed, and otherwise in a
 * browser. The installed app's version code picks the deep-link form: newer versions get the page
 * wrapped in a facewebmodal link, older ones get a profile link, and a missing app falls back to
 * the web address. Unlike most buttons here, it skips the base press sound and animation.
 */
package com.privanex.colorjump;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

final class FacebookPageButton extends ScalableButton {
    private MenuScene controller;

    FacebookPageButton(MenuScene scene, float nX, float nY, ITextureRegion tRegion, MainActivity activity) {
        super(scene.activity, 0, 0, tRegion);
        controller = scene;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            if(pSceneTouchEvent.isActionDown()){
            try {
                // getPackageInfo throws NameNotFoundException when the app is absent, which jumps
                // to the browser fallback below.
                int versionCode = controller.activity.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
                // Versions at or above this code take the facewebmodal link form.
                if (versionCode >= 3002850) {
                    String facebookUrl = "https://www.facebook.com/pages/ExampleStudio/100000000000001";
                    Uri uri = Uri.parse("fb://facewebmodal/f?href=" + facebookUrl);
                    controller.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } else { //older versions of fb app
                    try {
                        // The package is checked again. If this check or the profile intent fails,
                        // the web page is opened instead.
                        controller.activity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                        Log.d("MYLOG", "1");
                        controller.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/100000000000001")));
                    } catch (Exception e) {
                        Log.d("MYLOG", "2");
                        controller.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/pages/ExampleStudio/100000000000001")));
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A failure to launch the browser is swallowed here.
                try {
                    controller.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/pages/ExampleStudio/100000000000001")));
                } catch (Exception f) {}
            } catch (Exception e) {
                }
            
        }

        // Returns true whether or not a page was opened.
        return true;
    }
}
