// Stand-in for AndEngine's Camera: bounds, centre, a chase entity followed each update, and a HUD.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.IEntity;

public class Camera {
	private float mXMin;
	private float mYMin;
	private final float mWidth;
	private final float mHeight;
	private IEntity mChaseEntity;
	private HUD mHUD;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mXMin = pX;
		this.mYMin = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getXMin() { return this.mXMin; }
	public float getXMax() { return this.mXMin + this.mWidth; }
	public float getYMin() { return this.mYMin; }
	public float getYMax() { return this.mYMin + this.mHeight; }
	public float getWidth() { return this.mWidth; }
	public float getHeight() { return this.mHeight; }

	public void setCenter(final float pCenterX, final float pCenterY) {
		this.mXMin = pCenterX - this.mWidth / 2;
		this.mYMin = pCenterY - this.mHeight / 2;
	}

	public void setCenterDirect(final float pCenterX, final float pCenterY) {
		this.setCenter(pCenterX, pCenterY);
	}

	public void setChaseEntity(final IEntity pChaseEntity) { this.mChaseEntity = pChaseEntity; }
	public HUD getHUD() { return this.mHUD; }
	public void setHUD(final HUD pHUD) { this.mHUD = pHUD; }

	public void onUpdate(final float pSecondsElapsed) {
		final IEntity chase = this.mChaseEntity;
		if (chase != null) {
			// Adds half the unscaled size to the scene position; AndEngine's Camera centres on the
			// entity's transformed scene centre, which follows scale and rotation.
			this.setCenter(chase.getSceneX() + chase.getWidth() / 2, chase.getSceneY() + chase.getHeight() / 2);
		}
		final HUD hud = this.mHUD;
		if (hud != null) {
			hud.onUpdate(pSecondsElapsed);
		}
	}
}
