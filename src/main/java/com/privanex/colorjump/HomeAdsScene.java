/*
 * Home ad screen: a white scene with a Loading text under a 480 by 800 container holding the ad
 * image, a store button, a close button and a corner sprite. showAd slides the container in from
 * the right and makes this the engine's scene; hideAd slides it out to the left, after which the
 * slide-out modifier returns to the game and calls loadAdInfo. loadAdInfo picks the next package
 * and image URL and starts an AdLoaderThread, whose image loader writes the new texture, sprite
 * and package back into this scene's package-private fields.
 */
package com.privanex.colorjump;

import android.content.res.Configuration;
import android.graphics.Bitmap;

import java.io.InputStream;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;

public final class HomeAdsScene extends Scene
{
	// ===========================================================
	// Fields
	// ===========================================================
	final MainActivity activity;

	// Current ad information
	String adPackage;
	String imageUrl;

	// Next ad information
	String nextPackage = "", nextImageUrl = "";
	
	/**
	 * Cleared when loadAdInfo starts and set by the image loader once a new ad sprite is in place.
	 */
	boolean adReady = false;
	
	private float animDuration = 0.5f;
	
	Sprite container;
	Sprite adImage;
	
	Bitmap adBitmap = null ;
	
	private Sprite cornerSprite;
	
	private MoveModifier slideInModifier;
	private MoveModifier slideOutModifier;
	
	TextureRegion adRegion;
	/**
	 * The image loader unloads any previous adAtlas before creating a new one, so only the latest
	 * ad texture stays loaded.
	 */
	BitmapTextureAtlas adAtlas;
	ArgbTextureSource adSource;

	InputStream imageStream;
    
	// ===========================================================
	// Constructors
	// ===========================================================
	public HomeAdsScene(MainActivity mainActivity) 
	{
		super();
		
		this.activity = mainActivity;
		
		// Until an image loader saves nextPackage here, the store button points at the activity's
		// appPackage.
		this.adPackage = this.activity.appPackage;
		
		this.setBackground(new Background(1.0f, 1.0f, 1.0f));
		
		// Loading
		AnimatedText loadingSprite = new AnimatedText(activity,
													  240.0f,
													  370.0f,
													  mainActivity.font,
													  "Loading...");
		
		// The Loading text sits at z 10, below the container at 20; the sortChildren calls at the
		// end of the constructor apply these orders.
		loadingSprite.setZIndex(10);
		loadingSprite.setCenteredText("Loading...", 1);
		this.attachChild(loadingSprite);
		
		// Add ad container to this scene
		this.container = new Sprite(0.0f,
									0.0f, 
									480.0f,
									800.0f, 
									mainActivity.backgroundRegion,
									this.activity.vertexBufferManager);
		
		this.attachChild(this.container);
		
		this.container.setZIndex(20);
		
		// Add lower sprites to the container
		this.adImage = new AdImageSprite(this,
										 0.0f, 
										 0.0f,
										 480.0f,
										 800.0f,
										 mainActivity.backgroundRegion,
										 mainActivity.vertexBufferManager,
										 mainActivity);
		final Sprite marketButton = new AdMarketSprite(this,
													   0.0f, 
													   0.0f, 
													   5.0f, 
													   5.0f,
													   mainActivity.marketRegion,
													   mainActivity.vertexBufferManager,
													   	mainActivity);
		
		final Sprite closeButton = new AdCloseSprite(this,
													 0.0f, 
													 0.0f, 
													 5.0f, 
													 5.0f,
													 mainActivity.closeButtonRegion,
													 mainActivity.vertexBufferManager,
													 mainActivity);
		
		this.container.attachChild(this.adImage);
		// Inside the container the image is at 21 and the buttons and corner sprite at 22, so they
		// draw over the ad.
		this.adImage.setZIndex(21);
		
		marketButton.setSize(100.0f, 100.0f);
		marketButton.setZIndex(22);
		// After setSize the top is at 800 - 100 - 10 = 690; the close button mirrors this on the
		// right at x 480 - 100 - 10 = 370.
		marketButton.setPosition(10,
								 this.adImage.getHeight() - marketButton.getHeight() - 10.0f);
		this.container.attachChild(marketButton);
		this.registerTouchArea(marketButton);
		
		closeButton.setSize(100.0f, 100.0f);
		closeButton.setPosition(this.adImage.getWidth() - closeButton.getWidth() - 10.0f,
								this.adImage.getHeight() - closeButton.getHeight() - 10.0f);
		closeButton.setZIndex(22);
		this.container.attachChild(closeButton);
		this.registerTouchArea(closeButton);
		
		// Add upper sprites to the container
		this.cornerSprite = new Sprite(431.0f,
									   0.0f, 
									   49.0f, 
									   40.0f, 
									   mainActivity.cornerRegion, 
									   mainActivity.vertexBufferManager);
		
		this.container.attachChild(this.cornerSprite);
		this.cornerSprite.setZIndex(22);

		// Add animation modifiers to ad container
		this.slideInModifier = new MoveModifier(1.0f,
												1.0f,
												1.0f,
												1.0f,
												1.0f,
												mainActivity.easeFunction);
		
		this.slideOutModifier = new AdSlideOutModifier(this, 
													   1.0f,
														1.0f,
														1.0f,
														1.0f,
														1.0f,
														mainActivity.easeFunction,
														mainActivity);
		
		this.container.sortChildren();
		this.sortChildren();
	}
	
