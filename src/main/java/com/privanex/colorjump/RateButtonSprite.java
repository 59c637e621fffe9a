/*
 * Exit dialog button that opens the app's store listing and then closes the activity. On press it
 * marks the rate alert as shown, saves preferences and builds a market URI with referral
 * parameters. It starts a view intent only if some installed activity can handle that intent.
 */
package com.privanex.colorjump;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class RateButtonSprite extends Sprite
{
	private ExitDialogScene scene;
	
	RateButtonSprite(final ExitDialogScene scene, final float x,
			final float y, final float width, final float height,
			final ITextureRegion textureRegion,
			final VertexBufferObjectManager vertexBufferObjectManager,
			MainActivity activity)
	{
		super(x, y, width, height, textureRegion, vertexBufferObjectManager);
		this.scene = scene;
	}

	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		if (pSceneTouchEvent.isActionDown())
		{
			scene.activity.alertShown = true;
			scene.activity.savePreferences();
			try
			{
				final String url = "market://details?id=" + scene.activity.appPackage 
						+ "&referrer=utm_source%3Dapps%26utm_term%3Dcolor_jump%26utm_campaign%3Dloaded";
				Log.d("MYLOG", url);
				final Uri uri = Uri.parse(url);
				final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				// If no app handles market links, nothing opens, and the activity still finishes
				// below.
				if (scene.activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0)
					scene.activity.startActivity(intent);
			}
			catch (Exception ex)
			{
				// If anything above throws, the code retries with a plain URI that has no referral
				// query, under the same handler check.
				final String fallbackUrl = "market://details?id=" + scene.activity.appPackage;
				Log.d("MYLOG", fallbackUrl);
				final Uri fallbackUri = Uri.parse(fallbackUrl);
				final Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, fallbackUri);
				if (scene.activity.getPackageManager().queryIntentActivities(fallbackIntent, 0).size() > 0)
					scene.activity.startActivity(fallbackIntent);
			}
			// The activity finishes whether or not a store page opened.
			scene.activity.finish();
		}
		return true;
	}
}
