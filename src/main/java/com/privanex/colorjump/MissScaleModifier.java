/*
 * A scale modifier that calls onMiss on its block when its animation ends. ColorBlockSprite.pulse
 * unregisters it, so a pulse cancels a pending miss.
 */
package com.privanex.colorjump;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class MissScaleModifier extends ScaleModifier {
    private ColorBlockSprite item;

    MissScaleModifier(ColorBlockSprite item, float duration, float fromScaleX, float toScaleX, float fromScaleY, float toScaleY, MainActivity activity) {
        super(1, 1, 1, 1, 1);
        this.item = item;
    }

    @Override
    protected void onModifierFinished(final IEntity pItem) {
        item.onMiss();
        super.onModifierFinished(pItem);
    }
}
