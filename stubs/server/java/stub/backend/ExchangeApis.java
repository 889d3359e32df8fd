// Stand-in for the backend's exchange paths (exchange accounts, bank and region lists, transaction ids, exchange commits), the daily sign-in and the Apollo new-user plan (part of BackendServer).
package stub.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Answers from the session user (server.users). Exchange accounts are kept as ProfileApis reads
 * them (pay1, pay2, bankName, bankAcctName, bankAcctNo); the balance an exchange spends and a
 * sign-in adds to is the user's "balance"; each exchange is added to the user's "exchanges" as
 * {balance, nickName, exchangeType, account, exchangeInfo, createTime, state 2: done at once}; the last
 * transaction id handed out is "transId", sign-ins "signDate" and "signDays", and a claimed Apollo
 * reward "apolloAwarded".
 */
class ExchangeApis {
	/** Reply codes: the first two are the code's (SignInCallback), the others this stand-in's. */
	static final int SIGNED_TODAY = 20020010;
	static final int NOT_LOGGED_IN = 20020011;
	static final int BAD_TRANS_ID = 20020021;
	static final int NOT_ENOUGH = 20020022;
	static final int WRONG_PSW = 11;

	/** Banks by id, provinces by id, and each province's cities by id. */
	static final Map<Integer, String> banks = new LinkedHashMap<Integer, String>();
	static final Map<Integer, String> provinces = new LinkedHashMap<Integer, String>();
	static final Map<Integer, Map<Integer, String>> cities = new LinkedHashMap<Integer, Map<Integer, String>>();

	/** The Apollo plan's tasks: taskIndex, title, note (ApolloActivity acts on 11-16). */
	static final String[][] apolloTasks = { { "11", "签到", "签到一次" }, { "12", "分享", "分享一次应用" },
			{ "13", "广告专区", "在广告专区看一次广告" }, { "14", "赚钱专区", "在赚钱专区赚一次钱" },
			{ "16", "兑换规则", "了解怎样兑换" }, { "15", "领取奖励", "完成以上全部任务后领取" } };

	static {
		banks.put(1, "工商银行");
		banks.put(2, "建设银行");
		banks.put(3, "中国银行");
		addCities(11, "北京", 1101, "北京");
		addCities(44, "广东", 4401, "广州", 4403, "深圳");
	}

	private static void addCities(int provinceId, String province, Object... idNames) {
		provinces.put(provinceId, province);
		Map<Integer, String> list = new LinkedHashMap<Integer, String>();
		for (int i = 0; i < idNames.length; i += 2) {
			list.put((Integer) idNames[i], (String) idNames[i + 1]);
		}
		cities.put(provinceId, list);
	}

	static void register(BackendServer server) {
		server.apis.put("set_pay_info.cgi", ExchangeApis::setPayInfo);
		server.apis.put("set_bank_info.cgi", ExchangeApis::setBankInfo);
		server.apis.put("get_bank_name_list.cgi", (s, f) -> list(banks, "bankName", "bankId"));
		server.apis.put("get_province_list.cgi", (s, f) -> list(provinces, "province", "provinceId"));
		server.apis.put("get_city_list.cgi", (s, f) -> {
			Map<Integer, String> list = cities.get((int) BackendServer.parseLong(f.get("provinceId")));
			return list == null ? BackendServer.reply(1, "没有该省份") : list(list, "city", "cityId");
		});
		server.apis.put("get_trans_id.cgi", ExchangeApis::getTransId);
		server.apis.put("commit_exchange.cgi", ExchangeApis::commitExchange);
		server.apis.put("sign_in.cgi", ExchangeApis::signIn);
		server.apis.put("get_new_user_task.cgi", (s, f) -> {
			JSONArray out = new JSONArray();
			for (String[] task : apolloTasks) {
				out.put(new JSONObject().put("taskIndex", Integer.parseInt(task[0])).put("title", task[1]).put("note", task[2]));
			}
			return BackendServer.ok().put("newUserTaskList", out);
		});
		server.apis.put("commit_new_user_task.cgi", ExchangeApis::commitNewUserTask);
	}

	static JSONObject list(Map<Integer, String> items, String nameKey, String idKey) throws Exception {
		JSONArray out = new JSONArray();
		for (Map.Entry<Integer, String> e : items.entrySet()) {
			out.put(new JSONObject().put(nameKey, e.getValue()).put(idKey, e.getKey()));
		}
		return BackendServer.ok().put("outList", out);
	}

	/** The session user whose password (MD5 in psw) matches, else null. */
	private static JSONObject checkedUser(BackendServer s, Map<String, String> f) {
		JSONObject user = s.sessionUser(f);
		return user != null && user.optString("password").equals(f.get("psw")) ? user : null;
	}

