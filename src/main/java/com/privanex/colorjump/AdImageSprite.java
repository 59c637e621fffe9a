/*
 * Default ad image filling the 480 by 800 ad container until HomeAdImageLoader swaps in a
 * downloaded one; it draws with dithering and consumes touch-downs without acting on them.
 */
package com.privanex.colorjump;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class AdImageSprite extends Sprite 
{
	AdImageSprite(HomeAdsScene adsScene,
				  float pX,
				  float pY,
				  float pWidth,
				  float pHeight,
				  ITextureRegion pTextureRegion,
				  VertexBufferObjectManager pVertexBufferObjectManager,
				  MainActivity mainActivity) 
	{
		// Always built at the origin at 480 by 800, whatever position and size are passed.
		super(0.0f,
			  0.0f,
			  480.0f,
			  800.0f, 
			  pTextureRegion, 
			  pVertexBufferObjectManager);
	}
	
	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, 
									   float pTouchAreaLocalX, 
									   float pTouchAreaLocalY) 
	{
		if(pSceneTouchEvent.isActionDown())
		{
			
		}
		
		return true;
	}
	
	@Override
	protected final void preDraw(GLState pGLState, Camera pCamera) 
	{
    	super.preDraw(pGLState, pCamera);
    	// Dithering is turned on for each draw, after the superclass has prepared its GL state,
    	// which can smooth colour banding in the ad image.
    	pGLState.enableDither();
    }
}
