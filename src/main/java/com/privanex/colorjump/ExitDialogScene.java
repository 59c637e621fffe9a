/*
 * Builds the exit dialog: a full-screen backdrop, a rate button in the bottom-left corner, a close
 * button in the bottom-right and a corner image on top. Only the two buttons are registered as
 * touch areas, and they reach the activity through this scene's activity field.
 */
package com.privanex.colorjump;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public final class ExitDialogScene extends Scene
{
	Sprite background;
	private Sprite cornerSprite;
	final MainActivity activity;
	
	public ExitDialogScene(final MainActivity activity)
	{
		this.activity = activity;
		background = new DialogBackgroundSprite(this, 0, 0, 480, 800,
				activity.exitDialogRegion, activity.vertexBufferManager, activity);
		Sprite rateButton = new RateButtonSprite(this, 0, 0, 5, 5,
				activity.rateButtonRegion, activity.vertexBufferManager, activity);
		Sprite closeButton = new CloseButtonSprite(this, 0, 0, 5, 5,
				activity.closeButtonRegion, activity.vertexBufferManager, activity);
		attachChild(background);
		// Sizes are set before positions because each position uses the button's width or height.
		rateButton.setSize(100, 100);
		rateButton.setZIndex(101);
		// With a 100-high button on the 800-high backdrop, y is 800 - 100 - 10 = 690.
		rateButton.setPosition(10, background.getHeight() - rateButton.getHeight() - 10);
		attachChild(rateButton);
		registerTouchArea(rateButton);
		closeButton.setSize(100, 100);
		// x is 480 - 100 - 10 = 370, mirroring the rate button's 10-pixel margin.
		closeButton.setPosition(background.getWidth() - closeButton.getWidth() - 10,
				background.getHeight() - closeButton.getHeight() - 10);
		closeButton.setZIndex(101);
		attachChild(closeButton);
		registerTouchArea(closeButton);
		cornerSprite = new Sprite(431, 0, 49, 40, activity.cornerRegion, activity.vertexBufferManager);
		attachChild(cornerSprite);
		cornerSprite.setZIndex(102);
	}
}
