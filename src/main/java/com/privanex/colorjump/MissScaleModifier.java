package com.privanex.colorjump;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class MissScaleModifier extends ScaleModifier {
    private ColorBlockSprite item;

    MissScaleModifier(ColorBlockSprite x, float y, float bY, float bX, float sX, float sY, MainActivity activity) {
        super(1, 1, 1, 1, 1);
        this.item = x;
    }

    @Override
    protected void onModifierFinished(final IEntity pItem) {
        // Calls the block's onMiss when the miss animation ends.
        item.onMiss();
        super.onModifierFinished(pItem);
    }
}
