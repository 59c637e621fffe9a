/*
 * Immutable URL settings taken from ServerUrlsBuilder; getUrls resolves the actual list from
 * preferences at call time. An override preference, when present, replaces everything. Otherwise
 * the base list comes from a preference or the built-in path, and a fallback path, from a
 * preference or the built-in value, is appended to each entry. Preferences come from prefsProvider
 * if it is set, else from the SDK internal preferences.
 */
package com.appbrain.internal;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Container for a list of urls. Once built, the urls can be got using
 * {@link #getUrls()}.
 */
public final class ServerUrls {
	private final String path;
	private final String fallbackPath;
	private final int port;
	private final boolean prefetch;
	private final String pathPrefKey;
	private final String fallbackPrefKey;
	private final String overridePrefKey;
	private final ValueSupplier prefsProvider;
	private final boolean requireHttps;

	ServerUrls(ServerUrlsBuilder builder) {
		this.path = builder.url;
		this.fallbackPath = builder.fallbackPath;
		this.port = builder.port;
		this.prefetch = builder.prefetch;
		this.pathPrefKey = builder.pathPrefKey;
		this.fallbackPrefKey = builder.fallbackPrefKey;
		this.overridePrefKey = builder.overridePrefKey;
		this.prefsProvider = builder.prefsProvider;
		this.requireHttps = builder.requireHttps;
	}

	public static ServerUrlsBuilder builder(String url) {
		return new ServerUrlsBuilder(url);
	}

	private List<String> parseUrls(String paths, String additionalPath) {
		String[] split = paths.split(",");
		List<String> result = new ArrayList<String>(split.length);
		for (String s : split) {
			// With requireHttps, each entry is checked before the extra path is appended, and a
			// single entry without https fails the whole call.
			if (requireHttps && !s.startsWith("https")) {
				throw new IllegalStateException(
						"TestableUrl does not use https: " + s);
			}
			if (additionalPath != null) {
				s += additionalPath;
			}
			result.add(s);
		}
		return result;
	}

	private String getPrefString(String key, String defaultValue) {
		if (key != null) {
			// Reading the SDK internal preferences can block for up to a minute while
			// initialization runs.
			SharedPreferences prefs = prefsProvider == null ? SdkManager
					.getInstance().getInternalPrefs()
					: (SharedPreferences) prefsProvider.get();
			return prefs.getString(key, defaultValue);
		}
		return defaultValue;
	}

	/**
	 * Returns a builder with every field copied, for building a variant.
	 */
	public final ServerUrlsBuilder toBuilder() {
		ServerUrlsBuilder builder = builder(path);
		builder.fallbackPath = fallbackPath;
		builder.port = port;
		builder.prefetch = prefetch;
		builder.pathPrefKey = pathPrefKey;
		builder.fallbackPrefKey = fallbackPrefKey;
		builder.overridePrefKey = overridePrefKey;
		builder.prefsProvider = prefsProvider;
		builder.requireHttps = requireHttps;
		return builder;
	}

	/**
	 * Returns the list of URLs, taking into account the base URL specified in
	 * the preferences and the fallback path.
	 */
	public final List<String> getUrls() {
		String overrideUrls = getPrefString(overridePrefKey, null);
		if (overrideUrls != null) {
			return parseUrls(overrideUrls, null);
		}
		return parseUrls(getPrefString(pathPrefKey, path),
				getPrefString(fallbackPrefKey, fallbackPath));
	}

	@Override
	public final String toString() {
		return getUrls().get(0);
	}
}
