/*
 * Opens the white background image from the activity's assets as a new stream for texture loading;
 * a missing asset raises IOException.
 */
package com.privanex.colorjump;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BackgroundImageOpener implements IInputStreamOpener
{
	private MainActivity activity;
	
	BackgroundImageOpener(MainActivity activity)
	{
		this.activity = activity;
	}	
	
	@Override
	public final InputStream open() throws IOException
	{
		return activity.getAssets().open("gfx/backgroundwhite.png");
	}
}
