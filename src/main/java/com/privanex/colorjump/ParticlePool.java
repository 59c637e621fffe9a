/*
 * Particle sprites are created on demand as children of the player, so they are placed relative to
 * it, and take the activity's particle z-index. Obtained particles are reset, and recycled ones
 * are hidden and frozen; unlike the collectible pool, recycling touches no activity list.
 */
package com.privanex.colorjump;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

/**
 * Pool of particles; the constructor throws if the texture region is null.
 */
public final class ParticlePool extends GenericPool 
{
	private MainActivity activity;
	
	public ParticlePool(MainActivity activity, ITextureRegion textureRegion)
	{
		super();
		this.activity = activity;
		if (textureRegion == null)
		{
			throw new IllegalArgumentException("The texture region must not be NULL");
		}
	}

	@Override
	protected final Object onAllocatePoolItem()
	{
		final ParticleSprite item = new ParticleSprite(activity);
		activity.player.attachChild(item);
		item.setZIndex(activity.particleZIndex);
		return item;
	}

	@Override
	protected final void onHandleObtainItem(Object obj)
	{
		final ParticleSprite sprite = (ParticleSprite) obj;
		sprite.reset();
	}

	@Override
	protected final void onHandleRecycleItem(Object obj)
	{
		final ParticleSprite sprite = (ParticleSprite) obj;
		// A recycled particle skips updates, so its move and alpha modifiers stop advancing.
		sprite.setIgnoreUpdate(true);
		sprite.setVisible(false);
	}
}
