package com.privanex.colorjump;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.AnimatedSprite;

/**
 * Player sprite whose vertical speed is recomputed every frame from the time since the last jump.
 */
public final class PlayerSprite extends AnimatedSprite
{
	final MainActivity activity;
	private PhysicsHandler physicsHandler;
	
	ScaleModifier hideModifier, showModifier;
	float animationDuration = 0.1F;
	
	public PlayerSprite(MainActivity activity)
	{
		super(240, 400, activity.playerWidth, activity.playerHeight, activity.playerTiles, activity.vertexBufferManager);
		this.activity = activity;
		setZIndex(this.activity.playerZIndex);
		setCurrentTileIndex(this.activity.platformMode);
		physicsHandler = new PhysicsHandler(this);
		registerUpdateHandler(physicsHandler);
		hideModifier = new PlayerScaleOutModifier(this, 1, 1, 1, 1, 1, this.activity);
		showModifier = new PlayerScaleInModifier(this, 1, 1, 1, 1, 1, this.activity);
	}
	
	public final void launch()
	{
		// Resetting startTime makes the elapsed term zero, so the player starts each jump at
		// upward speed jumpSpeed.
		activity.jumpSound.play();
// 		this is where the jump is initiated
		startTime = currentTime;
		velocityY = -activity.jumpSpeed;
	}
	
	public final void setHidden(boolean flag)
	{
		setVisible(!flag);
		setIgnoreUpdate(flag);
	}
	
	final protected void onManagedUpdate(float secondsElapsed)
	{
		currentTime = System.currentTimeMillis();
		// apply gravity since the last jump
		velocityY = -activity.jumpSpeed + gravityFactor * (currentTime - startTime);
		velocityX = activity.tiltSpeed * activity.tilt;
		physicsHandler.setVelocity(velocityX, velocityY);
		
		// Only a new highest point moves the shadow and the score; a start of 400 and a shadow at
		// 150 give a score of 250.
		if (getY() < activity.shadow.getY() && !activity.studyMode)
		{
			activity.shadow.setY(getY());
			activity.score = activity.playerStartY - activity.shadow.getY();
			activity.scoreLabel.setText(String.format("%.0f", activity.score));
		}
		
		if (getY() > activity.camera.getYMax())
		{
			// Hiding also stops updates, so this check only runs on the frame the player drops
			// below the camera.
			setHidden(true);
			if (activity.gameRunning)
			{
				activity.resetObjects();
				activity.gameOverSound.play();
				activity.onGameOver();
			}
		}
		
		if (getX() < activity.camera.getXMin() - activity.playerWidth)
		{
//			if leaving the left side then we appear on the right
			this.setPosition(activity.camera.getXMax(), getY());
		}
		else if (getX() > activity.camera.getXMax())
		{
//			if leaving the right side then we appear on the left
			this.setPosition(activity.camera.getXMin() - activity.playerWidth, getY());
		}
		// The physics handler runs inside this call, so the velocity set above applies this frame.
		super.onManagedUpdate(secondsElapsed);
	}
	private long startTime;
	private float gravityFactor = 1.5F;
	private long currentTime = 0;
	float velocityX = 0, velocityY = 0;
}
