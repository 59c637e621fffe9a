// Stand-in for the ad SDK's interstitial listener interface (obfuscated name), as
// AppBrainAdListener implements it.
package com.appbrain;

public interface aa {
	/** The interstitial was presented. */
	void a();

	/** No interstitial could be loaded or shown. */
	void a(int errorCode);

	/** The interstitial was dismissed. */
	void a(boolean dismissed);

	/** The interstitial was clicked. */
	void b();

	void c();
}
