/*
 * A move modifier for a block's outward slide. When it finishes, it starts the block's
 * slideBackModifier from the right end of the track to x 0.
 */
package com.privanex.colorjump;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

final class SlideReturnModifier extends MoveModifier {
    private ColorBlockSprite item;
    SlideReturnModifier(ColorBlockSprite item, float duration, float fromX, float toX, float fromY, float toY, MainActivity activity) {
        super(1, 1, 1, 1, 1);
        this.item = item;
    }

    @Override
    protected void onModifierFinished(final IEntity pItem) {
        super.onModifierFinished(pItem);
        // The return always takes the full slideDuration because it covers the whole track from
        // 480 minus platformWidth down to 0.
        item.slideBackModifier.reset(item.slideDuration, (480 - item.activity.platformWidth), 0, item.getY(), item.getY());
        item.registerEntityModifier(item.slideBackModifier);
    }
}
