package com.privanex.colorjump;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

/**
 * When the move ends, the item returns to the activity through pushParticle.
 */
final class ParticleMoveModifier extends MoveModifier
{
	private ParticleSprite item;
	
	ParticleMoveModifier(ParticleSprite item, float duration, float fromX,
			float toX, float fromY, float toY, MainActivity activity)
	{
		super(0, 0, 0, 0, 0);
		this.item = item;
	}

	@Override
	protected final void onModifierFinished(IEntity pItem)
	{
		super.onModifierFinished(pItem);
		// The item goes back only after the base finish handling has run.
		item.activity.pushParticle(item);
	}
}
