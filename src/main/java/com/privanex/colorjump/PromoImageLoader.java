/*
 * Downloads an image on a background thread, then on the UI thread, if one was decoded and the
 * current scene is not promoScene, turns it into a texture and makes it the exit dialog's
 * background. On success it also sets the activity's appPackage to shareText and marks rateShown.
 */
package com.privanex.colorjump;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;

final class PromoImageLoader extends AsyncTask
{
	private MainActivity activity;
	private Bitmap loadedBitmap = null ;
	
	@Override
	protected final Object doInBackground(Object[] params) 
	{
		// The cast requires execute to be called with a String array; its first element is the
		// URL.
		return this.loadBitmap((String[]) params);
	}

	private Bitmap loadBitmap(String... urls) 
	{
		// Reset before each download so a failed read or decode returns null, which onPostExecute
		// treats as nothing to show.
		loadedBitmap = null ;
		try {   
			InputStream stream = new URL(urls[0]).openStream();
			loadedBitmap = BitmapFactory.decodeStream(stream);
			stream.close();
		}
		catch (Exception e) 
		{ 
			Log.e("Error", e.getMessage());
			e.printStackTrace();
		} 
		return loadedBitmap ;
	}

	@Override
	protected final void onPostExecute(Object result) 
	{
		Bitmap bitmap = (Bitmap) result;
		Log.d("MYLOG", "onPost");
		
		if(bitmap != null &&
		   !activity.currentScene.equals("promoScene"))
		{
			try
			{
				// Create texture source from bitmap
				ArgbTextureSource textureSource = new ArgbTextureSource(bitmap);
				
				// Create empty texture atlas with size of ad
				BitmapTextureAtlas textureAtlas = new BitmapTextureAtlas(activity.mEngine.getTextureManager(),
																		 bitmap.getWidth(),
																		 bitmap.getHeight());
				
				// Put the bitmap in texture atlas
				textureAtlas.addTextureAtlasSource(textureSource, 0, 0);
				// The atlas is sized exactly to the bitmap and loaded before the region is cut
				// from it at 0, 0, so the region covers the whole image.
				textureAtlas.load();
				
				TextureRegion imgRegion = TextureRegionFactory.createFromSource(textureAtlas, textureSource, 0, 0);
				Log.d("MYLOG", "LOADED");
				
				// Clear old sprite
				activity.exitDialog.background.detachSelf();
				activity.exitDialog.background.dispose();
				activity.exitDialog.background = null;
				
				// Create new background sprite
				activity.exitDialog.background = new PromoSprite(this,
																0.0f, 
																0.0f,
																480.0f,
																800.0f,
																imgRegion,
																activity.vertexBufferManager);
				
				activity.exitDialog.attachChild(activity.exitDialog.background);
				
				// Z index 0 together with sortChildren puts the background ahead, in draw order,
				// of any child with a higher index.
				activity.exitDialog.background.setZIndex(0);
				activity.exitDialog.sortChildren();		
				
				// Save current ad info
				activity.appPackage = activity.shareText;
				activity.rateShown = true;
			}
			catch(Exception ex) {}
		}
	}

	@Override
	protected final void onPreExecute() {}
	
	public PromoImageLoader(MainActivity mainActivity) 
	{
		super();
		this.activity = mainActivity;
	}
}
