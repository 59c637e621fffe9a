/*
 * Runs on the UI thread and, when the network is up and a next image URL is set, starts a
 * HomeAdImageLoader for that URL; any exception is dropped.
 */
package com.privanex.colorjump;

final class AdLoaderRunnable implements Runnable 
{
	private AdLoaderThread loaderThread;
	
	AdLoaderRunnable(AdLoaderThread thread)
	{
		this.loaderThread = thread;
	}
	
	@Override
	public final void run() 
	{
		if(this.loaderThread.homeScene.activity.isNetworkAvailable())
		{
			try
			{
				if(loaderThread.homeScene.nextImageUrl != null) 
				{
					new HomeAdImageLoader(loaderThread.homeScene).execute(new String[]{loaderThread.homeScene.nextImageUrl});
				}
			}
			catch(Exception ex) {}
		}
	}
}
