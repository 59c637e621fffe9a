package com.privanex.colorjump;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PressScaleModifier extends ScaleModifier {
    private ScalableButton button;

    /**
     * The arguments after the button are ignored. The values are set later by reset.
     */
    PressScaleModifier(ScalableButton x, float y, float bY, float bX, float sX, float sY, MainActivity activity) {
        super(1, 1, 1, 1, 1);
        this.button = x;
    }

    @Override
    protected void onModifierFinished(final IEntity pItem) {
        // When the press finishes, the button scales back from pressedScale to 1 over minScale
        // seconds.
        button.releaseModifier.reset(button.minScale, button.pressedScale, 1,
                button.pressedScale, 1);
        button.registerEntityModifier(button.releaseModifier);

        super.onModifierFinished(pItem);
    }

}
