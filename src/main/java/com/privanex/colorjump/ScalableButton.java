/*
 * The base sprite for menu buttons, sized from the activity's buttonWidth and buttonHeight, which
 * animates by scaling. Touch down plays uiSound and shrinks the button to pressedScale, and
 * PressScaleModifier then chains releaseModifier back to scale 1. hide and show each cancel all
 * four modifiers before starting their own, so neither overlaps an earlier animation. They also
 * remove the button from, or add it to, the HUD touch areas. After the hide animation,
 * HideScaleModifier makes the button invisible and stops its updates.
 */
package com.privanex.colorjump;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

public class ScalableButton extends Sprite {

    private MainActivity activity;
    private ScaleModifier pressModifier;
    ScaleModifier releaseModifier;
    private ScaleModifier hideModifier;
    private ScaleModifier showModifier;
    /**
     * Duration, in seconds, of every scale animation below.
     */
    float animationDuration = 0.07f;
    /**
     * The press target scale: 0.85 shrinks a button by 15 percent.
     */
    float pressedScale = 0.85f;

    public ScalableButton(MainActivity activity, float x, float y, ITextureRegion textureRegion) {
        super(x, y, activity.buttonWidth, activity.buttonHeight, textureRegion, activity.vertexBufferManager);
        this.activity = activity;

        pressModifier = new PressScaleModifier(this, 1, 1, 1, 1, 1, activity);
        releaseModifier = new ScaleModifier(1, 1, 1, 1, 1);
        hideModifier = new HideScaleModifier(this, 1, 1, 1, 1, 1, activity);
        showModifier = new ShowScaleModifier(this, 1, 1, 1, 1, 1, activity);
    }
    
    public final void hide() {
        unregisterEntityModifier(hideModifier);
        unregisterEntityModifier(showModifier);
        unregisterEntityModifier(releaseModifier);
        unregisterEntityModifier(pressModifier);
        // The touch area is removed before the shrink starts, so the button stops taking touches
        // at once.
        activity.hud.unregisterTouchArea(this);
        hideModifier.reset(animationDuration, 1, 0, 1, 0);
        registerEntityModifier(hideModifier);
    }

    // true hides the button and stops its updates
    public final void setHidden(boolean hidden) {
        this.setVisible(!hidden);
        this.setIgnoreUpdate(hidden);
    }
    public final void show() {
        unregisterEntityModifier(hideModifier);
        unregisterEntityModifier(showModifier);
        unregisterEntityModifier(releaseModifier);
        unregisterEntityModifier(pressModifier);
        activity.hud.registerTouchArea(this);
        // The button is made visible and updatable before it scales up from 0, because an ignored
        // entity would not run the show modifier.
        setHidden(false);
        showModifier.reset(animationDuration, 0, 1, 0, 1);
        registerEntityModifier(showModifier);
    }
    
    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
                activity.uiSound.play();
                MainActivity.logDebug("DOWN");
                pressModifier.reset(animationDuration, 1, pressedScale, 1, pressedScale);
                registerEntityModifier(pressModifier);
        } else if (pSceneTouchEvent.isActionUp()) {
            MainActivity.logDebug("UP");
        }
        // Returns true for every event, so the touch counts as handled.
        return true;
    }
}
