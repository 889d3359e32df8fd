// Stand-in for the backend's game paths: the angel game's life angels and scores, the shake and lucky draws, and the lucky competition issues (part of BackendServer).
package stub.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * State: each user's "balance" (via BackendServer.credit), "lifeAngelCount" (5 to begin with), "lifeScore", "shakes"
 * (the prizes won), "luckyDay" (the day of the last lucky draw), "luckyIssue" and "luckyNumber"
 * (the competition issue grabbed and its number); the lucky draws (newest first) and the
 * competition issues in lists kept here. Prizes are drawn with fixed odds.
 */
class GamesAApis {
	static final int NOT_LOGGED_IN = 20020011;
	/** LuckyGrabCallback stops its timer on these: already grabbed, grab closed. */
	static final int ALREADY_GRABBED = 20020085;
	static final int GRAB_CLOSED = 20020086;
	static final int FIRST_LIFE_ANGELS = 5;
	/** A round shows 20 angels (AngelActivity.TARGET_COUNT): at most that many life angels can be caught in it. */
	static final int ROUND_ANGELS = 20;
	static final int BAD_LIFE_COUNT = 20020087;
	static final int COMPETITION_AWARD = 500;
	/** Shake prizes and their odds in 100. */
	static final int[] SHAKE_PRIZES = { 0, 10, 50, 100, 1000 };
	static final int[] SHAKE_ODDS = { 50, 30, 15, 4, 1 };
	/** Lucky draw prizes and their odds in 100. */
	static final int[] LUCKY_PRIZES = { 0, 5, 10, 50, 100 };
	static final int[] LUCKY_ODDS = { 40, 30, 20, 8, 2 };

	static final Random random = new Random();

	static void register(BackendServer server) throws Exception {
		final List<JSONObject> draws = new ArrayList<JSONObject>();
		final List<JSONObject> issues = new ArrayList<JSONObject>();

		server.apis.put("get_angel_assets_info.cgi", (s, f) -> {
			JSONObject user = s.sessionUser(f);
			if (user == null) {
				return BackendServer.reply(NOT_LOGGED_IN, "请先登录");
			}
			return BackendServer.ok().put("lifeAngelCount", lifeAngels(user));
		});

		server.apis.put("commit_life_angel_score.cgi", (s, f) -> {
			JSONObject user = s.sessionUser(f);
			if (user == null) {
				return BackendServer.reply(NOT_LOGGED_IN, "请先登录");
			}
			// The score comes as points times 100; each point is a coin. The life angels left are
			// at most the stored ones and those caught in the round.
			int score = Math.max(0, Integer.parseInt(f.get("score")));
			int coins = score / 100;
			int lifeCount = Integer.parseInt(f.get("lifeCount"));
			if (lifeCount < 0 || lifeCount > lifeAngels(user) + ROUND_ANGELS) {
				return BackendServer.reply(BAD_LIFE_COUNT, "生命天使数目不对");
			}
			user.put("lifeAngelCount", lifeCount);
			user.put("lifeScore", user.optLong("lifeScore") + score);
			BackendServer.credit(user, coins);
			DdApis.record(user, "angel", score);
			return BackendServer.ok().put("retmsg", "本局得分" + score + "，获得" + coins + "金钻");
		});

		server.apis.put("shake_shake.cgi", (s, f) -> {
			JSONObject user = s.sessionUser(f);
			if (user == null) {
				return BackendServer.reply(NOT_LOGGED_IN, "请先登录");
			}
			int prize = draw(SHAKE_PRIZES, SHAKE_ODDS);
			BackendServer.credit(user, prize);
			if (!user.has("shakes")) {
				user.put("shakes", new JSONArray());
			}
			user.getJSONArray("shakes").put(prize);
			return BackendServer.ok().put("retmsg", prize > 0 ? "恭喜您获得" + prize + "金钻！" : "这次什么也没摇到，再摇一次吧")
					.put("shakeBalance", prize);
		});

		server.apis.put("get_lucky_result.cgi", (s, f) -> {
			JSONObject user = s.sessionUser(f);
			if (user == null) {
				return BackendServer.reply(NOT_LOGGED_IN, "请先登录");
			}
			// One draw a day; a second ask lists the draws again.
			String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
			if (!today.equals(user.optString("luckyDay"))) {
				int prize = draw(LUCKY_PRIZES, LUCKY_ODDS);
				user.put("luckyDay", today);
				BackendServer.credit(user, prize);
				synchronized (draws) {
					draws.add(0, new JSONObject().put("nickname", user.optString("nickname")).put("uid", user.getLong("uid"))
							.put("totalBalacne", user.getLong("balance")).put("curAddBalance", prize));
				}
			}
			JSONArray list = new JSONArray();
			synchronized (draws) {
				for (int i = 0; i < draws.size() && i < 20; i++) {
					list.put(draws.get(i));
				}
			}
			return BackendServer.ok().put("outList", list);
		});

		server.apis.put("get_lastest_issue.cgi", (s, f) -> {
			JSONObject user = s.sessionUser(f);
			JSONObject issue = currentIssue(s, issues);
			boolean joined = user != null && issue.getString("id").equals(user.optString("luckyIssue"));
			return BackendServer.ok().put("curTime", issue.getString("id")).put("beginTime", issue.getLong("beginTime"))
					.put("endTime", issue.getLong("endTime")).put("inputTime", issue.getLong("inputTime"))
					.put("commitTime", issue.getLong("commitTime")).put("abortTime", issue.getLong("abortTime"))
					.put("awardInfo", issue.getString("awardInfo"))
					.put("ruleInfo", "开抢结束前抢一个幸运号码，号码最大者赢得" + COMPETITION_AWARD + "金钻。")
					.put("shareUrl", "http://203.0.113.10/share/lucky.html").put("luckyNumber", joined ? user.getInt("luckyNumber") : 0)
					.put("acIssue", issue.getString("id")).put("acType", joined ? 1 : 0);
		});

		server.apis.put("take_action.cgi", (s, f) -> {
			JSONObject user = s.sessionUser(f);
			if (user == null) {
				return BackendServer.reply(NOT_LOGGED_IN, "请先登录");
			}
			JSONObject issue = currentIssue(s, issues);
			long now = System.currentTimeMillis();
			if (!issue.getString("id").equals(f.get("acIssue")) || now < issue.getLong("inputTime") || now >= issue.getLong("commitTime")) {
				return BackendServer.reply(GRAB_CLOSED, "本期开抢已结束");
			}
			if (issue.getString("id").equals(user.optString("luckyIssue"))) {
				return BackendServer.reply(ALREADY_GRABBED, "您本期已经抢过了");
			}
			int number = 1 + random.nextInt(100);
			user.put("luckyIssue", issue.getString("id")).put("luckyNumber", number);
			issue.getJSONArray("players").put(new JSONObject().put("uid", user.getLong("uid")).put("number", number));
			return BackendServer.ok().put("retmsg", "您的幸运号码是" + number);
		});
	}

