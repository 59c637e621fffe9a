/*
 * Tests how ServerUrls builds its URL list and how RetryingHttpPoster sends requests across that
 * list. A local HttpServer on a free port records each request as "METHOD path". For a path listed
 * in statuses it answers with that status and no body; for any other path it answers 200 with
 * "ok:" plus the request body. withPrefs points a builder at a test preferences file. closedPort
 * yields a port with nothing listening, which makes connections fail.
 */
package com.appbrain.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.SharedPreferences;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerUrlsTest {
	private HttpServer server;
	private String base;
	/** Status to answer per request path; 200 (with "ok:" and the request body) otherwise. */
	private final Map<String, Integer> statuses = new HashMap<>();
	/**
	 * Synchronized because the server adds entries on its own thread while the test reads them.
	 */
	private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	private SharedPreferences prefs;

	@Before
	public void setUp() throws Exception {
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("urls_test", 0);
		// Port 0 makes the system pick a free port, and base is then built from the port actually
		// bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			requests.add(exchange.getRequestMethod() + " " + path);
			// The request body is read in full before either kind of answer is sent.
			byte[] in = exchange.getRequestBody().readAllBytes();
			Integer status = statuses.get(path);
			if (status == null) {
				byte[] body = ("ok:" + new String(in, "UTF-8")).getBytes("UTF-8");
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			} else {
				// A length of -1 sends the status with no body, and closing the exchange ends the
				// response.
				exchange.sendResponseHeaders(status, -1);
				exchange.close();
			}
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	private ServerUrlsBuilder withPrefs(String url) {
		ServerUrlsBuilder builder = ServerUrls.builder(url);
		// The builder reads this test's preferences instead of looking up its own.
		builder.prefsProvider = () -> prefs;
		return builder;
	}

	private static int closedPort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			// The socket is closed on return, which leaves the port free, so a connection to it
			// fails.
			return socket.getLocalPort();
		}
	}

	@Test
	public void posterPostsToTheServerThePreferencesName() throws Exception {
		prefs.edit().putString("server", base + "/api").commit();
		// The default URL is the dead port, but the "server" preference replaces it. The single
		// request to /api/ping shows that the default is never tried.
		ServerUrls urls = withPrefs("http://127.0.0.1:" + closedPort()).setPathPrefKey("server")
				.build();
		byte[] answer = new RetryingHttpPoster(urls).post("/ping", "hi".getBytes("UTF-8"));
		assertEquals("ok:hi", new String(answer, "UTF-8"));
		assertEquals(Arrays.asList("POST /api/ping"), requests);
	}

	@Test
	public void urlsFromDefaultsPreferencesAndOverride() throws Exception {
		ServerUrlsBuilder builder = withPrefs("http://a,http://b").setFallbackPath("/f")
				.setPathPrefKey("path").setFallbackPrefKey("fallback");
		assertEquals(Arrays.asList("http://a/f", "http://b/f"), builder.build().getUrls());
		prefs.edit().putString("path", "http://c").putString("fallback", "/g").commit();
		assertEquals(Arrays.asList("http://c/g"), builder.build().getUrls());
		builder.overridePrefKey = "override";
		prefs.edit().putString("override", "http://d,http://e").commit();
		ServerUrls urls = builder.build();
		// The override list is used as it stands, with no fallback path appended.
		assertEquals(Arrays.asList("http://d", "http://e"), urls.getUrls());
		// toString gives the first URL.
		assertEquals("http://d", urls.toString());
	}

	@Test
	public void urlsWithoutProviderReadTheInternalPreferences() throws Exception {
		// Starting the SDK makes its internal preferences available for a builder with no
		// provider.
		SdkManagerTest.startSdk();
		SdkManager.getInstance().getInternalPrefs().edit().putString("path", "http://x").commit();
		assertEquals(Arrays.asList("http://x"),
				ServerUrls.builder("http://a").setPathPrefKey("path").build().getUrls());
	}

	@Test
	public void httpsRequiredRefusesPlainHttp() {
		ServerUrlsBuilder builder = ServerUrls.builder("https://a,http://b");
		builder.requireHttps = true;
		// The refusal comes when getUrls runs, not when build runs.
		assertThrows(IllegalStateException.class, builder.build()::getUrls);
		builder = ServerUrls.builder("https://a");
		builder.requireHttps = true;
		assertEquals(Arrays.asList("https://a"), builder.build().getUrls());
	}

	@Test
	public void posterAnswersByStatus() throws Exception {
		RetryingHttpPoster poster = new RetryingHttpPoster(ServerUrls.builder(base).build());
		statuses.put("/empty", 204);
		// A 204 gives a null answer instead of an empty array.
		assertNull(poster.post("/empty", new byte[0]));
		statuses.put("/missing", 404);
		requests.clear();
		IOException error = assertThrows(IOException.class, () -> poster.post("/missing", new byte[0]));
		assertEquals("bad response 404", error.getMessage());
		// A 404 fails on the first attempt with "bad response 404" and is not retried.
		assertEquals("a 4xx is not retried", 1, requests.size());
	}

	@Test
	public void posterRetriesServerErrorsOnTheNextUrlAndStartsThereNextTime() throws Exception {
		statuses.put("/a/p", 500);
		statuses.put("/b/p", 503);
		RetryingHttpPoster poster = new RetryingHttpPoster(
				ServerUrls.builder(base + "/a," + base + "/b").build());
		assertThrows(IOException.class, () -> poster.post("/p", new byte[0]));
		// With both URLs answering 5xx, three attempts alternate between them, so the first and
		// third attempts go to the same URL.
		assertEquals(3, requests.size());
		assertEquals(requests.get(0), requests.get(2));
		assertNotEquals(requests.get(0), requests.get(1));
		statuses.clear();
		poster.post("/p", new byte[0]);
		// The next post starts at the URL that was tried second, because request 3 matches request
		// 1.
		assertEquals(requests.get(1), requests.get(3));
	}

	@Test
	public void posterRetriesAfterConnectionFailures() throws Exception {
		statuses.put("/p", 500);
		String dead = "http://127.0.0.1:" + closedPort();
		RetryingHttpPoster poster = new RetryingHttpPoster(ServerUrls.builder(dead + "," + base).build());
		// Six attempts alternate between the two, whichever the first post starts with.
		assertThrows(IOException.class, () -> poster.post("/p", new byte[0]));
		assertThrows(IOException.class, () -> poster.post("/p", new byte[0]));
		assertEquals(3, requests.size());
	}
}
