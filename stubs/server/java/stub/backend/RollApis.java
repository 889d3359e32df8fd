// Stand-in for the backend's account paths: account summary, rich list, exchange history, the seven statements (rolls), the app list to install for points and its install reward (part of BackendServer).
package stub.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Answers from the users (server.users). A user's statements are kept in "rolls": an object
 * holding one array per statement (earn, share, assets, power, award, draw, consume) of rows
 * {type, subject, title, note, balance, powerChange, state, createTime (seconds)} (subjects as
 * AccountRollActivity counts them: 200 an income, 100-105 an exchange); the exchange
 * statement (draw) also lists the user's "exchanges" (ExchangeApis). Apps rewarded for install are
 * kept in "apks" (apkId). The income total is earn + share + award.
 */
class RollApis {
	static final int NOT_LOGGED_IN = 20020011;
	/** SubmitScoreCallback2 stays silent on this code: the reward was already given. */
	static final int ALREADY_REWARDED = 20020081;
	static final String[] ROLLS = { "earn", "share", "assets", "power", "award", "draw", "consume" };

	static void register(BackendServer server) throws Exception {
		final List<JSONObject> apks = new ArrayList<JSONObject>();
		String[] names = { "Notes", "Weather", "Chess" };
		String[] titles = { "记事本", "天气", "象棋" };
		for (int i = 0; i < names.length; i++) {
			String pkg = "com.example." + names[i].toLowerCase();
			byte[] apk = ("apk of " + pkg).getBytes("UTF-8");
			server.files.put("/apk/" + pkg + ".apk", apk);
			server.files.put("/apkIcon/" + pkg + ".png", EarnApis.icon(Color.getHSBColor(i / 3f, 0.7f, 0.8f)));
			apks.add(new JSONObject().put("apkId", i + 1).put("apkName", titles[i]).put("packageName", pkg)
					.put("apkIcon", "http://203.0.113.8/apkIcon/" + pkg + ".png").put("apkInfo", titles[i] + "安卓版")
					.put("apkUrl", "http://203.0.113.8/apk/" + pkg + ".apk").put("apkMd5", md5(apk)).put("apkSize", apk.length)
					.put("totalMoney", 100 * (i + 1)).put("firstMoney", 50 * (i + 1)).put("signMoney1", 10).put("signMoney2", 10)
					.put("signMoney3", 10).put("signMoney4", 10).put("signMoney5", 5).put("signMoney6", 5)
					.put("signNeedMinutes", 0).put("apkType", 0 == i ? 12 : 11).put("activityName", pkg + ".Main")
					.put("activityNameMore", "").put("timeDuration", 120).put("apkState", 11).put("showLayer", 0));
		}
		server.apis.put("get_apk_list.cgi", (s, f) -> {
			JSONObject user = s.sessionUser(f);
			List<JSONObject> rows = new ArrayList<JSONObject>();
			for (JSONObject apk : apks) {
				// 101: every app; 102: the apps the user installed for a reward.
				if (!"102".equals(f.get("getApkType")) || user != null && rewarded(user, apk.getLong("apkId"))) {
					rows.add(apk);
				}
			}
			return page(rows, f);
		});
		server.apis.put("submit_apk_score.cgi", (s, f) -> submitApkScore(s, f, apks));
		server.apis.put("get_account_info.cgi", RollApis::getAccountInfo);
		server.apis.put("get_score_top.cgi", RollApis::getScoreTop);
		server.apis.put("get_exchange_history.cgi", RollApis::getExchangeHistory);
		for (final String roll : ROLLS) {
			server.apis.put("get_" + roll + "_roll.cgi", (s, f) -> {
				JSONObject user = s.sessionUser(f);
				return user == null ? BackendServer.reply(NOT_LOGGED_IN, "请先登录") : page(rows(user, roll), f);
			});
		}
	}

