/*
 * Store button on the home ad screen: a touch-down opens the store page for the scene's current
 * adPackage, tracks a click if an app could handle it, and then always hides the ad.
 */
package com.privanex.colorjump;

import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class AdMarketSprite extends Sprite 
{
	private HomeAdsScene homeScene;
	
	AdMarketSprite(HomeAdsScene adsScene,
				   float pX,
				   float pY,
				   float pWidth,
				   float pHeight,
				   ITextureRegion pTextureRegion,
				   VertexBufferObjectManager pVertexBufferObjectManager,
				   MainActivity mainActivity) 
	{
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
			// Load from market only for current ad app
			try 
			{
				// Create uri
				String marketURL = "market://details?id=" + homeScene.adPackage + "&referrer=utm_source%3Dapps%26utm_term%3Dcolor_jump%26utm_campaign%3Dhome";
				
				// The first attempt carries referral parameters; if building or starting it
				// throws, the catch block retries with a bare details URI for the same package.
				Uri uri = Uri.parse(marketURL);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				
				// Checking queryIntentActivities first means startActivity is called, and the
				// click tracked, only when at least one installed activity can handle the store
				// URI; otherwise the tap just closes the ad.
				if(homeScene.activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0)
				{
					homeScene.activity.startActivity(intent);
					homeScene.activity.trackEvent("Home ad clicked", homeScene.adPackage);
				}
			}
			catch(Exception e) 
			{
				String marketURL = "market://details?id=" + homeScene.adPackage;
				
				Uri uri = Uri.parse(marketURL);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				
				if(homeScene.activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0)
				{
					homeScene.activity.startActivity(intent);
					homeScene.activity.trackEvent("Home ad clicked", homeScene.adPackage);
				}
			}
			
			homeScene.hideAd();
		}
		
		return true;
		
	}
}
