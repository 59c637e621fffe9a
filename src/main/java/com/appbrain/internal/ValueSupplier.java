package com.appbrain.internal;

/**
 * Supplies a value on demand; ServerUrls takes its SharedPreferences from one.
 */
interface ValueSupplier {
	Object get();
}
