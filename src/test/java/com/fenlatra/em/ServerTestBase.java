package com.fenlatra.em;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.Environment;
import android.os.Looper;

import com.fenlatra.util.ServerConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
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
	 * The host set-up's part that must come before the app's Application is created (HostPlugin
	 * runs it before every test and the start command). Mounts external storage, so DirUtil makes
	 * the app's directories in the host's sandbox, not under Environment.getDownloadCacheDirectory()
	 * (a real directory at the machine's root). Gives the host's MediaPlayer the media info of the
	 * beep (res/raw/beep.wav, 250 ms), which ScanActivity and BaseActivity play from its file
	 * descriptor; a descriptor into the app's resources is known by its offset there.
	 */
	public static void hostBeforeApp() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		DataSource.setFileDescriptorTransform((fd, offset) -> "resources@" + offset);
		ShadowMediaPlayer.setMediaInfoProvider(
				source -> source.equals(beep()) ? new ShadowMediaPlayer.MediaInfo(250, 0) : null);
	}

	private static DataSource beep() {
		Context app = RuntimeEnvironment.getApplication();
		try (AssetFileDescriptor file = app.getResources().openRawResourceFd(R.raw.beep)) {
			return DataSource.toDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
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
