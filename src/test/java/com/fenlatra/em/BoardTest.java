package com.fenlatra.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.earnmoney.ui.activity.BbActivity;
import com.fenlatra.earnmoney.ui.activity.BbMsgActivity;
import com.fenlatra.earnmoney.ui.activity.WbMsgActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;


public class BoardTest extends ServerTestBase {

	private long ann;
	private long bob;

	/** Ann is logged in; Bob is her child (parentUid). */
	@Before
	public void users() throws Exception {
		ann = user("Ann", 0);
		bob = user("Bob", ann);
		logIn(ann);
	}

	private long user(String name, long parent) throws Exception {
		long uid = server.newUid();
		server.users.put(uid, new JSONObject().put("uid", uid).put("userToken", "t" + uid).put("nickname", name)
				.put("parentUid", parent));
		return uid;
	}

	private static void logIn(long uid) {
		BaseActivity.setIsRegedUser(1);
		BaseActivity.setIsLogined(true);
		BaseActivity.setUserID(uid);
		BaseActivity.setUserToken("t" + uid);
	}

	/** Another user's request straight to the stand-in. */
	private void as(long uid, String path, String... kv) throws Exception {
		Map<String, String> form = new HashMap<String, String>();
		form.put("uid", String.valueOf(uid));
		form.put("userToken", "t" + uid);
		for (int i = 0; i < kv.length; i += 2) {
			form.put(kv[i], kv[i + 1]);
		}
		assertEquals(0, server.apis.get(path).call(server, form).getInt("retcode"));
	}

	/** Data row i (the list's header is row 0) as the list draws it. */
	private static View row(Activity activity, int listId, int i) {
		ListView list = (ListView) activity.findViewById(listId);
		return list.getAdapter().getView(i + 1, null, list);
	}

	private static int rows(Activity activity, int listId) {
		ListView list = (ListView) activity.findViewById(listId);
		return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static void send(Activity activity, int inputId, int buttonId, String msg) {
		((EditText) activity.findViewById(inputId)).setText(msg);
		activity.findViewById(buttonId).performClick();
	}

	@Test
	public void wallListsMessagesAndPublishes() throws Exception {
		as(bob, "publish_wb_msg.cgi", "msg", "hello wall");
		WbMsgActivity wall = Robolectric.buildActivity(WbMsgActivity.class, new Intent().putExtra("title", "Wall")).setup().get();
		waitFor(() -> rows(wall, R.id.wbMsgList) == 1);
		assertEquals("hello wall", text(row(wall, R.id.wbMsgList, 0), R.id.msg));
		assertEquals("Bob", text(row(wall, R.id.wbMsgList, 0), R.id.nickName));

		send(wall, R.id.wbMsgInput, R.id.wbMsgSend, "my post");
		waitFor(() -> rows(wall, R.id.wbMsgList) == 2);
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
		assertEquals("my post", text(row(wall, R.id.wbMsgList, 0), R.id.msg));
		assertEquals("", ((EditText) wall.findViewById(R.id.wbMsgInput)).getText().toString());
	}

	@Test
	public void wallLikesAndReports() throws Exception {
		as(bob, "publish_wb_msg.cgi", "msg", "spam");
		WbMsgActivity wall = Robolectric.buildActivity(WbMsgActivity.class, new Intent()).setup().get();
		waitFor(() -> rows(wall, R.id.wbMsgList) == 1);

		row(wall, R.id.wbMsgList, 0).findViewById(R.id.pariseLayout).performClick();
		waitFor(() -> "1".equals(text(row(wall, R.id.wbMsgList, 0), R.id.pariseCount)));
		assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

		row(wall, R.id.wbMsgList, 0).findViewById(R.id.reportLayout).performClick();
		waitFor(() -> "1".equals(text(row(wall, R.id.wbMsgList, 0), R.id.reportCount)));
		row(wall, R.id.wbMsgList, 0).findViewById(R.id.reportLayout).performClick();
		waitFor(() -> "已经举报过了".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void boardOpensPrivateChatAndReplies() throws Exception {
		as(bob, "bb_msg_publish.cgi", "receiverUid", String.valueOf(ann), "beginMsgId", "0", "msg", "hi Ann");
		BbActivity board = Robolectric.buildActivity(BbActivity.class, new Intent()).setup().get();
		waitFor(() -> rows(board, R.id.bbList) == 1);
		View bobRow = row(board, R.id.bbList, 0);
		assertTrue(text(bobRow, R.id.name_text_view).startsWith("Bob"));
		ListView list = (ListView) board.findViewById(R.id.bbList);
		list.performItemClick(bobRow, 1, 0);
		Intent chat = shadowOf(board).getNextStartedActivity();
		assertEquals(BbMsgActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals(bob, chat.getLongExtra("ReceiverUid", 0));

		BbMsgActivity talk = Robolectric.buildActivity(BbMsgActivity.class, chat).setup().get();
		waitFor(() -> rows(talk, R.id.bbMsgList) == 1);
		assertEquals("hi Ann", text(row(talk, R.id.bbMsgList, 0), R.id.child_title_text_view));
		send(talk, R.id.bbMsgInput, R.id.bbMsgSend, "hi Bob");
		waitFor(() -> rows(talk, R.id.bbMsgList) == 2);
		View mine = row(talk, R.id.bbMsgList, 1);
		assertEquals(View.VISIBLE, mine.findViewById(R.id.right_relativelayout).getVisibility());
		assertEquals("hi Bob", text(mine.findViewById(R.id.right_relativelayout), R.id.child_title_text_view));
	}

	@Test
	public void parentWallPostsAndReports() throws Exception {
		as(ann, "publish_wb_msg.cgi", "msg", "family news", "list", "2");
		logIn(bob);
		BbActivity board = Robolectric.buildActivity(BbActivity.class, new Intent()).setup().get();
		board.findViewById(R.id.bbTab1).performClick();
		waitFor(() -> rows(board, R.id.bbParentList) == 1);
		assertEquals("family news", text(row(board, R.id.bbParentList, 0), R.id.msg));

		send(board, R.id.bbParentInput, R.id.bbParentSend, "thanks");
		waitFor(() -> rows(board, R.id.bbParentList) == 2);
		assertEquals("thanks", text(row(board, R.id.bbParentList, 0), R.id.msg));

		row(board, R.id.bbParentList, 1).findViewById(R.id.reportLayout).performClick();
		waitFor(() -> "1".equals(text(row(board, R.id.bbParentList, 1), R.id.reportCount)));
		assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
	}
}
