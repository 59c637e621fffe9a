/*
 * Scale modifier for a button press. When the dip to pressedScale ends, it resets the sprite's
 * releaseModifier to go from pressedScale back to 1 and registers it.
 */
package com.privanex.colorjump;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class ReleaseModifier extends ScaleModifier {
    private PulsingButtonSprite sprite;

    ReleaseModifier(PulsingButtonSprite sprite, float duration, float fromScaleX, float toScaleX, float fromScaleY, float toScaleY, MainActivity activity) {
        // These unit values are replaced through reset in onAreaTouched before each press.
        super(1.0F, 1.0F, 1.0F, 1.0F, 1.0F);
        this.sprite = sprite;
    }

    @Override
    protected final void onModifierFinished(IEntity item) {
        this.sprite.releaseModifier.reset(this.sprite.animationDuration, this.sprite.pressedScale, 1.0F, this.sprite.pressedScale, 1.0F);
        this.sprite.registerEntityModifier(this.sprite.releaseModifier);
        super.onModifierFinished(item);
    }
}
