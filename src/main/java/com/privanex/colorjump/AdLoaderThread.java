/*
 * Background thread that only posts an AdLoaderRunnable to the UI thread, where the image download
 * task is started, then sleeps 10 ms and ends.
 */
package com.privanex.colorjump;

final class AdLoaderThread extends Thread 
{
	final HomeAdsScene homeScene;
	
	AdLoaderThread(HomeAdsScene scene)
    {
    	super();
		this.homeScene = scene;
    }
	
	@Override
    public final void run() 
	{
        try 
        {
        	homeScene.activity.runOnUiThread(new AdLoaderRunnable(this));
            Thread.sleep(10L);
		} 
        catch (InterruptedException e) 
        {
			e.printStackTrace();
		}
    }
}
