/*
 * Mutable builder for ServerUrls. Its setters return this for chaining, and build passes the
 * builder to the ServerUrls constructor, which copies the fields. The base url is fixed at
 * creation, and ServerUrls.toBuilder also writes the package-private fields directly.
 */
package com.appbrain.internal;

public final class ServerUrlsBuilder {
	final String url;
	String fallbackPath;
	int port;
	boolean prefetch;
	String pathPrefKey;
	String fallbackPrefKey;
	String overridePrefKey;
	ValueSupplier prefsProvider;
	boolean requireHttps;

	ServerUrlsBuilder(String url) {
		this.url = url;
	}

	public final ServerUrlsBuilder enablePrefetch() {
		this.prefetch = true;
		return this;
	}

	public final ServerUrlsBuilder setFallbackPath(String fallbackPath) {
		this.fallbackPath = fallbackPath;
		return this;
	}

	public final ServerUrlsBuilder setPort(int port) {
		this.port = port;
		return this;
	}

	public final ServerUrls build() {
		return new ServerUrls(this);
	}

	public final ServerUrlsBuilder setPathPrefKey(String key) {
		this.pathPrefKey = key;
		return this;
	}

	public final ServerUrlsBuilder setFallbackPrefKey(String key) {
		this.fallbackPrefKey = key;
		return this;
	}
}
