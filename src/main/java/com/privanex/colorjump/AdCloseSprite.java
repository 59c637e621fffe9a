/*
 * Close button for the home ad screen; a touch-down calls hideAd on the owning HomeAdsScene, and
 * every touch is reported as handled by returning true.
 */
package com.privanex.colorjump;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class AdCloseSprite extends Sprite 
{
	private HomeAdsScene homeScene;
	
	AdCloseSprite(HomeAdsScene adsScene,
				  float pX,
				  float pY,
				  float pWidth,
				  float pHeight,
				  ITextureRegion pTextureRegion,
				  VertexBufferObjectManager pVertexBufferObjectManager,
				  MainActivity mainActivity) 
	{
		// Position and size arguments are not passed on: the sprite starts at the origin at 5 by
		// 5, and HomeAdsScene sets it to 100 by 100 and places it afterwards.
		super(0.0f,
			  0.0f, 
			  5.0f, 
			  5.0f,
			  pTextureRegion, 
			  pVertexBufferObjectManager);
		
		this.homeScene = adsScene;
	}
	
	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, 
									   float pTouchAreaLocalX, 
									   float pTouchAreaLocalY) 
	{
		if(pSceneTouchEvent.isActionDown())
		{
			homeScene.hideAd();
		}
		
		return true;
	}
}
