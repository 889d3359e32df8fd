package com.fenlatra.em;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Looper;

import com.fenlatra.util.ServerConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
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

	/**
	 * Lets the host start an ActivityGroup's children (TabActivityGroup): Robolectric's
	 * ActivityThread has no system context, and its package manager lacks the SDK sandbox query
	 * that LocalActivityManager makes on SDK 35.
	 */
	public static void hostActivityGroups() {
		Context base = RuntimeEnvironment.getApplication().getBaseContext();
		Object thread = ReflectionHelpers.callStaticMethod(ActivityThread.class, "currentActivityThread");
		ReflectionHelpers.setField(thread, "mSystemContext", base);
		final Object pm = ReflectionHelpers.callStaticMethod(ActivityThread.class, "getPackageManager");
		Class<?> ipm = ReflectionHelpers.loadClass(ServerTestBase.class.getClassLoader(), "android.content.pm.IPackageManager");
		Object proxy = Proxy.newProxyInstance(ServerTestBase.class.getClassLoader(), new Class<?>[] {ipm},
				(p, m, args) -> "getSdkSandboxPackageName".equals(m.getName()) ? "" : m.invoke(pm, args));
		ReflectionHelpers.setStaticField(ActivityThread.class, "sPackageManager", proxy);
		ReflectionHelpers.setField(base.getPackageManager(), "mPM", proxy);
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
