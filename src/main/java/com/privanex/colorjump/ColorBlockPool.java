/*
 * Pool of ColorBlock platforms: a new block is attached to gameLayer once when created; a recycled
 * block stays attached but is hidden, stops updating and leaves activity.platforms; and an
 * obtained block is reset.
 */
package com.privanex.colorjump;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public final class ColorBlockPool extends GenericPool
{
	private MainActivity activity;
	
	public ColorBlockPool(MainActivity mainActivity,
			  			  final ITextureRegion pTextureRegion) 
	{
		super();
		
		this.activity = mainActivity;
		
		if(pTextureRegion == null) 
		{
			throw new IllegalArgumentException("The texture region must not be NULL");
		}
	}
	
	@Override
	protected final Object onAllocatePoolItem() 
	{
		ColorBlock colorSprite = new ColorBlock(activity);
		colorSprite.setColor(activity.defaultColor);
		
		// Add to scene
		activity.gameLayer.attachChild(colorSprite);
		
		return colorSprite;
	}
	
	@Override
	protected final void onHandleObtainItem(final Object pItem) 
	{
		final ColorBlock colorSprite = (ColorBlock)pItem;
		colorSprite.reset();
	}
	
	@Override
	protected final void onHandleRecycleItem(final Object pItem) 
	{
		final ColorBlock colorSprite = (ColorBlock)pItem;
		colorSprite.setIgnoreUpdate(true);
		colorSprite.setVisible(false);
		
		activity.platforms.remove(colorSprite);
	}
}
