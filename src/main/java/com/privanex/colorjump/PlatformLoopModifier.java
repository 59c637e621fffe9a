/*
 * Move modifier whose end starts the platform's slide-out: it reuses the platform's
 * slideOutModifier, moving from x 0 to 480 minus the platform width at the current height over
 * slideDuration.
 */
package com.privanex.colorjump;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

final class PlatformLoopModifier extends MoveModifier
{
	private ColorBlockSprite platform;
	
	PlatformLoopModifier(final ColorBlockSprite platform, final float duration, final float fromX, final float toX, final float fromY, final float toY, MainActivity activity)
	{
		super(1, 1, 1, 1, 1);
		this.platform = platform;
	}

	@Override
	protected final void onModifierFinished(final IEntity pItem)
	{
		super.onModifierFinished(pItem);
		
		// With a 100-wide platform the slide ends at x 380, so the platform's right edge reaches
		// 480.
		platform.slideOutModifier.reset(platform.slideDuration, 0, 480 - platform.activity.platformWidth, platform.getY(), platform.getY());
		platform.registerEntityModifier(platform.slideOutModifier);
	}

}
