package com.fenlatra.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.earnmoney.ui.activity.PaserPhotoActivity;
import com.fenlatra.earnmoney.ui.activity.PublicWalkPhotoActivity;
import com.fenlatra.earnmoney.ui.activity.WalkPhotoActivity;
import com.fenlatra.earnmoney.ui.activity.WalkPhotoCommentActivity;
import com.fenlatra.em.ui.view.ConfirmCancelListener;
import com.fenlatra.em.ui.view.RefreshListView;
import com.fenlatra.util.HashUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;


public class WalkPhotoTest extends ServerTestBase {
	@Before
	public void loggedIn() throws Exception {
		server.users.put(20001L, new JSONObject().put("uid", 20001).put("userToken", "tok").put("nickname", "Ann").put("iconId", 3));
		BaseActivity.setUserID(20001);
		BaseActivity.setUserToken("tok");
		BaseActivity.setIsRegedUser(1);
		BaseActivity.setIsLogined(true);
	}

	private JSONObject call(String path, String... kv) throws Exception {
		Map<String, String> form = new HashMap<String, String>();
		form.put("uid", "20001");
		form.put("userToken", "tok");
		for (int i = 0; i < kv.length; i += 2) {
			form.put(kv[i], kv[i + 1]);
		}
		return server.apis.get(path).call(server, form);
	}

	/** A photo published by Ann through the stand-in's own paths. */
	private void seedPhoto(String note) throws Exception {
		String url = call("upload_image.cgi", "imageData", "AAAA", "imageMd5", HashUtils.hashString("AAAA"), "imageType", "jpg")
				.getString("imageUrl");
		call("commit_walk_photo.cgi", "wpUrl", url, "wpNote", note);
	}

	private JSONArray photos() throws Exception {
		return call("get_walk_phot_list.cgi", "queryType", "1", "queryId", "0", "limit", "20").optJSONArray("outList");
	}

	/** Rows shown, without the list's header and footer. */
	private static int rows(ListView list) {
		return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	private static View row(ListView list, int position) {
		return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void photoListLoadsOlderPages() throws Exception {
		for (int i = 1; i <= 25; i++) {
			seedPhoto("note " + i);
		}
		WalkPhotoActivity a = Robolectric.buildActivity(WalkPhotoActivity.class).setup().get();
		RefreshListView list = (RefreshListView) a.findViewById(R.id.walkPhotList);
		waitFor(() -> rows(list) == 20);
		assertEquals("note 25", text(row(list, 0), R.id.walkNote));
		// Reaching the end of the list asks its refresh listener for the next page.
		Field f = RefreshListView.class.getDeclaredField("refreshListener");
		f.setAccessible(true);
		((ConfirmCancelListener) f.get(list)).onCancel();
		waitFor(() -> rows(list) == 25);
		assertEquals("note 1", text(row(list, 24), R.id.walkNote));
	}

	@Test
	public void draggingDownMidListDoesNotRefresh() throws Exception {
		for (int i = 1; i <= 20; i++) {
			seedPhoto("note " + i);
		}
		WalkPhotoActivity a = Robolectric.buildActivity(WalkPhotoActivity.class).setup().get();
		RefreshListView list = (RefreshListView) a.findViewById(R.id.walkPhotList);
		waitFor(() -> rows(list) == 20);
		list.setSelection(15);
		waitFor(() -> list.getFirstVisiblePosition() > 0);
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 200, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 230, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 10, 400, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 10, 400, 0));
		assertEquals(0, (int) ReflectionHelpers.getField(list, "state"));
	}

	@Test
	public void praiseAndBelittlePhotos() throws Exception {
		seedPhoto("first");
		seedPhoto("second");
		WalkPhotoActivity a = Robolectric.buildActivity(WalkPhotoActivity.class).setup().get();
		ListView list = (ListView) a.findViewById(R.id.walkPhotList);
		waitFor(() -> rows(list) == 2);
		row(list, 0).findViewById(R.id.pariseOpr).performClick();
		row(list, 1).findViewById(R.id.belittleOpr).performClick();
		waitFor(() -> photos().getJSONObject(0).getInt("praiseCount") == 1 && photos().getJSONObject(1).getInt("belittleCount") == 1);
		assertEquals("1", text(row(list, 0), R.id.pariseCount));
		assertEquals("1", text(row(list, 1), R.id.belittleCount));
		// One vote a photo: a second tap on the same card does nothing.
		row(list, 0).findViewById(R.id.belittleOpr).performClick();
		assertEquals("0", text(row(list, 0), R.id.belittleCount));
	}

