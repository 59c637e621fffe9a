package com.privanex.colorjump;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.AnimatedSprite;

/**
 * Collectible worth 1 to 5 points that goes back to the pool when picked up or when it falls below
 * the camera.
 */
public final class CollectibleSprite extends AnimatedSprite
{

	float animationDuration = 0.1F; // шаг анимации
	ScaleModifier idleModifier; // анимация простоя
	ScaleModifier collectModifier; // анимация сбора
	final MainActivity activity;
	
	public CollectibleSprite(MainActivity activity, float x, float y)
	{
		super(0, 0, 30, 30, activity.collectibleTiles, activity.vertexBufferManager);
		this.activity = activity;
		collected = false;
		points = this.activity.random.nextInt(5) + 1;
		setCurrentTileIndex(0);
		idleModifier = new ScaleModifier(1, 1, 1, 1, 1);
		collectModifier = new CollectibleScaleModifier(this, 1, 1, 1, 1, 1, this.activity);
	}
	
	public final void recycle()
	{
		// The flag makes recycling happen once per life; reset() clears it.
		if (!recycled)
		{
			activity.pushDrop(this);
			recycled = true;
		}
	}
	
	public final void playCollectAnimation()
	{
		this.unregisterEntityModifier(collectModifier);
		this.unregisterEntityModifier(idleModifier);
		collectModifier.reset(animationDuration, 1, 0, 1, 0);
		this.registerEntityModifier(collectModifier);
	}
	
	final protected void onManagedUpdate(float secondsElapsed)
	{
		// Only a visible, not yet collected item counts, so one pickup adds only one star.
		if (this.collidesWith(activity.player) && !collected
				&& isVisible())
		{
			collected = true;
			activity.stars++;
//			collected this coin
			playCollectAnimation();
			activity.uiSound.play();
		}
		
		// Collected items are not recycled here; their collect animation recycles them when it
		// ends.
		if (getY() > activity.camera.getYMax() && !collected)
		{
//			fell below the screen, return it to the pool
			recycle();
		}
		super.onManagedUpdate(secondsElapsed);
	}
	
	boolean collected = false; // был ли этот элемент собран
	int points; // сколько этот элемент дал игроку очков
	private boolean recycled = false; // был ли этот элемент отправлен в пул
	
	@Override
	public final void reset()
	{
		// The base reset runs first; then the flags and the tile index are restored for reuse.
		super.reset();
		recycled = false;
		collected = false;
		setCurrentTileIndex(activity.platformMode);
	}
	
}
