// Stand-in for the backend's game paths: golden eggs, the guess rounds, refining, HTML5 game scores and leaderboards, the summer event pages, and the game pages themselves (part of BackendServer).
package stub.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * State: each user's "eggDay" (the day of the last smash), "eggPrize" (optional: the next egg's prize), "guesses" ({guessKey, guessNum, time}) and
 * "balance"; the egg winners (newest first), the guess rounds (the last one open) and the game
 * scores ({gmId, uid, nickname, score}, a user's best per game) in lists kept here. A round is
 * drawn once it holds ROUND_GUESSES guesses, or ROUND_MILLIS after it opened when it holds one:
 * the number drawn is one of its guesses, picked at random; the guesses of that number share the
 * pool, and the next round opens. A new best game score pays a tenth of it, at most GAME_REWARD_MAX.
 */
class GamesBApis {
	static final int NOT_LOGGED_IN = 20020011;
	/** ZaJinDanResultCallback's code for "already smashed today". */
	static final int EGG_REPEATED = 20020024;
	static final int BAD_GUESS = 20020030;
	static final int ROUND_GUESSES = 3;
	static final long ROUND_MILLIS = 10 * 60000L;
	static final int GAME_REWARD_MAX = 1000;
	static final String[] GAMES = { "2048_master", "MoreHigher_new", "duimutou", "flappybird", "jicilang", "selang", "shit",
			"xiongchumo", "solomon" };

	static final Random random = new Random();

	static void register(BackendServer server) throws Exception {
		final List<JSONObject> eggWinners = new ArrayList<JSONObject>();
		final List<JSONObject> rounds = new ArrayList<JSONObject>();
		final List<JSONObject> scores = new ArrayList<JSONObject>();
		rounds.add(new JSONObject().put("guessKey", "1").put("guessNum", "52817").put("guessTotal", 5000).put("guessState", 1)
				.put("awardInfo", "").put("session", ""));
		rounds.add(openRound(2));
		for (String game : GAMES) {
			server.files.put("/gm/" + game + "/index.html", page(game));
		}
		server.files.put("/taobao/index.html", ("<html><body><h1>购物</h1><p>今日精选</p></body></html>").getBytes("UTF-8"));

		server.apis.put("get_zajindan_result.cgi", (s, f) -> {
			JSONObject user = s.sessionUser(f);
			if (user == null) {
				return BackendServer.reply(NOT_LOGGED_IN, "请先登录");
			}
			String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
			if (today.equals(user.optString("eggDay"))) {
				return BackendServer.reply(EGG_REPEATED, "今天已经砸过金蛋了，明天再来吧");
			}
			user.put("eggDay", today);
			// A prize laid in the user's next egg ("eggPrize") is taken; otherwise a third of the eggs hold 10 to 100.
			int prize = user.has("eggPrize") ? (Integer) user.remove("eggPrize") : (random.nextInt(3) == 0 ? 10 * (1 + random.nextInt(10)) : 0);
			if (prize > 0) {
				BackendServer.credit(user, prize);
				eggWinners.add(0, new JSONObject().put("iconId", user.optInt("iconId")).put("nickname", user.optString("nickname"))
						.put("uid", user.getLong("uid")).put("curAddBalance", prize).put("date", today).put("levelName", user.optString("levelName")));
			}
			JSONArray list = new JSONArray();
			for (int i = 0; i < eggWinners.size() && i < 10; i++) {
				list.put(eggWinners.get(i));
			}
			return BackendServer.ok().put("retmsg", prize > 0 ? "恭喜您获得" + prize + "金钻！" : "这次金蛋是空的")
					.put("addBalance", prize).put("outList", list);
		});

		server.apis.put("get_super_guess_result.cgi", (s, f) -> {
			JSONObject user = s.sessionUser(f);
			drawIfDue(s, rounds);
			JSONObject open = rounds.get(rounds.size() - 1);
			JSONArray list = new JSONArray();
			for (int i = rounds.size() - 1; i >= 0; i--) {
				JSONObject r = rounds.get(i);
				list.put(new JSONObject().put("guessKey", r.get("guessKey")).put("guessNum", r.get("guessNum"))
						.put("guessTotal", r.get("guessTotal")).put("guessState", r.get("guessState")).put("awardInfo", r.get("awardInfo")));
			}
			return BackendServer.ok().put("guessResult", user == null ? "" : open.getString("session"))
					.put("ruleHtml", "http://203.0.113.10/gm/guess_rule.html").put("shareUrl", "http://203.0.113.10/share/guess.html")
					.put("outList", list.length() == 0 ? JSONObject.NULL : list);
		});

		server.apis.put("commit_guess_opr_ex.cgi", (s, f) -> {
			JSONObject user = s.sessionUser(f);
			if (user == null) {
				return BackendServer.reply(NOT_LOGGED_IN, "请先登录");
			}
			JSONObject open = rounds.get(rounds.size() - 1);
			String num = f.get("guessNum");
			if (!open.getString("session").equals(f.get("session")) || !open.getString("guessKey").equals(f.get("guessKey"))) {
				return BackendServer.reply(BAD_GUESS, "本期猜想已结束");
			}
			if (num == null || !num.matches("[1-9][0-9]{4}")) {
				return BackendServer.reply(BAD_GUESS, "猜想数字必须是5位数");
			}
			if (!user.has("guesses")) {
				user.put("guesses", new JSONArray());
			}
			user.getJSONArray("guesses").put(new JSONObject().put("guessKey", open.getString("guessKey")).put("guessNum", num)
					.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
			open.put("guessTotal", open.getInt("guessTotal") + 10);
			drawIfDue(s, rounds);
			return BackendServer.ok().put("retmsg", "第" + open.getString("guessKey") + "期猜想" + num + "已提交");
		});

		server.apis.put("get_super_self_guess_opr_result.cgi", (s, f) -> {
			JSONObject user = s.sessionUser(f);
			if (user == null) {
				return BackendServer.reply(NOT_LOGGED_IN, "请先登录");
			}
			JSONArray list = new JSONArray();
			JSONArray guesses = user.optJSONArray("guesses");
			for (int i = 0; guesses != null && i < guesses.length(); i++) {
				JSONObject g = guesses.getJSONObject(i);
				if (g.getString("guessKey").equals(f.get("guessKey"))) {
					JSONObject round = null;
					for (JSONObject r : rounds) {
						if (r.getString("guessKey").equals(g.getString("guessKey"))) {
							round = r;
						}
					}
					String answer = round == null || 1 != round.getInt("guessState") ? "未开奖"
							: g.getString("guessNum").equals(round.getString("guessNum")) ? "猜中了！" : "未猜中";
					list.put(new JSONObject().put("guessNum", g.getString("guessNum")).put("guessInfo", answer));
				}
			}
			return BackendServer.ok().put("shareUrl", "http://203.0.113.10/share/guess.html")
					.put("outList", list.length() == 0 ? JSONObject.NULL : list);
		});

		server.apis.put("commit_score_ex.cgi", (s, f) -> {
			JSONObject user = s.sessionUser(f);
			if (user == null) {
				return BackendServer.reply(NOT_LOGGED_IN, "请先登录");
			}
			int gmId = Integer.parseInt(f.get("gmId"));
			int score = Integer.parseInt(f.get("score"));
			JSONObject best = null;
			for (JSONObject row : scores) {
				if (row.getInt("gmId") == gmId && row.getLong("uid") == user.getLong("uid")) {
					best = row;
				}
			}
			boolean record = best == null || score > best.getInt("score");
			if (best == null) {
				best = new JSONObject().put("gmId", gmId).put("uid", user.getLong("uid")).put("nickname", user.optString("nickname")).put("score", 0);
				scores.add(best);
			}
			int reward = record ? Math.min(Math.max(score, 0) / 10, GAME_REWARD_MAX) : 0;
			if (record) {
				best.put("score", score);
				BackendServer.credit(user, reward);
			}
			int rank = 1;
			for (JSONObject row : scores) {
				if (row.getInt("gmId") == gmId && row.getInt("score") > best.getInt("score")) {
					rank++;
				}
			}
			return BackendServer.ok().put("retmsg", (record ? "新纪录" + score : "得分" + score) + "，排名第" + rank).put("reward", reward);
		});

		server.apis.put("get_gm2048_hero.cgi", (s, f) -> {
			int gmId = Integer.parseInt(f.get("GMID"));
			List<JSONObject> rows = new ArrayList<JSONObject>();
			for (JSONObject row : scores) {
				if (row.getInt("gmId") == gmId) {
					rows.add(row);
				}
			}
			rows.sort((a, b) -> b.optInt("score") - a.optInt("score"));
			int offset = Integer.parseInt(f.get("offset"));
			int limit = Integer.parseInt(f.get("limit"));
			JSONArray list = new JSONArray();
			for (int i = offset; i < rows.size() && i < offset + limit; i++) {
				list.put(new JSONObject().put("nickname", rows.get(i).getString("nickname")).put("score", rows.get(i).getInt("score")));
			}
			return BackendServer.ok().put("outList", list.length() == 0 ? JSONObject.NULL : list);
		});

		registerRefine(server);

		server.apis.put("get_cool_summer_info.cgi", (s, f) -> {
			JSONObject user = s.sessionUser(f);
			if (user == null) {
				return BackendServer.reply(NOT_LOGGED_IN, "请先登录");
			}
			String info = "2".equals(f.get("type")) ? "<b>您的夏日收益：</b>" + user.optLong("summerEarn")
					: "<b>夏日活动</b><br>八月底前每天都能赚金钻。";
			return BackendServer.ok().put("coolInfo", info);
		});
	}

	static JSONObject openRound(int key) throws Exception {
		return new JSONObject().put("guessKey", String.valueOf(key)).put("guessNum", "").put("guessTotal", 0).put("guessState", 0)
				.put("awardInfo", "").put("session", "s" + random.nextInt(1000000)).put("openTime", System.currentTimeMillis());
	}

	/** Draws the open round when due (see above): pays the guesses of the number drawn and lists them in awardInfo. */
	static void drawIfDue(BackendServer s, List<JSONObject> rounds) throws Exception {
		JSONObject open = rounds.get(rounds.size() - 1);
		List<JSONObject> players = new ArrayList<JSONObject>();
		List<JSONObject> guesses = new ArrayList<JSONObject>();
		for (JSONObject user : s.users.values()) {
			JSONArray mine = user.optJSONArray("guesses");
			for (int i = 0; mine != null && i < mine.length(); i++) {
				if (open.getString("guessKey").equals(mine.getJSONObject(i).getString("guessKey"))) {
					players.add(user);
					guesses.add(mine.getJSONObject(i));
				}
			}
		}
		if (guesses.size() < ROUND_GUESSES && (guesses.isEmpty() || System.currentTimeMillis() < open.getLong("openTime") + ROUND_MILLIS)) {
			return;
		}
		String drawn = guesses.get(random.nextInt(guesses.size())).getString("guessNum");
		List<Integer> hits = new ArrayList<Integer>();
		for (int i = 0; i < guesses.size(); i++) {
			if (drawn.equals(guesses.get(i).getString("guessNum"))) {
				hits.add(i);
			}
		}
		int prize = open.getInt("guessTotal") / hits.size();
		StringBuilder award = new StringBuilder();
		for (int i : hits) {
			JSONObject user = players.get(i);
			BackendServer.credit(user, prize);
			// One entry a winning guess: uid|nickname|levelName|iconId|prize|time|guessNum (GuessRecordInfo.getAwardHtml).
			award.append(award.length() == 0 ? "" : ",").append(user.getLong("uid")).append('|').append(user.optString("nickname")).append('|')
					.append(user.optString("levelName")).append('|').append(user.optInt("iconId")).append('|').append(prize).append('|')
					.append(guesses.get(i).getString("time")).append('|').append(drawn);
		}
		open.put("guessNum", drawn).put("guessState", 1).put("session", "").put("awardInfo", award.toString());
		rounds.add(openRound(Integer.parseInt(open.getString("guessKey")) + 1));
	}

	static final String[] FIRE_INFO = { "炉子是冷的", "小火：每小时一个矿渣", "中火：每小时两个矿渣",
			"大火：每小时三个矿渣" };
	static final int CRYSTAL_PRICE = 500;

	/** The refine paths: stock in the user's "slag" and "ore" (seven counts each), "crystal", "potion", "fire" (0..3), "smeltOps". */
	static void registerRefine(BackendServer server) {
		server.apis.put("get_refine_assets.cgi", (s, f) -> refine(s, f, (user) -> BackendServer.ok().put("slag", stock(user, "slag"))
				.put("ore", stock(user, "ore")).put("crystalCount", user.optInt("crystal")).put("potionCount", user.optInt("potion"))));
		server.apis.put("get_stove_info.cgi", (s, f) -> refine(s, f, (user) -> stove(user)));
		server.apis.put("set_stove_fire.cgi", (s, f) -> refine(s, f, (user) -> {
			int fire = Integer.parseInt(f.get("fire"));
			if (fire < 0 || fire >= FIRE_INFO.length) {
				return BackendServer.reply(20020040, fire < 0 ? "火已经灭了" : "火已经最大了");
			}
			user.put("fire", fire);
			return stove(user);
		}));
		server.apis.put("use_potion.cgi", (s, f) -> refine(s, f, (user) -> {
			if (user.optInt("potion") < 1) {
				return BackendServer.reply(20020041, "魔法药水已用完");
			}
			user.put("potion", user.optInt("potion") - 1).put("fire", FIRE_INFO.length - 1);
			return BackendServer.ok().put("retmsg", "魔法药水让炉火烧得正旺");
		}));
		server.apis.put("get_smelt_opr_info.cgi", (s, f) -> refine(s, f, (user) -> {
			JSONArray ops = user.optJSONArray("smeltOps");
			JSONArray list = new JSONArray();
			for (int i = ops == null ? -1 : ops.length() - 1; i >= 0 && list.length() < 10; i--) {
				list.put(new JSONObject().put("info", ops.getString(i)));
			}
			return BackendServer.ok().put("outList", list.length() == 0 ? JSONObject.NULL : list);
		}));
		server.apis.put("smelt_submit.cgi", (s, f) -> refine(s, f, (user) -> {
			int type = Integer.parseInt(f.get("type"));
			JSONArray slag = stock(user, "slag");
			JSONArray ore = stock(user, "ore");
			String done;
			if (type >= 1 && type <= 7) {
				int k = type - 1;
				if (slag.getInt(k) < 4 || !"4".equals(f.get("s" + k))) {
					return BackendServer.reply(20020042, "需要四个同色矿渣");
				}
				slag.put(k, slag.getInt(k) - 4);
				ore.put(k, ore.getInt(k) + 1);
				done = "四个第" + type + "种矿渣炼成了一块矿石";
			} else if (type == 8) {
				for (int k = 0; k < 7; k++) {
					if (ore.getInt(k) < 1) {
						return BackendServer.reply(20020042, "需要七种颜色的矿石各一块");
					}
				}
				for (int k = 0; k < 7; k++) {
					ore.put(k, ore.getInt(k) - 1);
				}
				user.put("crystal", user.optInt("crystal") + 1);
				done = "七块矿石炼成了一颗七彩晶石";
			} else {
				return BackendServer.reply(20020042, "未知的熔炼");
			}
			addOp(user, done);
			return BackendServer.ok().put("retmsg", done);
		}));
		server.apis.put("sell_refine.cgi", (s, f) -> refine(s, f, (user) -> {
			int n = Integer.parseInt(f.get("crystal"));
			if (n < 1 || n > user.optInt("crystal")) {
				return BackendServer.reply(20020043, "晶石不足");
			}
			user.put("crystal", user.optInt("crystal") - n).put("balance", user.optLong("balance") + n * CRYSTAL_PRICE);
			String done = "出售" + n + "颗晶石，获得" + n * CRYSTAL_PRICE + "金钻";
			addOp(user, done);
			return BackendServer.ok().put("retmsg", done);
		}));
	}

	interface UserApi {
		JSONObject call(JSONObject user) throws Exception;
	}

	static JSONObject refine(BackendServer s, Map<String, String> f, UserApi api) throws Exception {
		JSONObject user = s.sessionUser(f);
		return user == null ? BackendServer.reply(NOT_LOGGED_IN, "请先登录") : api.call(user);
	}

	static JSONArray stock(JSONObject user, String name) throws Exception {
		if (!user.has(name)) {
			user.put(name, new JSONArray("[0,0,0,0,0,0,0]"));
		}
		return user.getJSONArray(name);
	}

	static JSONObject stove(JSONObject user) throws Exception {
		int fire = user.optInt("fire");
		return BackendServer.ok().put("fire", fire).put("stoveInfo", FIRE_INFO[fire]).put("potionCount", user.optInt("potion"));
	}

	static void addOp(JSONObject user, String op) throws Exception {
		if (!user.has("smeltOps")) {
			user.put("smeltOps", new JSONArray());
		}
		user.getJSONArray("smeltOps").put(op);
	}

	/** A small playable page: each tap adds to the score; the end button reports it through the "gm" bridge. */
	static byte[] page(String game) throws Exception {
		return ("<html><head><meta name='viewport' content='width=device-width'></head><body><h1>" + game + "</h1>"
				+ "<p>得分：<span id='s'>0</span></p><button onclick='tap()'>点击</button> <button onclick='end()'>结束</button>"
				+ "<script>var score=0;function tap(){score+=10;document.getElementById('s').innerHTML=score;"
				+ "if(window.gm)gm.updateScore(score);}function end(){if(window.gm){if(score>=2048)gm.gameWin(score);else gm.gameOver(score);}}"
				+ "</script></body></html>").getBytes("UTF-8");
	}
}
