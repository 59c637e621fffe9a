/*
 * Move modifier for the ad's slide-out; when it finishes it restores the game HUD and camera
 * chase, switches the engine back to gameLayer, shows the main menu and starts loading the next
 * ad.
 */
package com.privanex.colorjump;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class AdSlideOutModifier extends MoveModifier 
{
	private HomeAdsScene homeScene;
	
	AdSlideOutModifier(HomeAdsScene adsScene,
					   float pDuration,
					   float pFromX,
					   float pToX,
					   float pFromY,
					   float pToY,
					   IEaseFunction pEaseFunction,
					   MainActivity mainActivity) 
	{
		// The constructor's arguments are not used for the move; hideAd calls reset with the real
		// duration and path before registering this modifier.
		super(1.0f,
			  1.0f,
			  1.0f,
			  1.0f,
			  1.0f,
			  pEaseFunction);
		
		this.homeScene = adsScene;
	}
	
	@Override
	protected final void onModifierFinished(final IEntity pEntity) 
	{
		super.onModifierFinished(pEntity);

		// Show menu scene
		this.homeScene.activity.camera.setHUD(this.homeScene.activity.hud);
		this.homeScene.activity.camera.setChaseEntity(this.homeScene.activity.shadow);
		
		this.homeScene.activity.mEngine.setScene(this.homeScene.activity.gameLayer);
		this.homeScene.activity.showMainMenu();
		
		// Load new ad info
		this.homeScene.loadAdInfo();
	}
}
