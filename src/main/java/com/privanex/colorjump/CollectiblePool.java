/*
 * Pools collectible sprites: each new item is created once and attached to the game layer,
 * obtained items are reset for reuse, and recycled ones are hidden, frozen and removed from the
 * activity's drops collection.
 */
package com.privanex.colorjump;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public final class CollectiblePool extends GenericPool 
{
	private MainActivity activity;
	
	public CollectiblePool(MainActivity activity, ITextureRegion textureRegion)
	{
		super();
		this.activity = activity;
		// The region is checked here but not stored; each sprite takes its tiles from the
		// activity.
		if (textureRegion == null)
		{
			throw new IllegalArgumentException("The texture region must not be NULL");
		}
	}

	@Override
	protected final Object onAllocatePoolItem()
	{
		final CollectibleSprite item = new CollectibleSprite(activity, 0, 0);
		activity.gameLayer.attachChild(item);
		return item;
	}

	@Override
	protected final void onHandleObtainItem(Object obj)
	{
		final CollectibleSprite sprite = (CollectibleSprite) obj;
		sprite.reset();
	}

	@Override
	protected final void onHandleRecycleItem(Object obj)
	{
		final CollectibleSprite sprite = (CollectibleSprite) obj;
		sprite.setIgnoreUpdate(true);
		sprite.setVisible(false);
		activity.drops.remove(sprite);
	}
}
