/*
 * The scale modifier for a button press. When the shrink finishes, it starts the button's release
 * modifier, so one touch down plays a shrink to pressedScale followed by a return to full size.
 */
package com.privanex.colorjump;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PressScaleModifier extends ScaleModifier {
    private ScalableButton button;

    PressScaleModifier(ScalableButton button, float duration, float fromScaleX, float toScaleX, float fromScaleY, float toScaleY, MainActivity activity) {
        super(1, 1, 1, 1, 1);
        this.button = button;
    }

    @Override
    protected void onModifierFinished(final IEntity pItem) {
        // When the press finishes, the button scales back from pressedScale to 1 over
        // animationDuration seconds.
        button.releaseModifier.reset(button.animationDuration, button.pressedScale, 1,
                button.pressedScale, 1);
        button.registerEntityModifier(button.releaseModifier);

        // The base finish handling runs after the release has been queued.
        super.onModifierFinished(pItem);
    }

}
