/*
 * A plain scale modifier used by ScalableButton.show, which resets it to grow from scale 0 to 1.
 */
package com.privanex.colorjump;

import org.andengine.entity.modifier.ScaleModifier;

final class ShowScaleModifier extends ScaleModifier {
    ShowScaleModifier(ScalableButton button, float duration, float fromScaleX, float toScaleX, float fromScaleY, float toScaleY, MainActivity activity) {
        super(1, 1, 1, 1, 1);
    }
}
