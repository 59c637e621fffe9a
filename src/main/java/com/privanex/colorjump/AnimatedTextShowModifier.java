/*
 * Scale modifier used by AnimatedText.grow; it adds no behaviour, and grow sets its duration and
 * scales through reset.
 */
package com.privanex.colorjump;

import org.andengine.entity.modifier.ScaleModifier;

final class AnimatedTextShowModifier extends ScaleModifier
{
	AnimatedTextShowModifier(final AnimatedText text, final float duration,
			final float fromScaleX, final float toScaleX, final float fromScaleY, final float toScaleY,
			MainActivity activity)
	{
		super(1, 1, 1, 1, 1);
	}
}
