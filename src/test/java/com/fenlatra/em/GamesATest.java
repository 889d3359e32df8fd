package com.fenlatra.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlatra.earnmoney.ui.activity.AngelActivity;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.earnmoney.ui.activity.LuckyActivity;
import com.fenlatra.earnmoney.ui.activity.LuckyCompetitionActivity;
import com.fenlatra.earnmoney.ui.activity.MiningActivity;
import com.fenlatra.earnmoney.ui.activity.ShakeActivity;
import com.fenlatra.em.ui.ad.AngelFightActivity;
import com.fenlatra.em.ui.view.MessageDialog2;
import com.fenlatra.em.ui.view.angel.HoleView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;


public class GamesATest extends ServerTestBase {
	private JSONObject ann;

	/** Ann is logged in with 100 coins. */
	@Before
	public void login() throws Exception {
		long uid = server.newUid();
		ann = new JSONObject().put("uid", uid).put("userToken", "t" + uid).put("nickname", "Ann").put("score", 100);
		server.users.put(uid, ann);
		BaseActivity.setIsRegedUser(1);
		BaseActivity.setIsLogined(true);
		BaseActivity.setUserID(uid);
		BaseActivity.setUserToken("t" + uid);
	}

	/** Runs the main looper with the clock moving on. */
	private static void play(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Like waitFor, with the clock moving on. */
	private static void until(Callable<Boolean> condition) throws Exception {
		waitFor(() -> {
			play(100);
			return condition.call();
		});
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static void touchUp(View view) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
	}

	@Test
	public void angelRoundSendsPointsAndLivesLeft() throws Exception {
		ann.put("lifeAngelCount", 2);
		AngelActivity activity = Robolectric.buildActivity(AngelActivity.class).setup().get();
		waitFor(() -> activity.findViewById(R.id.angelStart).isEnabled());
		assertEquals("HP\uff1a2", text(activity, R.id.hp));
		activity.findViewById(R.id.soundBtn).performClick();
		activity.findViewById(R.id.angelStart).performClick();
		// Tap the ordinary angels as they show until the round ends (a life angel lost per miss).
		List<HoleView> holes = new ArrayList<HoleView>();
		collect(activity.findViewById(R.id.angelLayout), holes);
		assertEquals(12, holes.size());
		int taps = 0;
		for (int t = 0; t < 600 && !(ShadowDialog.getLatestDialog() instanceof MessageDialog2); t++) {
			for (HoleView hole : holes) {
				int kind = hole.getHoleState().getKind();
				if (taps < 3 && hole.getHoleState().getCountdown() > 0 && kind != 4 && kind != 5 && kind != 7) {
					touchUp(hole);
					taps++;
				}
			}
			play(200);
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertTrue(taps > 0);
		assertEquals(String.valueOf(taps), text(activity, R.id.score));
		String hp = text(activity, R.id.hp).substring(3);
		dialog.findViewById(R.id.btn_cancel).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("本局得分"));
		assertEquals("本局得分" + taps * 100 + "，获得" + taps + "金钻", ShadowToast.getTextOfLatestToast());
		assertEquals(taps * 100, ann.getInt("lifeScore"));
		assertEquals(100 + taps, ann.getInt("score"));
		assertEquals(hp, String.valueOf(ann.getInt("lifeAngelCount")));
		assertTrue(activity.isFinishing());
	}

	private static void collect(View view, List<HoleView> holes) {
		if (view instanceof HoleView) {
			holes.add((HoleView) view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), holes);
			}
		}
	}

	@Test
	public void shakeWinsByChance() throws Exception {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		Robolectric.buildActivity(ShakeActivity.class).setup();
		// Each shake asks the server with a chance of 30 in 100; otherwise "no prize" comes after 2 s.
		String failed = RuntimeEnvironment.getApplication().getString(R.string.tip_failed_shake);
		for (int i = 0; i < 40 && !ann.has("shakes"); i++) {
			int shown = ShadowToast.shownToastCount();
			shadowOf(sensors).sendSensorEventToListeners(
					SensorEventBuilder.newBuilder(accelerometer, new float[] { 30f, 0f, 9.8f }).build());
			until(() -> ShadowToast.shownToastCount() > shown);
			assertEquals(!ann.has("shakes"), failed.equals(ShadowToast.getTextOfLatestToast()));
		}
		int prize = ann.getJSONArray("shakes").getInt(0);
		assertEquals(100 + prize, ann.getInt("score"));
	}

	@Test
	public void luckyDrawShowsPrizeAfterSpin() throws Exception {
		LuckyActivity activity = Robolectric.buildActivity(LuckyActivity.class).setup().get();
		activity.findViewById(R.id.luckyStart).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.luckyShow).getVisibility());
		until(() -> !"".equals(text(activity, R.id.luckyResult)));
		int prize = ann.getInt("score") - 100;
		assertEquals("您抽中了" + prize + "金钻", text(activity, R.id.luckyResult));
		assertEquals(1, ((ViewGroup) activity.findViewById(R.id.resultListLayout)).getChildCount());
		assertEquals(View.GONE, activity.findViewById(R.id.luckyShow).getVisibility());
	}

	@Test
	public void competitionGrabGivesLuckyNumber() throws Exception {
		Intent intent = new Intent().putExtra("title", "Lucky competition");
		LuckyCompetitionActivity activity = Robolectric.buildActivity(LuckyCompetitionActivity.class, intent).setup().get();
		waitFor(() -> text(activity, R.id.centerView).startsWith("开抢！"));
		activity.findViewById(R.id.centerView).performClick();
		waitFor(() -> ann.has("luckyNumber") && ShadowToast.getTextOfLatestToast() != null);
		assertEquals("您的幸运号码是" + ann.getInt("luckyNumber"), ShadowToast.getTextOfLatestToast());
		assertTrue(text(activity, R.id.centerView).endsWith("后开奖"));
	}

	@Test
	public void miningDigEarnsTheDigReward() throws Exception {
		MiningActivity activity = Robolectric.buildActivity(MiningActivity.class).setup().get();
		touchUp(activity.findViewById(R.id.mining_content));
		waitFor(() -> ann.getInt("score") == 105);
		waitFor(() -> BaseActivity.getTotalEarn() == 5);
	}

	@Test
	public void refusedDigShowsTheRefusal() throws Exception {
		BaseActivity.setUserToken("stale");
		MiningActivity activity = Robolectric.buildActivity(MiningActivity.class).setup().get();
		touchUp(activity.findViewById(R.id.mining_content));
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("[20020011]"));
		assertEquals(100, ann.getInt("score"));
	}

	@Test
	public void adZoneWatchEarnsTheAdReward() throws Exception {
		Intent intent = new Intent().putExtra("swType", "982").putExtra("swName", "Angel fight").putExtra("adDuration", 2)
				.putExtra("adTimes", 1).putExtra("adBalance", 30);
		Activity activity = Robolectric.buildActivity(AngelFightActivity.class, intent).setup().get();
		View watch = activity.findViewById(R.id.download);
		watch.performClick();
		until(() -> ann.getInt("score") == 130);
		assertTrue(!watch.isEnabled());
	}
}
