package com.fenlatra.em;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenlatra.util.ServerConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import stub.backend.BackendServer;

/** Starts the backend stand-in on a free port and points the app's fixed addresses at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
	protected BackendServer server;

	@Before
	public void startServer() throws Exception {
		server = BackendServer.start(0);
		ServerConfig.base = server.base();
	}

	@After
	public void stopServer() {
		server.stop();
		ServerConfig.base = null;
	}

	/** Runs the main looper until the condition holds (requests finish on worker threads). */
	protected static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
