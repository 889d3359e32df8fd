package com.fenlatra.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.download.DownloadHelper;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.earnmoney.ui.activity.MainActivity;
import com.fenlatra.earnmoney.ui.activity.SelfActivity;
import com.fenlatra.earnmoney.ui.activity.TabActivityGroup;
import com.fenlatra.em.app.AppBaseApplication;
import com.fenlatra.em.service.MainService;
import com.fenlatra.util.ServerConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

public class CoreTest extends ServerTestBase {
	private Object reply = "none";
	private Looper replyLooper;

	private final ResponseCallback callback = new ResponseCallback() {
		@Override
		public void onResponse(Object result) {
			reply = result;
			replyLooper = Looper.myLooper();
		}
	};

	@Test
	public void applicationStartsMainService() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof AppBaseApplication);
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(MainService.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void requestReachesServerAndReplyArrivesOnMainThread() throws Exception {
		server.config.put("bannerIntervalSeconds", 7);
		DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/config.cgi", BaseActivity.getCommonParams(), callback);
		waitFor(() -> !"none".equals(reply));
		JSONObject json = new JSONObject((String) reply);
		assertEquals(0, json.getInt("retcode"));
		assertEquals(7, json.getJSONArray("outList").getJSONObject(0).getInt("bannerIntervalSeconds"));
		assertSame(Looper.getMainLooper(), replyLooper);
		assertTrue(server.log.get(0).startsWith("/earnmoney/config.cgi {"));
		assertTrue(server.log.get(0).contains("platType=100"));
	}

	@Test
	public void fileNameWithASpaceIsFetched() throws Exception {
		server.files.put("/apk/my notes.apk", "apk of my notes".getBytes("UTF-8"));
		DownloadHelper.downloadApp("http://203.0.113.8/apk/my notes.apk", BaseActivity.getCommonParams(), callback);
		waitFor(() -> !"none".equals(reply));
		assertEquals("apk of my notes", reply);
	}

	@Test
	public void unreachableServerGivesNull() throws Exception {
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		ServerConfig.base = "http://127.0.0.1:" + port;
		DownloadHelper.downloadApp("http://203.0.113.10/earnmoney/config.cgi", BaseActivity.getCommonParams(), callback);
		waitFor(() -> !"none".equals(reply));
		assertNull(reply);
		assertSame(Looper.getMainLooper(), replyLooper);
	}

	@Test
	public void tabsSwitchAndBackTwiceExits() {
		BaseActivity.setIsRegedUser(1);
		BaseActivity.setIsLogined(true);
		hostActivityGroups();
		TabActivityGroup group = Robolectric.buildActivity(TabActivityGroup.class).setup().get();
		assertTrue(group.getLocalActivityManager().getActivity("tab0") instanceof MainActivity);
		group.findViewById(R.id.tab_share).performClick();
		assertTrue(group.getLocalActivityManager().getActivity("tab3") instanceof SelfActivity);

		group.onBackPressed();
		assertEquals(group.getString(R.string.press_back_again), ShadowToast.getTextOfLatestToast());
		assertFalse(group.isFinishing());
		group.onBackPressed();
		assertTrue(group.isFinishing());
		Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
		assertEquals(MainService.class.getName(), stopped.getComponent().getClassName());
	}
}
