/*
 * A scale modifier that hides its button once the animation ends. ScalableButton.hide resets it to
 * shrink from scale 1 to 0 before registering it.
 */
package com.privanex.colorjump;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class HideScaleModifier extends ScaleModifier {
    private ScalableButton button;

    HideScaleModifier(ScalableButton button, float duration, float fromScaleX, float toScaleX, float fromScaleY, float toScaleY, MainActivity activity) {
        super(1, 1, 1, 1, 1);
        this.button = button;
    }

    @Override
    protected void onModifierFinished(final IEntity pItem) {
        button.setHidden(true);
        super.onModifierFinished(pItem);
    }

}