	// ===========================================================
	// Methods
	// ===========================================================
	public final void loadAdInfo() 
	{
		try
		{
			adReady = false;
			
			// Each entry is read as package, '+', image URL: for "pkg+img", nextPackage becomes
			// "pkg" and nextImageUrl "img". An entry without '+' makes substring throw, which the
			// outer catch absorbs, so no loader thread starts.
			String entry = this.activity.promoRotator.randomPromo();
			
			do
			{
				// Portrait uses randomPromo and landscape randomHorizontalPromo; the loop draws
				// again while nextPackage equals the hard-coded package name.
				if(this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) 
					entry = this.activity.promoRotator.randomPromo();
				else if(this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) 
					entry = this.activity.promoRotator.randomHorizontalPromo();
				
				if(entry != null) 
				{
					// Get ad package
					this.nextPackage = entry.substring(0, entry.indexOf("+"));
					
					MainActivity.logDebug("Home Ads Scene get " + nextPackage);
					
					// Get ad image url
					this.nextImageUrl = entry.substring(entry.indexOf("+") + 1);
					MainActivity.logDebug("Home Ads Scene get " + nextImageUrl);
				}
			}
			while(this.nextPackage.equals("com.privanex.colorjump"));
			
			new AdLoaderThread(this).start();
		}
		catch(Exception ex) {}
	}
	
	public final void showAd() 
	{
		// Both modifiers are removed first so a slide still running from an earlier call cannot
		// move the container at the same time.
		this.container.unregisterEntityModifier(slideInModifier);
		this.container.unregisterEntityModifier(slideOutModifier);
		
		this.container.setAlpha(0.0f);
		this.container.setX(480.0f);
		slideInModifier.reset(animDuration, 480.0f, 0.0f, 0.0f, 0.0f);
		this.container.registerEntityModifier(slideInModifier);
		
		this.activity.camera.setHUD(null);
		this.activity.camera.setChaseEntity(null);
		// With the HUD and chasing off, the camera is centred at 240, 400, the middle of the 480
		// by 800 ad.
		this.activity.camera.setCenterDirect(240.0f, 400.0f);
			
		this.activity.mEngine.setScene(this.activity.homeAdsScene);
		// HomeAdImageLoader reads this name and skips replacing the ad image while it equals
		// "homeAdsScene".
		this.activity.currentScene = "homeAdsScene";
		
		// Clear ads counter
		this.activity.adCounter = 0;
		this.activity.trackEvent("Home ad showed", this.adPackage);
	}
	
	public final void hideAd() 
	{
		this.container.unregisterEntityModifier(slideInModifier);
		this.container.unregisterEntityModifier(slideOutModifier);
		
		// Starts from the container's current x, so closing during the slide-in still moves on to
		// -480, off the left edge; when it ends, AdSlideOutModifier switches back to the game.
		this.slideOutModifier.reset(this.animDuration,
									this.container.getX(),
									-480.0f,
									0.0f,
									0.0f);
		this.container.registerEntityModifier(slideOutModifier);
	}
}
