package com.privanex.colorjump;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.net.URL;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegionFactory;

/**
 * Downloads the next ad image and, on the UI thread, replaces the ad image in the home ads scene
 * unless the ad is on screen.
 */
final class HomeAdImageLoader extends AsyncTask
{
	private HomeAdsScene homeScene;

	
	@Override
	protected final Object doInBackground(Object[] params) 
	{
		return this.loadAdImage((String[]) params);
	}
	
	/**
	 * Runs on the background thread and writes imageUrl, imageStream and adBitmap on the scene.
	 */
	private Bitmap loadAdImage(String... urls) 
	{
		homeScene.imageUrl = urls[0];
		
		homeScene.adBitmap = null ;
		try 
		{   
			homeScene.imageStream = new URL(homeScene.imageUrl).openStream();
			
			homeScene.adBitmap = BitmapFactory.decodeStream(homeScene.imageStream);
			homeScene.imageStream.close();
		}
		catch (Exception e) 
		{ 
			Log.e("Error", e.getMessage());
			e.printStackTrace();
		} 
		// Null when opening or decoding failed.
		return homeScene.adBitmap;
	}

	@Override
	protected final void onPostExecute(Object result) 
	{
		Bitmap bitmap = (Bitmap) result;
		Log.d("MYLOG", "onPost");
		
		// While the ad is shown, the downloaded bitmap is dropped, so the visible image is never
		// replaced.
		if(bitmap != null &&
		   !homeScene.activity.currentScene.equals("homeAdsScene"))
		{
			try
			{
				// Create texture source from bitmap
				homeScene.adSource = new ArgbTextureSource(bitmap);
				
				// Unload the previous ad texture
				if(homeScene.adAtlas != null) 
				{
					// The previous atlas is unloaded before a new one is made, so textures do not
					// pile up across ads.
					homeScene.adAtlas.unload();
					homeScene.adAtlas = null;
				}
				
				// Create empty texture atlas with size of ad
				homeScene.adAtlas = new BitmapTextureAtlas(homeScene.activity.mEngine.getTextureManager(),
																		 bitmap.getWidth(),
																		 bitmap.getHeight());
				
				// Put the bitmap in texture atlas
				homeScene.adAtlas.addTextureAtlasSource(homeScene.adSource, 0, 0);
				homeScene.adAtlas.load();
				
				homeScene.adRegion = TextureRegionFactory.createFromSource(homeScene.adAtlas, homeScene.adSource, 0, 0);
				Log.d("MYLOG", "home ads loaded");
				
				// The old sprite is detached and disposed before the new one is attached.
				homeScene.adImage.detachSelf();
				homeScene.adImage.dispose();
				homeScene.adImage = null;
				
				// Create new ad image
				homeScene.adImage = new HomeAdSprite(this,
																						0.0f, 
																						0.0f,
																						480.0f,
																						800.0f,
																						homeScene.adRegion,
																						homeScene.activity.vertexBufferManager);
				
				homeScene.container.attachChild(homeScene.adImage);
				// Z index 21, the same as in the scene constructor, keeps the image under the
				// buttons at 22.
				homeScene.adImage.setZIndex(21);

				homeScene.container.sortChildren();
				
				// Save current ad info
				homeScene.adPackage = homeScene.nextPackage;
				homeScene.adReady = true;
			}
			catch(Exception ex) {}
		}
	}

	@Override
	protected final void onPreExecute() {}
	
	public HomeAdImageLoader(HomeAdsScene scene) 
	{
		super();
		this.homeScene = scene;
	}
}
