/*
 * Animated HUD button that scales in when shown and scales out, then hides, when hidden. When
 * pressed it dips to pressedScale and back. Four scale modifiers share the sprite; hide() and
 * show() cancel all of them first, so no two animations fight over the scale. The button is
 * registered for touches on the activity's HUD only while shown.
 */
package com.privanex.colorjump;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class PulsingButtonSprite extends AnimatedSprite {
    private ScaleModifier showModifier;
    private ScaleModifier hideModifier;
    private ScaleModifier pressModifier;
    ScaleModifier releaseModifier;
    /**
     * Length in seconds of each animation step: show, hide, press down and release back.
     */
    float animationDuration = 0.07F;
    /**
     * A press goes from 1 to 0.85 over 0.07 s, then ReleaseModifier returns the button to 1 over
     * another 0.07 s.
     */
    float pressedScale = 0.85F;
    int holdFrames = 50;
    private MainActivity activity;

    public PulsingButtonSprite(MainActivity activity, float x, float y, float width, float height, ITiledTextureRegion region) {
        super(x, y, width, height, region, activity.vertexBufferManager);
        this.activity = activity;
        // The press modifier is a ReleaseModifier because its end handler starts the release
        // animation.
        this.pressModifier = new ReleaseModifier(this, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, activity);
        this.releaseModifier = new ScaleModifier(1.0F, 1.0F, 1.0F, 1.0F, 1.0F);
        this.hideModifier = new HideModifier(this, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, activity);
        this.showModifier = new ShowModifier(this, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, activity);
    }

    public final void hide() {
        this.unregisterEntityModifier(this.hideModifier);
        this.unregisterEntityModifier(this.showModifier);
        this.unregisterEntityModifier(this.releaseModifier);
        this.unregisterEntityModifier(this.pressModifier);
        // Unregistering at the start of hide stops a shrinking button from taking touches.
        this.activity.hud.unregisterTouchArea(this);
        this.hideModifier.reset(this.animationDuration, 1.0F, 0.0F, 1.0F, 0.0F);
        this.registerEntityModifier(this.hideModifier);
    }

    public final void setHidden(boolean hidden) {
        // A hidden button also skips updates, so its modifiers stop advancing.
        this.setVisible(!hidden);
        this.setIgnoreUpdate(hidden);
    }

    public final void show() {
        this.unregisterEntityModifier(this.hideModifier);
        this.unregisterEntityModifier(this.showModifier);
        this.unregisterEntityModifier(this.releaseModifier);
        this.unregisterEntityModifier(this.pressModifier);
        this.activity.hud.registerTouchArea(this);
        // Made visible before the grow starts, so the scale-in from 0 to 1 can be seen.
        this.setHidden(false);
        this.showModifier.reset(this.animationDuration, 0.0F, 1.0F, 0.0F, 1.0F);
        this.registerEntityModifier(this.showModifier);
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {
        if (event.isActionDown()) {
            // The click sound plays on touch down, before the press animation.
            this.activity.uiSound.play();
            MainActivity.logDebug("DOWN");
            this.pressModifier.reset(this.animationDuration, 1.0F, this.pressedScale, 1.0F, this.pressedScale);
            this.registerEntityModifier(this.pressModifier);
        } else if (event.isActionUp()) {
            MainActivity.logDebug("UP");
        }

        // Returning true claims every touch on the button, including up and move events.
        return true;
    }
}
