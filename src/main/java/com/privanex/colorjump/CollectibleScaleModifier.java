/*
 * Scale modifier that returns its collectible to the pool when its animation finishes;
 * CollectibleSprite.playCollectAnimation sets the real duration and scales through reset.
 */
package com.privanex.colorjump;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class CollectibleScaleModifier extends ScaleModifier
{
	private CollectibleSprite collectible;
	
	CollectibleScaleModifier(final CollectibleSprite coin,
			final float duration, final float fromScaleX, final float toScaleX,
			final float fromScaleY, final float toScaleY, MainActivity activity)
	{
		super(1, 1, 1, 1, 1);
		collectible = coin;
	}

	@Override
	protected final void onModifierFinished(final IEntity pItem)
	{
		// recycle checks the sprite's recycled flag, so the sprite is pushed back only once.
		collectible.recycle();
		super.onModifierFinished(pItem);
	}
}
