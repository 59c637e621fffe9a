/*
 * Timer callback that first unregisters its own handler so it fires once, then loads textures,
 * builds game objects, registers sensors, shows the game layer and records the main menu as the
 * current scene, in that order.
 */
package com.privanex.colorjump;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

final class MainMenuTimerCallback implements ITimerCallback
{
	private MainActivity activity;
	
	MainMenuTimerCallback(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onTimePassed(final TimerHandler pTimerHandler)
	{
		activity.getEngine().unregisterUpdateHandler(pTimerHandler);
		activity.loadTextures();
		activity.initGameObjects();
		activity.registerSensors();
		activity.getEngine().setScene(activity.gameLayer);
		activity.currentScene = "mainMenuScene";
	}
}