	/** acctType 1 alipay, 2 tenpay; acctNo; psw. */
	static JSONObject setPayInfo(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = checkedUser(s, f);
		String type = f.get("acctType");
		if (user == null) {
			return BackendServer.reply(WRONG_PSW, "密码错误");
		} else if (!"1".equals(type) && !"2".equals(type) || f.getOrDefault("acctNo", "").isEmpty()) {
			return BackendServer.reply(1, "请输入账号");
		}
		user.put("pay" + type, new JSONObject().put("acctNo", f.get("acctNo")).put("imtId", "pay" + type + "-" + user.getLong("uid")));
		return BackendServer.reply(0, "账户已保存");
	}

	/** bankId, bankName, provinceId, cityId, bankAddr, bankAcctName, bankAcctNo; psw. */
	static JSONObject setBankInfo(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = checkedUser(s, f);
		if (user == null) {
			return BackendServer.reply(WRONG_PSW, "密码错误");
		}
		String[] keys = { "bankId", "bankName", "provinceId", "cityId", "bankAddr", "bankAcctName", "bankAcctNo" };
		for (String key : keys) {
			if (f.getOrDefault(key, "").isEmpty()) {
				return BackendServer.reply(1, "请填写完整的银行卡信息");
			}
		}
		for (String key : keys) {
			user.put(key, f.get(key));
		}
		return BackendServer.reply(0, "银行卡已保存");
	}

	/** A one-time id for the next exchange of the session user. */
	static JSONObject getTransId(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(NOT_LOGGED_IN, "请先登录");
		}
		user.put("transId", AccountApis.newToken());
		return BackendServer.ok().put("transId", user.getString("transId"));
	}

	/**
	 * transId (the last one handed out, used once), psw, exchangeType, balance (the amount spent),
	 * account (QQ, phone or the stored pay account's imtId), exchangeInfo, extraInfo, smsPhone.
	 */
	static JSONObject commitExchange(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(NOT_LOGGED_IN, "请先登录");
		} else if (!user.has("transId") || !user.getString("transId").equals(f.get("transId"))) {
			return BackendServer.reply(BAD_TRANS_ID, "交易无效");
		}
		user.remove("transId");
		long amount = BackendServer.parseLong(f.get("balance"));
		String type = f.getOrDefault("exchangeType", "");
		JSONObject pay = user.optJSONObject("pay" + ("101".equals(type) ? 1 : 2));
		if (!user.optString("password").equals(f.get("psw"))) {
			return BackendServer.reply(WRONG_PSW, "密码错误");
		} else if (!type.matches("10[0-5]")) {
			return BackendServer.reply(1, "没有该兑换类型");
		} else if (amount <= 0 || amount > user.optLong("balance")) {
			return BackendServer.reply(NOT_ENOUGH, "余额不足");
		} else if (("101".equals(type) || "102".equals(type)) && (pay == null || !pay.getString("imtId").equals(f.get("account")))) {
			return BackendServer.reply(ProfileApis.NOT_SET, "尚未设置账户");
		}
		user.put("balance", user.optLong("balance") - amount);
		JSONArray exchanges = user.optJSONArray("exchanges");
		if (exchanges == null) {
			exchanges = new JSONArray();
			user.put("exchanges", exchanges);
		}
		exchanges.put(new JSONObject().put("balance", amount).put("nickName", user.optString("nickname"))
				.put("exchangeType", Integer.parseInt(type)).put("account", f.get("account"))
				.put("exchangeInfo", f.get("exchangeInfo")).put("createTime", System.currentTimeMillis() / 1000)
				.put("state", 2));
		return BackendServer.reply(0, "已提交兑换：" + f.get("exchangeInfo"));
	}

	/** Once a day: 10 per day signed in a row (at most 50) goes to the balance. */
	static JSONObject signIn(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(NOT_LOGGED_IN, "请先登录");
		}
		LocalDate today = LocalDate.now();
		if (today.toString().equals(user.optString("signDate"))) {
			return BackendServer.reply(SIGNED_TODAY, "今天已经签到过了").put("signDays", user.optLong("signDays"));
		}
		long days = today.minusDays(1).toString().equals(user.optString("signDate")) ? user.optLong("signDays") + 1 : 1;
		long reward = 10 * Math.min(days, 5);
		user.put("signDate", today.toString()).put("signDays", days).put("balance", user.optLong("balance") + reward);
		return BackendServer.ok().put("signInBanlace", reward).put("signDays", days);
	}

	/** taskIndex 15: the Apollo reward (the config's apolloReward) goes to the balance, once. */
	static JSONObject commitNewUserTask(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(NOT_LOGGED_IN, "请先登录");
		} else if (!"15".equals(f.get("taskIndex"))) {
			return BackendServer.reply(1, "没有该任务");
		} else if (user.optBoolean("apolloAwarded")) {
			return BackendServer.reply(2, "奖励已经领取过了");
		}
		int reward = s.config.optInt("apolloReward");
		user.put("apolloAwarded", true).put("balance", user.optLong("balance") + reward);
		return BackendServer.reply(0, "已领取奖励" + reward + "金钻");
	}
}
