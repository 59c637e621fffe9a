/*
 * Scale modifier that hides its button once the shrink animation ends. The super call uses unit
 * values; PulsingButtonSprite.hide() sets the real duration and scales through reset before each
 * run.
 */
package com.privanex.colorjump;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class HideModifier extends ScaleModifier {
    private PulsingButtonSprite sprite;

    HideModifier(PulsingButtonSprite sprite, float duration, float fromScaleX, float toScaleX, float fromScaleY, float toScaleY, MainActivity activity) {
        super(1.0F, 1.0F, 1.0F, 1.0F, 1.0F);
        this.sprite = sprite;
    }

    @Override
    protected final void onModifierFinished(IEntity item) {
        // Hiding at the end, not the start, lets the shrink to zero play visibly before the button
        // disappears and stops updating.
        this.sprite.setHidden(true);
        super.onModifierFinished(item);
    }
}
