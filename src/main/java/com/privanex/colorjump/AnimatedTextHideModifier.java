/*
 * Scale modifier that hides its AnimatedText when the shrink animation finishes;
 * AnimatedText.shrink sets the real duration and scales through reset.
 */
package com.privanex.colorjump;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class AnimatedTextHideModifier extends ScaleModifier
{
	private AnimatedText text;
	
	AnimatedTextHideModifier(final AnimatedText text, final float duration,
			final float fromScaleX, final float toScaleX, final float fromScaleY, final float toScaleY,
			MainActivity activity)
	{
		super(1, 1, 1, 1, 1);
		this.text = text;
	}

	@Override
	protected final void onModifierFinished(final IEntity pItem)
	{
		// Hiding also stops the label's updates until grow calls setHidden(false).
		text.setHidden(true);
		super.onModifierFinished(pItem);
	}
}
