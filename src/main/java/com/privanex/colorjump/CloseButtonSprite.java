/*
 * Exit dialog button that saves preferences and closes the activity when pressed, reaching the
 * activity through the dialog scene it belongs to.
 */
package com.privanex.colorjump;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class CloseButtonSprite extends Sprite
{
	private ExitDialogScene scene;
	
	CloseButtonSprite(final ExitDialogScene scene, final float x, final float y,
			final float width, final float height, final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager,
			MainActivity activity)
	{
		super(x, y, width, height, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		// Only the press acts, but every touch action is reported as handled by returning true.
		if (pSceneTouchEvent.isActionDown())
		{
			// Preferences are saved before finish so they are written while the activity is still
			// open.
			scene.activity.savePreferences();
			scene.activity.finish();
		}
		return true;
	}
}
