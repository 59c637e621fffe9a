package com.appbrain.internal;

/**
 * Status code and body of an HTTP response.
 */
final class PostResponse {
	private final int statusCode;
	private final byte[] body;

	PostResponse(int statusCode, byte[] body) {
		this.statusCode = statusCode;
		this.body = body;
	}

	int getStatusCode() {
		return statusCode;
	}

	byte[] getBody() {
		return body;
	}
}
