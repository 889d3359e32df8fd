// Stand-in for the backend's earning guides and tasks: WeChat/partner guides, newbie tasks, the share task, share-to-earn pages, the share link and idle earning (part of BackendServer).
package stub.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Server state: the guides (by path) and the share pages, kept here per server; per user
 * "taskShare" (the share task: taskState, need, done, award, expireTime), "swShares" (shares made
 * today: day, counts by shareId), "guiji" (idle seconds settled today: day, onlineTime, award) and
 * "probieDone" (newbie task ids done besides 101, which is done once the user registered: has a uin).
 * Rewards are added to the user's "score"; a share-to-earn reward is credited (BackendServer.credit).
 */
public class EarnGuideApis {
	public static final String GUOMIN_APK_PATH = "/earnmoney/download/guomin.apk";
	public static final String GUOMIN_PKG = "com.fenlatra.guomin";
	static final String ICON_PATH = "/icon/gzh_logo.png";
	/** The share screen's web page. */
	static final String INVITE_PAGE = "/share/invite.html";
	static final String HOST = "http://203.0.113.8";
	/** Share task: shares needed, reward, time allowed. */
	static final int TASK_NEED = 3;
	static final int TASK_AWARD = 100;
	static final long TASK_MILLIS = 24L * 3600 * 1000;
	/** Idle earning: seconds per settled interval, reward per interval, daily seconds. */
	static final long GUIJI_DURATION = 10;
	static final long GUIJI_AWARD = 5;
	static final long GUIJI_DEFAULT = 1800;
	static final long GUIJI_MAX_PER_DAY = 3600;

	static void register(BackendServer server) throws Exception {
		server.files.put(ICON_PATH, EarnApis.icon(Color.GREEN));
		server.files.put(GUOMIN_APK_PATH, apk());
		server.files.put(INVITE_PAGE, "<html><body>邀请好友一起赚金钻</body></html>".getBytes("UTF-8"));
		JSONObject guides = new JSONObject()
				.put("get_gzh_guide_info.cgi", guide("赚钱资讯", "fenlatra_rich", "关注公众号，获取资讯和礼品。"))
				.put("get_gzh_hongbao_guide_info.cgi", guide("赚钱红包", "fenlatra_hongbao", "关注公众号领红包。"))
				.put("get_gzh_super_user_guide_info.cgi", guide("超级用户", "fenlatra_super", "关注公众号，成为超级用户。"));
		for (java.util.Iterator<String> paths = guides.keys(); paths.hasNext();) {
			final String path = paths.next();
			server.apis.put(path, (s, f) -> copy(BackendServer.ok(), guides.getJSONObject(path)));
		}
		server.apis.put("get_guomin_guide_info.cgi", (s, f) -> {
			JSONObject out = BackendServer.ok().put("guominIcon", HOST + ICON_PATH).put("guideInfo", "安装合作应用，赚得更多。");
			byte[] apk = s.files.get(GUOMIN_APK_PATH);
			if (apk != null) {
				out.put("apkUrl", "http://203.0.113.10" + GUOMIN_APK_PATH).put("apkMd5", SettingsApis.md5Hex(apk)).put("apkSize", apk.length);
			}
			return out;
		});
		server.apis.put("get_probie_list.cgi", EarnGuideApis::probieList);
		server.apis.put("get_cur_task_share.cgi", EarnGuideApis::curTaskShare);
		server.apis.put("receive_task_share.cgi", EarnGuideApis::receiveTaskShare);
		server.apis.put("finish_task_share.cgi", EarnGuideApis::finishTaskShare);
		JSONArray shares = new JSONArray();
		for (int i = 1; i <= 3; i++) {
			shares.put(new JSONObject().put("shareId", i).put("shareName", "分享页" + i)
					.put("shareUrl", HOST + "/share/page" + i + ".html?from=em").put("showUrl", HOST + "/share/page" + i + ".html")
					.put("shareIcon", HOST + ICON_PATH).put("adBalance", 10 * i).put("maxPerDay", 2).put("interval", 60)
					.put("shareFirend", 1).put("shareQQ", 1).put("shareQQWb", 1).put("shareQZone", 1).put("shareSinaWb", 1)
					.put("shareWx", 1).put("isNeedNet", 1).put("shareType", 2));
			server.files.put("/share/page" + i + ".html", ("<html><body>分享页" + i + "</body></html>").getBytes("UTF-8"));
		}
		server.apis.put("get_sw_share_list.cgi", (s, f) -> swShareList(s, f, shares));
		server.apis.put("commit_sw_share.cgi", (s, f) -> commitSwShare(s, f, shares));
		server.apis.put("share_gen.cgi", (s, f) -> {
			JSONObject user = s.sessionUser(f);
			if (user == null) {
				return BackendServer.reply(20020011, "请先登录");
			}
			JSONObject out = BackendServer.ok().put("shareUrl", HOST + "/share.html?uid=" + user.getLong("uid"))
					.put("shareInfo", user.optString("nickname", "好友") + "邀请你一起赚金钻，点击链接加入：");
			if (s.files.containsKey(INVITE_PAGE)) {
				out.put("shareWebUrl", HOST + INVITE_PAGE).put("shareWebTitle", "邀请好友");
			}
			return out;
		});
		server.apis.put("get_guiji_info.cgi", EarnGuideApis::guijiInfo);
		server.apis.put("commit_guiji_award.cgi", EarnGuideApis::commitGuiji);
	}

