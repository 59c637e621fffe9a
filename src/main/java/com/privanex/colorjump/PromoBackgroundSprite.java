/*
 * Plain full-screen sprite for the promo scene, always built at the origin at 480 by 800 with the
 * given region, whatever position and size are passed.
 */
package com.privanex.colorjump;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class PromoBackgroundSprite extends Sprite 
{
	PromoBackgroundSprite(PromoScene scene,
						  float pX,
						  float pY,
						  float pWidth,
						  float pHeight,
						  ITextureRegion pTextureRegion,
						  VertexBufferObjectManager pVertexBufferObjectManager) 
	{
		super(0,
			  0,
			  480,
			  800, 
			  pTextureRegion, 
			  pVertexBufferObjectManager);
	}
}