	/** The user's life angels; a new player starts with FIRST_LIFE_ANGELS. */
	static int lifeAngels(JSONObject user) throws Exception {
		if (!user.has("lifeAngelCount")) {
			user.put("lifeAngelCount", FIRST_LIFE_ANGELS);
		}
		return user.getInt("lifeAngelCount");
	}

	/** Picks a prize with the given odds (in 100). */
	static int draw(int[] prizes, int[] odds) {
		int roll = random.nextInt(100);
		for (int i = 0; i < prizes.length; i++) {
			roll -= odds[i];
			if (roll < 0) {
				return prizes[i];
			}
		}
		return 0;
	}

	/**
	 * The open issue: a new one starts when none is open (grab for 8 minutes, draw at 10, closed
	 * after an hour). An issue past its draw time is drawn once: the highest number wins the award.
	 */
	static synchronized JSONObject currentIssue(BackendServer server, List<JSONObject> issues) throws Exception {
		long now = System.currentTimeMillis();
		JSONObject issue = issues.isEmpty() ? null : issues.get(issues.size() - 1);
		if (issue == null || now >= issue.getLong("abortTime")) {
			issue = new JSONObject().put("id", String.valueOf(issues.size() + 1)).put("beginTime", now).put("inputTime", now)
					.put("commitTime", now + 8 * 60000).put("endTime", now + 10 * 60000).put("abortTime", now + 70 * 60000)
					.put("players", new JSONArray()).put("drawn", false)
					.put("awardInfo", "幸运号码最大者赢得" + COMPETITION_AWARD + "金钻");
			issues.add(issue);
		}
		if (now >= issue.getLong("endTime") && !issue.getBoolean("drawn")) {
			JSONObject winner = null;
			JSONArray players = issue.getJSONArray("players");
			for (int i = 0; i < players.length(); i++) {
				if (winner == null || players.getJSONObject(i).getInt("number") > winner.getInt("number")) {
					winner = players.getJSONObject(i);
				}
			}
			JSONObject user = winner == null ? null : server.users.get(winner.getLong("uid"));
			if (user != null) {
				BackendServer.credit(user, COMPETITION_AWARD);
				issue.put("awardInfo", "第" + issue.getString("id") + "期：" + user.optString("nickname") + "以幸运号码" + winner.getInt("number")
						+ "赢得" + COMPETITION_AWARD + "金钻");
			} else {
				issue.put("awardInfo", "第" + issue.getString("id") + "期：无人参与");
			}
			issue.put("drawn", true);
		}
		return issue;
	}
}
