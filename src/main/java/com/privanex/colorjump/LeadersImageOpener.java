/*
 * Opens gfx/leaders.png from the activity's assets as a new stream on each call; a missing asset
 * raises IOException.
 */
package com.privanex.colorjump;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class LeadersImageOpener implements IInputStreamOpener
{
	private MainActivity activity;
	
	LeadersImageOpener(MainActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final InputStream open() throws IOException
	{
		return activity.getAssets().open("gfx/leaders.png");
	}
}
