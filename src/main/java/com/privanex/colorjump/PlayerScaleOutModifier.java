/*
 * Scale modifier the player sprite keeps as its hide animation; when it finishes, it hides the
 * player and stops its updates.
 */
package com.privanex.colorjump;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PlayerScaleOutModifier extends ScaleModifier
{
	private PlayerSprite player;
	
	PlayerScaleOutModifier(final PlayerSprite player, final float duration, final float fromScaleX,
			final float toScaleX, final float fromScaleY, final float toScaleY, MainActivity activity)
	{
		super(1, 1, 1, 1, 1);
		this.player = player;
	}

	@Override
	protected final void onModifierFinished(final IEntity pItem)
	{
		// Hiding happens before the parent's finish handling, so finish listeners see the player
		// already hidden.
		player.setHidden(true);
		super.onModifierFinished(pItem);
	}

}
