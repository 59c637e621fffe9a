/*
 * Full-screen backdrop of the exit dialog, sized 480 by 800 at the origin. It reports every touch
 * as handled and turns dithering on before it draws.
 */
package com.privanex.colorjump;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DialogBackgroundSprite extends Sprite
{
	
	DialogBackgroundSprite(final ExitDialogScene scene, final float x, final float y,
			final float width, final float height, final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager, MainActivity activity)
	{
		super(0, 0, 480, 800, pTextureRegion, pVertexBufferObjectManager);
	}

	/**
	 * The press case does nothing more; the return value alone marks the touch as handled.
	 */
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		if (pSceneTouchEvent.isActionDown())
		{
//			just the background, the touch is only consumed
		}
		return true;
	}

	@Override
	protected final void preDraw(GLState pGLState, Camera pCamera)
	{
		super.preDraw(pGLState, pCamera);
		// Dithering is enabled after the parent's preDraw, so it is on when this sprite is drawn.
		pGLState.enableDither();
	}
}
