/*
 * Scale modifier used for a button's scale-in. It adds no end action, and
 * PulsingButtonSprite.show() sets its real values through reset.
 */
package com.privanex.colorjump;

import org.andengine.entity.modifier.ScaleModifier;

final class ShowModifier extends ScaleModifier {
    ShowModifier(PulsingButtonSprite sprite, float duration, float fromScaleX, float toScaleX, float fromScaleY, float toScaleY, MainActivity activity) {
        super(1.0F, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
