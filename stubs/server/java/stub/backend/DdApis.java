// Stand-in for the backend's DouDou paths: the guide info with its APK, the award roll and the hero boards (part of BackendServer).
package stub.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * State lives in the users: "ddAwards" (the DouDou awards a user got: awrad, createTime ms, title,
 * note, iconUrl), "heroLog" (what a user did: kind download/share/angel/solomon, value, usedTime ms,
 * time ms) and "loveWords". The boards rank, for each of the last eight days (dateKey 0 = today),
 * the users' totals of that day: sums for DouDou awards, downloads and shares, the best result for
 * the angel and Solomon games (Solomon: most earned, then least time). record() logs the app's own
 * calls: install rewards (RollApis), the share reward (submit_score.cgi) and angel game scores
 * (GamesAApis); the Solomon page reports to no path, so its board shows only what a heroLog holds.
 */
public class DdApis {
	/** Where the DouDou APK is served from, when server.files holds one there. */
	public static final String APK_PATH = "/earnmoney/download/dd.apk";
	public static final String ICON_PATH = "/icon/dd_banner.png";
	public static final String PKG = "com.fenlatra.ttdd";
	static final int TOP = 10;

	static void register(BackendServer server) throws Exception {
		server.files.put(APK_PATH, apk());
		server.files.put(ICON_PATH, EarnApis.icon(Color.ORANGE));
		server.apis.put("get_dd_guide_info.cgi", (s, f) -> {
			JSONObject out = BackendServer.ok().put("icon", s.files.containsKey(ICON_PATH) ? "http://203.0.113.8" + ICON_PATH : "");
			byte[] apk = s.files.get(APK_PATH);
			if (apk != null) {
				out.put("apkUrl", "http://203.0.113.10" + APK_PATH).put("apkMd5", SettingsApis.md5Hex(apk))
						.put("apkPkg", PKG).put("apkSize", apk.length);
			}
			return out;
		});
		server.apis.put("get_dd_awrad_roll.cgi", DdApis::awardRoll);
		server.apis.put("get_hero_dd_award.cgi", (s, f) -> board(s, "dd", "awradTotal"));
		server.apis.put("get_hero_down_load.cgi", (s, f) -> board(s, "download", "downloadTotal"));
		server.apis.put("get_hero_share.cgi", (s, f) -> board(s, "share", "shareTotal"));
		server.apis.put("get_hero_angel_life.cgi", (s, f) -> board(s, "angel", "lifeScore"));
		server.apis.put("get_solomon_top_list.cgi", (s, f) -> board(s, "solomon", "totalEarn"));
	}

	/** Adds what a user did (kind download, share or angel; value) to the user's heroLog, as of now. */
	static void record(JSONObject user, String kind, long value) throws Exception {
		if (!user.has("heroLog")) {
			user.put("heroLog", new JSONArray());
		}
		user.getJSONArray("heroLog").put(new JSONObject().put("kind", kind).put("value", value).put("time", System.currentTimeMillis()));
	}

	/** The session user's awards, newest first, from offset, at most limit; outList null past the end. */
	static JSONObject awardRoll(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(20020011, "请先登录");
		}
		List<JSONObject> rows = new ArrayList<JSONObject>();
		JSONArray awards = user.optJSONArray("ddAwards");
		for (int i = 0; awards != null && i < awards.length(); i++) {
			rows.add(new JSONObject(awards.getJSONObject(i).toString()).put("uid", user.getLong("uid")));
		}
		rows.sort((a, b) -> Long.compare(b.optLong("createTime"), a.optLong("createTime")));
		return EarnApis.page(rows, f);
	}

	/** One board: per day (0..7 back), the top users by their total of that day, as the app reads them. */
	static JSONObject board(BackendServer s, String kind, String key) throws Exception {
		Calendar day = Calendar.getInstance();
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		JSONArray out = new JSONArray();
		for (int dateKey = 0; dateKey <= 7; dateKey++) {
			long start = day.getTimeInMillis();
			day.add(Calendar.DAY_OF_MONTH, -1);
			List<JSONObject> rows = new ArrayList<JSONObject>();
			for (JSONObject user : s.users.values()) {
				JSONObject row = dayTotal(user, kind, key, start, start + 24 * 3600 * 1000L);
				if (row != null) {
					rows.add(row.put("dateKey", dateKey).put("nickname", user.optString("nickname"))
							.put("infoData", time.format(new Date(row.getLong("last")))));
				}
			}
			rows.sort((a, b) -> a.optLong(key) != b.optLong(key) ? Long.compare(b.optLong(key), a.optLong(key))
					: Long.compare(a.optLong("usedTime"), b.optLong("usedTime")));
			for (int i = 0; i < rows.size() && i < TOP; i++) {
				rows.get(i).remove("last");
				out.put(rows.get(i));
			}
		}
		return BackendServer.ok().put("outList", out.length() == 0 ? JSONObject.NULL : out);
	}

	/** A user's row for one day, or null when the user did nothing of that kind that day. */
	static JSONObject dayTotal(JSONObject user, String kind, String key, long start, long end) throws Exception {
		boolean dd = "dd".equals(kind);
		JSONArray log = user.optJSONArray(dd ? "ddAwards" : "heroLog");
		JSONObject row = null;
		for (int i = 0; log != null && i < log.length(); i++) {
			JSONObject e = log.getJSONObject(i);
			long t = e.optLong(dd ? "createTime" : "time");
			if (t < start || t >= end || !(dd || kind.equals(e.optString("kind")))) {
				continue;
			}
			long value = e.optLong(dd ? "awrad" : "value");
			long usedTime = e.optLong("usedTime");
			if (row == null) {
				row = new JSONObject().put(key, 0L).put("last", t);
			}
			row.put("last", Math.max(t, row.getLong("last")));
			if (dd || "download".equals(kind) || "share".equals(kind)) {
				row.put(key, row.getLong(key) + value);
			} else if (value > row.getLong(key) || !row.has("usedTime")
					|| value == row.getLong(key) && usedTime < row.getLong("usedTime")) {
				row.put(key, value).put("usedTime", usedTime);
			}
		}
		if (row != null) {
			row.put(dd ? "note" : "extrInfo", user.optString("loveWords"));
			if (!"solomon".equals(kind)) {
				row.remove("usedTime");
			}
		}
		return row;
	}

	/** A small APK-shaped file (a zip holding a manifest naming the package). */
	static byte[] apk() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(bytes);
		zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
		zip.write(("<manifest package=\"" + PKG + "\"/>").getBytes("UTF-8"));
		zip.closeEntry();
		zip.close();
		return bytes.toByteArray();
	}
}