	static JSONObject guide(String name, String id, String info) throws Exception {
		return new JSONObject().put("gzhIcon", HOST + ICON_PATH).put("guideInfo", info).put("gzhName", name).put("gzhId", id);
	}

	static JSONObject copy(JSONObject to, JSONObject from) throws Exception {
		for (java.util.Iterator<String> keys = from.keys(); keys.hasNext();) {
			String key = keys.next();
			to.put(key, from.get(key));
		}
		return to;
	}

	static byte[] apk() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(bytes);
		zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
		zip.write(("<manifest package=\"" + GUOMIN_PKG + "\"/>").getBytes("UTF-8"));
		zip.closeEntry();
		zip.close();
		return bytes.toByteArray();
	}

	static String today() {
		return new SimpleDateFormat("yyyyMMdd").format(new Date());
	}

	/** A part of the user kept per day: reset when the day changed. */
	static JSONObject daily(JSONObject user, String key) throws Exception {
		JSONObject part = user.optJSONObject(key);
		if (part == null || !today().equals(part.optString("day"))) {
			part = new JSONObject().put("day", today());
			user.put(key, part);
		}
		return part;
	}

	static void addScore(JSONObject user, long amount) throws Exception {
		user.put("score", user.optLong("score") + amount);
	}

	/** Newbie tasks 101..108: state 2 = done, 1 = not yet. */
	static JSONObject probieList(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		String[] titles = { "注册", "摇一摇", "挖矿", "看广告", "玩游戏", "积分墙", "分享", "兑换" };
		JSONArray done = user == null ? new JSONArray() : user.optJSONArray("probieDone");
		JSONArray rows = new JSONArray();
		for (int i = 0; i < titles.length; i++) {
			int id = 101 + i;
			boolean isDone = id == 101 ? user != null && user.optString("uin").length() > 0 : contains(done, id);
			rows.put(new JSONObject().put("taskId", id).put("title", titles[i]).put("note", titles[i] + "赚金钻")
					.put("iconUrl", HOST + ICON_PATH).put("state", isDone ? 2 : 1));
		}
		return BackendServer.ok().put("outList", rows);
	}

	static boolean contains(JSONArray array, int value) {
		for (int i = 0; array != null && i < array.length(); i++) {
			if (array.optInt(i) == value) {
				return true;
			}
		}
		return false;
	}

	/** taskRetCode 6 = no task; 3 = a task whose taskState is 1 running, 2 reward ready, 3 expired, 4 rewarded, 5 ended. */
	static JSONObject curTaskShare(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(20020011, "请先登录");
		}
		JSONObject task = user.optJSONObject("taskShare");
		if (task == null) {
			return BackendServer.ok().put("taskRetCode", 6).put("taskNote", "分享" + TASK_NEED + "个页面可得" + TASK_AWARD + "金钻");
		}
		if (task.getInt("taskState") == 1 && System.currentTimeMillis() > task.getLong("expireTime")) {
			task.put("taskState", 3);
		}
		return BackendServer.ok().put("taskRetCode", 3).put("taskState", task.getInt("taskState"))
				.put("taskNote", "已分享" + task.getInt("done") + "/" + task.getInt("need") + "，奖励" + task.getInt("award") + "金钻");
	}

	static JSONObject receiveTaskShare(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(20020011, "请先登录");
		}
		JSONObject task = user.optJSONObject("taskShare");
		if (task != null && task.getInt("taskState") < 4) {
			return BackendServer.reply(20020030, "任务已经领取过了");
		}
		user.put("taskShare", new JSONObject().put("taskState", 1).put("need", TASK_NEED).put("done", 0)
				.put("award", TASK_AWARD).put("expireTime", System.currentTimeMillis() + TASK_MILLIS));
		return BackendServer.reply(0, "领取任务成功").put("taskRetCode", 3);
	}

	/** Claims the reward of a reached task (state 2) or ends an expired one (state 3). */
	static JSONObject finishTaskShare(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(20020011, "请先登录");
		}
		JSONObject task = user.optJSONObject("taskShare");
		int state = task == null ? 0 : task.getInt("taskState");
		if (state == 2) {
			task.put("taskState", 4);
			addScore(user, task.getInt("award"));
			return BackendServer.reply(0, "+" + task.getInt("award")).put("taskRetCode", 3).put("awardBalance", task.getInt("award"));
		} else if (state == 3) {
			task.put("taskState", 5);
			return BackendServer.reply(0, "任务已结束").put("taskRetCode", 3).put("awardBalance", 0);
		}
		return BackendServer.reply(20020031, "任务未完成");
	}

	/** The pages from offset, at most limit; outList null past the end; leftCount = shares left today. */
	static JSONObject swShareList(BackendServer s, Map<String, String> f, JSONArray shares) throws Exception {
		int offset = (int) BackendServer.parseLong(f.get("offset"));
		int limit = (int) BackendServer.parseLong(f.get("limit"));
		JSONObject user = s.sessionUser(f);
		JSONObject counts = user == null ? new JSONObject() : daily(user, "swShares");
		JSONObject out = BackendServer.ok().put("offset", offset).put("limit", limit);
		JSONArray rows = new JSONArray();
		for (int i = Math.max(offset, 0); i < shares.length() && rows.length() < limit; i++) {
			JSONObject row = copy(new JSONObject(), shares.getJSONObject(i));
			row.put("leftCount", row.getInt("maxPerDay") - counts.optInt(String.valueOf(row.getLong("shareId"))));
			rows.put(row);
		}
		return out.put("outList", rows.length() == 0 ? JSONObject.NULL : rows);
	}

	/** Rewards a share of page shareId while shares are left today; it also counts for the share task. */
	static JSONObject commitSwShare(BackendServer s, Map<String, String> f, JSONArray shares) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(20020011, "请先登录");
		}
		JSONObject page = null;
		for (int i = 0; i < shares.length(); i++) {
			if (String.valueOf(shares.getJSONObject(i).getLong("shareId")).equals(f.get("shareId"))) {
				page = shares.getJSONObject(i);
			}
		}
		if (page == null) {
			return BackendServer.reply(20020040, "没有该页面");
		}
		JSONObject counts = daily(user, "swShares");
		String key = f.get("shareId");
		if (counts.optInt(key) >= page.getInt("maxPerDay")) {
			return BackendServer.reply(20020041, "该页面今天的分享次数已用完");
		}
		counts.put(key, counts.optInt(key) + 1);
		BackendServer.credit(user, page.getLong("adBalance"));
		JSONObject task = user.optJSONObject("taskShare");
		if (task != null && task.getInt("taskState") == 1) {
			task.put("done", task.getInt("done") + 1);
			if (task.getInt("done") >= task.getInt("need")) {
				task.put("taskState", 2);
			}
		}
		return BackendServer.reply(0, "+" + page.getLong("adBalance")).put("balance", page.getLong("adBalance"));
	}

	static JSONObject guijiInfo(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(20020011, "请先登录");
		}
		JSONObject guiji = daily(user, "guiji");
		long online = guiji.optLong("onlineTime");
		return BackendServer.reply(0, "可以开始挂机").put("defaultTime", GUIJI_DEFAULT).put("award", guiji.optLong("award"))
				.put("maxPerDayTime", GUIJI_MAX_PER_DAY).put("timeDuration", GUIJI_DURATION).put("perDurationAward", GUIJI_AWARD)
				.put("leftTime", GUIJI_DEFAULT - online).put("onlineTime", online)
				.put("freshAdDuration", 10).put("downloadAddTime", 0).put("swShareAddTime", 0).put("childAddTime", 0);
	}

	/** Settles onlineTime seconds (capped at what is left today) at the interval rate. */
	static JSONObject commitGuiji(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(20020011, "请先登录");
		}
		JSONObject guiji = daily(user, "guiji");
		long seconds = Math.min(Math.max(BackendServer.parseLong(f.get("onlineTime")), 0), GUIJI_MAX_PER_DAY - guiji.optLong("onlineTime"));
		long award = seconds / GUIJI_DURATION * GUIJI_AWARD;
		guiji.put("onlineTime", guiji.optLong("onlineTime") + seconds).put("award", guiji.optLong("award") + award);
		addScore(user, award);
		return BackendServer.reply(0, "+" + award).put("award", award);
	}
}
