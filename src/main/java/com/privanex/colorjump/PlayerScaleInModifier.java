/*
 * Scale modifier the player sprite keeps as its show animation; it adds no behaviour to
 * ScaleModifier and starts with every value 1.
 */
package com.privanex.colorjump;

import org.andengine.entity.modifier.ScaleModifier;

final class PlayerScaleInModifier extends ScaleModifier
{
	PlayerScaleInModifier(final PlayerSprite player, final float duration, final float fromScaleX,
			final float toScaleX, final float fromScaleY, final float toScaleY, MainActivity activity)
	{
		super(1, 1, 1, 1, 1);
	}
}
