package com.privanex.colorjump;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.sprite.Sprite;

/**
 * Particle sprite, particleWidth wide and particleHeight high, placed at the origin
 * until it is positioned.
 */
public final class ParticleSprite extends Sprite
{
	final MainActivity activity;
	MoveModifier moveModifier;
	AlphaModifier alphaModifier;
	
	public ParticleSprite(MainActivity activity)
	{
		super(0, 0, activity.particleWidth, activity.particleHeight,
				activity.particleRegion, activity.vertexBufferManager);
		this.activity = activity;
		setZIndex(this.activity.particleZIndex);
		// Both modifiers are built once and reused for each use of the item.
		moveModifier = new ParticleMoveModifier(this, 0, 0, 0, 0, 0, this.activity);
		alphaModifier = new AlphaModifier(1, 1, 1);
	}
}
