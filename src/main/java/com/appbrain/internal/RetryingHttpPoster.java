/*
 * Posts a byte body to one of a list of server URLs and returns the response body, making up to
 * three attempts. After a failed attempt it rotates to the next URL. The index is kept between
 * calls and is only advanced on failure, so a server that answered stays the first choice. Status
 * 200 returns the body and 204 returns null. Any other status below 500 stops retrying at once,
 * and the last error is thrown unchecked.
 */
package com.appbrain.internal;

import java.io.IOException;
import java.util.List;
import java.util.Random;

public final class RetryingHttpPoster {
	static {
		new PosterSetup();
	}

	private final ServerUrls config;
	private int currentIndex = -1;

	public RetryingHttpPoster(ServerUrls config) {
		this.config = config;
	}

	private synchronized String pickUrl(List<String> urls, String path) {
		if (currentIndex < 0 || currentIndex >= urls.size()) {
			// The starting server is random; an empty list makes nextInt throw
			// IllegalArgumentException.
			currentIndex = new Random().nextInt(urls.size());
		}
		return urls.get(currentIndex) + path;
	}

	private synchronized void advanceIndex(int size) {
		currentIndex = (currentIndex + 1) % size;
	}

	public final byte[] post(String path, byte[] data) {
		List<String> serverUrls = config.getUrls();
		int tries = 3;
		IOException exception = null;
		for (int i = 0; i < tries; i++) {
			String url = pickUrl(serverUrls, path);
			try {
				PostResponse response = HttpClient.getInstance().post(url, data);
				if (response.getStatusCode() == 200) {
					return response.getBody();
				}
				if (response.getStatusCode() == 204) {
					return null;
				}
				exception = new IOException("bad response " + response.getStatusCode());
				if (response.getStatusCode() < 500) {
					break;
				}
			} catch (IOException exc) {
				exception = exc;
			}
			advanceIndex(serverUrls.size());
		}
		// The IOException is thrown without being declared.
		throw RetryingHttpPoster.<RuntimeException> sneakyThrow(exception);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
