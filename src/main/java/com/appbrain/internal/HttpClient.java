package com.appbrain.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP POST over HttpURLConnection.
 */
final class HttpClient {
	private static final HttpClient instance = new HttpClient();

	private HttpClient() {
	}

	static HttpClient getInstance() {
		return instance;
	}

	/**
	 * Posts data to url and returns the status code with the body, read from the error stream for
	 * statuses of 400 and above (empty if there is none). Throws IOException when the connection or
	 * the transfer fails.
	 */
	PostResponse post(String url, byte[] data) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(30000);
			connection.setReadTimeout(30000);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/octet-stream");
			connection.setFixedLengthStreamingMode(data.length);
			OutputStream out = connection.getOutputStream();
			try {
				out.write(data);
			} finally {
				out.close();
			}
			int status = connection.getResponseCode();
			InputStream in = status >= 400 ? connection.getErrorStream()
					: connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			if (in != null) {
				try {
					byte[] buffer = new byte[4096];
					for (int n; (n = in.read(buffer)) != -1;) {
						body.write(buffer, 0, n);
					}
				} finally {
					in.close();
				}
			}
			return new PostResponse(status, body.toByteArray());
		} finally {
			connection.disconnect();
		}
	}
}