	static String md5(byte[] data) throws Exception {
		StringBuilder hex = new StringBuilder();
		for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
			hex.append(String.format("%02X", b & 0xff));
		}
		return hex.toString();
	}

	static boolean rewarded(JSONObject user, long apkId) {
		JSONArray done = user.optJSONArray("apks");
		for (int i = 0; done != null && i < done.length(); i++) {
			if (done.optLong(i) == apkId) {
				return true;
			}
		}
		return false;
	}

	/** The statement rows of one user, newest first; createTime as date-time text. */
	static List<JSONObject> rows(JSONObject user, String roll) throws Exception {
		List<JSONObject> rows = new ArrayList<JSONObject>();
		JSONObject rolls = user.optJSONObject("rolls");
		JSONArray stored = rolls == null ? null : rolls.optJSONArray(roll);
		for (int i = 0; stored != null && i < stored.length(); i++) {
			rows.add(new JSONObject(stored.getJSONObject(i).toString()));
		}
		JSONArray exchanges = user.optJSONArray("exchanges");
		for (int i = 0; "draw".equals(roll) && exchanges != null && i < exchanges.length(); i++) {
			JSONObject ex = exchanges.getJSONObject(i);
			rows.add(new JSONObject().put("type", 3).put("subject", ex.getInt("exchangeType")).put("title", ex.optString("exchangeInfo"))
					.put("note", ex.optString("account")).put("balance", ex.getLong("balance")).put("state", ex.getInt("state"))
					.put("powerChange", 0).put("createTime", ex.getLong("createTime")));
		}
		rows.sort((a, b) -> Long.compare(b.optLong("createTime"), a.optLong("createTime")));
		for (JSONObject row : rows) {
			row.put("createTime", time(row.optLong("createTime")));
		}
		return rows;
	}

	static String time(long seconds) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
	}

	static void addRoll(JSONObject user, String roll, JSONObject row) throws Exception {
		if (!user.has("rolls")) {
			user.put("rolls", new JSONObject());
		}
		JSONObject rolls = user.getJSONObject("rolls");
		if (!rolls.has(roll)) {
			rolls.put(roll, new JSONArray());
		}
		rolls.getJSONArray(roll).put(row.put("createTime", System.currentTimeMillis() / 1000));
	}

	static long sum(JSONObject user, String roll) throws Exception {
		long sum = 0;
		for (JSONObject row : rows(user, roll)) {
			sum += row.optLong("balance");
		}
		return sum;
	}

	static long total(JSONObject user) throws Exception {
		return sum(user, "earn") + sum(user, "share") + sum(user, "award");
	}

	/** Rows from offset, at most limit of them; offset and limit echoed, outList null when none. */
	static JSONObject page(List<JSONObject> rows, Map<String, String> f) throws Exception {
		int offset = (int) Math.max(0, BackendServer.parseLong(f.get("offset")));
		int limit = (int) Math.max(0, BackendServer.parseLong(f.get("limit")));
		JSONArray out = new JSONArray();
		for (int i = offset; i < rows.size() && i < offset + limit; i++) {
			out.put(rows.get(i));
		}
		return BackendServer.ok().put("offset", offset).put("limit", limit).put("outList", out.length() == 0 ? JSONObject.NULL : out);
	}

	static JSONObject getAccountInfo(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(NOT_LOGGED_IN, "请先登录");
		}
		long total = total(user);
		int ranking = 1;
		for (JSONObject other : s.users.values()) {
			if (total(other) > total) {
				ranking++;
			}
		}
		long exchanged = 0;
		JSONArray exchanges = user.optJSONArray("exchanges");
		for (int i = 0; exchanges != null && i < exchanges.length(); i++) {
			exchanged += exchanges.getJSONObject(i).getLong("balance");
		}
		return BackendServer.ok().put("total", total).put("curRanking", ranking).put("balance", user.optLong("balance"))
				.put("freeze", user.optLong("freeze")).put("shareTotal", sum(user, "share"))
				.put("downloadTotal", sum(user, "earn")).put("exchangeTotal", exchanged)
				.put("childShareTotal", user.optLong("childShareTotal")).put("nickname", user.optString("nickname"))
				.put("power", user.optInt("power"));
	}

	/** The ten users with the highest income total above 0. */
	static JSONObject getScoreTop(BackendServer s, Map<String, String> f) throws Exception {
		List<JSONObject> top = new ArrayList<JSONObject>();
		for (JSONObject user : s.users.values()) {
			long total = total(user);
			if (total > 0) {
				top.add(new JSONObject().put("nickname", user.optString("nickname")).put("uid", user.getLong("uid")).put("total", total));
			}
		}
		top.sort((a, b) -> Long.compare(b.optLong("total"), a.optLong("total")));
		JSONArray out = new JSONArray();
		for (int i = 0; i < top.size() && i < 10; i++) {
			out.put(top.get(i));
		}
		return BackendServer.ok().put("outList", out.length() == 0 ? JSONObject.NULL : out);
	}

	/** Every user's exchanges, newest first. */
	static JSONObject getExchangeHistory(BackendServer s, Map<String, String> f) throws Exception {
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (JSONObject user : s.users.values()) {
			JSONArray exchanges = user.optJSONArray("exchanges");
			for (int i = 0; exchanges != null && i < exchanges.length(); i++) {
				JSONObject ex = exchanges.getJSONObject(i);
				rows.add(new JSONObject().put("balance", ex.getLong("balance")).put("nickName", ex.optString("nickName"))
						.put("exchangeType", ex.getInt("exchangeType")).put("createTime", ex.getLong("createTime"))
						.put("state", ex.getInt("state")));
			}
		}
		rows.sort((a, b) -> Long.compare(b.optLong("createTime"), a.optLong("createTime")));
		for (JSONObject row : rows) {
			row.put("createTime", time(row.getLong("createTime")));
		}
		return page(rows, f);
	}

	/**
	 * The first-install reward of an app of the list (apkId, packageName), once per user: its
	 * firstMoney goes to the balance and score, 1 to the power, and a row to the earn statement.
	 */
	static JSONObject submitApkScore(BackendServer s, Map<String, String> f, List<JSONObject> apks) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(NOT_LOGGED_IN, "请先登录");
		}
		JSONObject apk = null;
		for (JSONObject a : apks) {
			if (String.valueOf(a.getLong("apkId")).equals(f.get("apkId")) && a.getString("packageName").equals(f.get("packageName"))) {
				apk = a;
			}
		}
		if (apk == null) {
			return BackendServer.reply(1, "没有该应用");
		} else if (rewarded(user, apk.getLong("apkId"))) {
			return BackendServer.reply(ALREADY_REWARDED, "已经奖励过了");
		}
		long reward = apk.getLong("firstMoney");
		if (!user.has("apks")) {
			user.put("apks", new JSONArray());
		}
		user.getJSONArray("apks").put(apk.getLong("apkId"));
		BackendServer.credit(user, reward);
		user.put("power", user.optInt("power") + 1);
		DdApis.record(user, "download", reward);
		addRoll(user, "earn", new JSONObject().put("type", 1).put("subject", 200).put("title", apk.getString("apkName"))
				.put("note", apk.getString("packageName")).put("balance", reward).put("powerChange", 1).put("state", 2));
		return BackendServer.ok().put("balance", reward).put("rankAward", 0).put("otherAward", 0).put("swName", apk.getString("apkName"));
	}
}
