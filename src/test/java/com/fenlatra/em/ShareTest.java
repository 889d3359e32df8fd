package com.fenlatra.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.earnmoney.ui.activity.ShareActivity;
import com.fenlatra.util.ServerConfig;
import com.tencent.tauth.Tencent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ShareTest extends ServerTestBase {
	private JSONObject user;

	@After
	public void noUserInQq() {
		Tencent.userDone = false;
	}

	private ShareActivity open() throws Exception {
		long uid = server.newUid();
		user = new JSONObject().put("uid", uid).put("userToken", "t" + uid);
		server.users.put(uid, user);
		server.rewards.put("968", 30);
		BaseActivity.setUserID(uid);
		BaseActivity.setUserToken("t" + uid);
		return Robolectric.buildActivity(ShareActivity.class).setup().get();
	}

	/** Shares to QQ through the share screen's SDK dialog and waits for the toast of the outcome. */
	private void shareToQq(ShareActivity activity, int outcome) throws Exception {
		activity.findViewById(R.id.share_sdk_btn).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.share_tx_qq).performClick();
		waitFor(() -> ShadowToast.showedToast(activity.getString(outcome)));
	}

	@Test
	public void shareScreenShowsTheUsersLink() throws Exception {
		ShareActivity activity = open();
		final TextView link = (TextView) activity.findViewById(R.id.share_link_text);
		waitFor(() -> link.getVisibility() == View.VISIBLE);
		assertTrue(link.getText().toString().endsWith("uid=" + user.getLong("uid")));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.share_content_text).getVisibility());
	}

	@Test
	public void aFailedLinkRequestClosesTheWaitingDialog() throws Exception {
		ServerConfig.base = "http://127.0.0.1:1";
		open();
		final Dialog waiting = ShadowDialog.getLatestDialog();
		waitFor(() -> !waiting.isShowing());
	}

	@Test
	public void qqShareWithNoUserIsCancelledAndPaysNothing() throws Exception {
		shareToQq(open(), R.string.share_cancel);
		assertEquals(0, user.optLong("balance"));
		synchronized (server.log) {
			assertFalse(server.log.toString().contains("submit_score.cgi"));
		}
	}

	@Test
	public void qqShareTheUserSendsPaysTheReward() throws Exception {
		Tencent.userDone = true;
		shareToQq(open(), R.string.share_succ);
		waitFor(() -> user.optLong("balance") == 30);
	}
}
