/*
 * Scene that shows one full-screen sprite built from the activity's promoRegion and vertex buffer
 * manager; nothing else is attached to it here.
 */
package com.privanex.colorjump;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public final class PromoScene extends Scene
{
	private MainActivity activity;
	private Sprite promoSprite;
	
	public PromoScene(MainActivity mainActivity)
	{
		super();
		
		this.activity = mainActivity;
		
		this.promoSprite = new PromoBackgroundSprite(this,
													 0.0f, 
													 0.0f,
													 480.0f,
													 800.0f,
													 this.activity.promoRegion,
													 this.activity.vertexBufferManager);
		
		this.attachChild(promoSprite);
	}
}
