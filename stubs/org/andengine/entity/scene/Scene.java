// Stand-in for AndEngine's Scene: a root entity with a background, touch areas and a scene-touch listener.
package org.andengine.entity.scene;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final CopyOnWriteArrayList<ITouchArea> mTouchAreas = new CopyOnWriteArrayList<>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private Background mBackground;

	public Background getBackground() { return this.mBackground; }
	public void setBackground(final Background pBackground) { this.mBackground = pBackground; }
	public void setOnSceneTouchListener(final IOnSceneTouchListener pListener) { this.mOnSceneTouchListener = pListener; }
	/**
	 * An area already registered is skipped, while AndEngine's Scene appends it again.
	 */
	public void registerTouchArea(final ITouchArea pTouchArea) { this.mTouchAreas.addIfAbsent(pTouchArea); }
	public boolean unregisterTouchArea(final ITouchArea pTouchArea) { return this.mTouchAreas.remove(pTouchArea); }
	public List<ITouchArea> getTouchAreas() { return this.mTouchAreas; }

	// Touch areas from the last registered to the first, then the listener; true when one took the event.
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
		final ITouchArea[] areas = this.mTouchAreas.toArray(new ITouchArea[0]);
		for (int i = areas.length - 1; i >= 0; i--) {
			final ITouchArea area = areas[i];
			if (area.contains(x, y)) {
				// Local coordinates are the scene point minus the area's scene position, so scale
				// is ignored, while AndEngine converts through the entity's full transform.
				final float localX = area instanceof IEntity ? x - ((IEntity) area).getSceneX() : x;
				final float localY = area instanceof IEntity ? y - ((IEntity) area).getSceneY() : y;
				if (area.onAreaTouched(pSceneTouchEvent, localX, localY)) {
					return true;
				}
			}
		}
		final IOnSceneTouchListener listener = this.mOnSceneTouchListener;
		return listener != null && listener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
