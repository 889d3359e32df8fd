package com.fenlatra.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.earnmoney.ui.activity.ShareActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ShareTest extends ServerTestBase {

	@Test
	public void shareScreenShowsTheUsersLink() throws Exception {
		long uid = server.newUid();
		server.users.put(uid, new JSONObject().put("uid", uid).put("userToken", "t" + uid));
		BaseActivity.setUserID(uid);
		BaseActivity.setUserToken("t" + uid);
		ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
		final TextView link = (TextView) activity.findViewById(R.id.share_link_text);
		waitFor(() -> link.getVisibility() == View.VISIBLE);
		assertTrue(link.getText().toString().endsWith("uid=" + uid));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.share_content_text).getVisibility());
	}
}