	@Test
	public void commentListAndPublish() throws Exception {
		seedPhoto("walk");
		call("commit_walk_photo_comment.cgi", "wpId", "1", "comment", "nice view");
		WalkPhotoActivity a = Robolectric.buildActivity(WalkPhotoActivity.class).setup().get();
		ListView list = (ListView) a.findViewById(R.id.walkPhotList);
		waitFor(() -> rows(list) == 1);
		row(list, 0).findViewById(R.id.commentOpr).performClick();
		Intent open = shadowOf(a).getNextStartedActivity();
		WalkPhotoCommentActivity c = Robolectric.buildActivity(WalkPhotoCommentActivity.class, open).setup().get();
		assertEquals("walk", ((TextView) c.findViewById(R.id.walkNote)).getText().toString());
		ListView comments = (ListView) c.findViewById(R.id.wpCommentList);
		waitFor(() -> rows(comments) == 1);
		assertEquals("nice view", text(row(comments, 0), R.id.comment));
		((EditText) c.findViewById(R.id.wpCommentInput)).setText("me too");
		c.findViewById(R.id.wpCommentSend).performClick();
		waitFor(() -> rows(comments) == 2);
		assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
		assertEquals("me too", text(row(comments, 0), R.id.comment));
		assertEquals(2, photos().getJSONObject(0).getInt("commentCount"));
	}

	@Test
	public void commentSentByTheKeyboardIsPostedOnce() throws Exception {
		seedPhoto("walk");
		WalkPhotoCommentActivity c = Robolectric.buildActivity(WalkPhotoCommentActivity.class, new Intent().putExtra("wpId", 1L))
				.setup().windowFocusChanged(true).get();
		ListView comments = (ListView) c.findViewById(R.id.wpCommentList);
		EditText input = (EditText) c.findViewById(R.id.wpCommentInput);
		input.requestFocus();
		input.setText("me too");
		// The soft keyboard's Send key (the box's imeOptions).
		input.onEditorAction(EditorInfo.IME_ACTION_SEND);
		waitFor(() -> rows(comments) == 1);
		// Lets a second submit, if the action were not consumed, come through.
		for (int i = 0; i < 20; i++) {
			Thread.sleep(10);
			shadowOf(c.getMainLooper()).idle();
		}
		assertEquals(1, photos().getJSONObject(0).getInt("commentCount"));
		assertFalse(ShadowToast.showedToast(c.getString(R.string.walk_photo_comment_empty)));
	}

	@Test
	public void publishPhotoUploadsAndCommits() throws Exception {
		PublicWalkPhotoActivity p = Robolectric.buildActivity(PublicWalkPhotoActivity.class).setup().get();
		p.findViewById(R.id.wpPic).performClick();
		Intent pick = shadowOf(p).getNextStartedActivityForResult().intent;
		File file = new File(p.getCacheDir(), "picked.png");
		FileOutputStream out = new FileOutputStream(file);
		Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		shadowOf(p).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		Intent edit = shadowOf(p).getNextStartedActivityForResult().intent;
		PaserPhotoActivity e = Robolectric.buildActivity(PaserPhotoActivity.class, edit).setup().get();
		e.findViewById(R.id.oprRotate).performClick();
		e.findViewById(R.id.oprOK).performClick();
		assertTrue(e.isFinishing());
		shadowOf(p).receiveResult(edit, shadowOf(e).getResultCode(), shadowOf(e).getResultIntent());
		((EditText) p.findViewById(R.id.wpNoteInput)).setText("sunset");
		p.findViewById(R.id.barcode_confirm_btn).performClick();
		waitFor(() -> p.isFinishing());
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
		JSONObject photo = photos().getJSONObject(0);
		assertEquals("sunset", photo.getString("wpNote"));
		String path = Uri.parse(photo.getString("wpUrl")).getPath();
		assertTrue(server.files.get(path).length > 0);
	}
}
