// Stand-in for the backend's user info, profile edits, pay and bank info paths (part of BackendServer).
package stub.backend;

import org.json.JSONObject;

import java.util.Map;

/**
 * Answers from the session user (server.users, fields as AccountApis lists them). A user's exchange
 * accounts are kept on it as pay1 (alipay) and pay2 (tenpay), each {acctNo, imtId}, and as
 * bankName, bankAcctName, bankAcctNo.
 */
class ProfileApis {
	/** The code's "account not set" retcode (AlipayInfoCallback, TenpayInfoCallback). */
	static final int NOT_SET = 20020002;
	private static final String[] INFO = { "iconId", "nickname", "parentUid", "curRanking", "level", "levelName",
			"level_start_score", "level_end_score", "score", "power", "email", "qqNum", "wxNum", "childCount" };
	private static final String[] EDITABLE = { "nickname", "email", "qqNum", "wxNum" };

	static void register(BackendServer server) {
		server.apis.put("get_user_info.cgi", ProfileApis::getUserInfo);
		server.apis.put("update_user_info.cgi", ProfileApis::updateUserInfo);
		server.apis.put("get_pay_info.cgi", ProfileApis::getPayInfo);
		server.apis.put("get_bank_info.cgi", ProfileApis::getBankInfo);
	}

	/** The session user's profile; the parent's nickname, QQ and WeChat come from the parent user. */
	static JSONObject getUserInfo(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(10, "请重新登录");
		}
		JSONObject out = BackendServer.ok();
		for (String key : INFO) {
			if (user.has(key)) {
				out.put(key, user.get(key));
			}
		}
		JSONObject parent = s.users.get(user.optLong("parentUid"));
		if (parent != null) {
			out.put("parentNickName", parent.optString("nickname")).put("qqNumParent", parent.optString("qqNum"))
					.put("wxNumParent", parent.optString("wxNum"));
		}
		return out;
	}

	/**
	 * psw: the current password's MD5, which must match; then each of nickname, email, qqNum, wxNum,
	 * iconId and newPsw (the new password's MD5) that the form holds replaces the stored one.
	 */
	static JSONObject updateUserInfo(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(10, "请重新登录");
		}
		if (!user.optString("password").equals(f.get("psw"))) {
			return BackendServer.reply(11, "密码错误");
		}
		for (String key : EDITABLE) {
			if (f.containsKey(key)) {
				user.put(key, f.get(key));
			}
		}
		if (f.containsKey("iconId")) {
			user.put("iconId", Integer.parseInt(f.get("iconId")));
		}
		if (f.containsKey("newPsw")) {
			user.put("password", f.get("newPsw"));
		}
		return BackendServer.reply(0, "已保存");
	}

	/** acctType 1 alipay, 2 tenpay: the stored acctNo and imtId, or NOT_SET. */
	static JSONObject getPayInfo(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(10, "请重新登录");
		}
		JSONObject pay = user.optJSONObject("pay" + f.get("acctType"));
		if (pay == null) {
			return BackendServer.reply(NOT_SET, "尚未设置账户");
		}
		return BackendServer.ok().put("acctNo", pay.getString("acctNo")).put("imtId", pay.optString("imtId"));
	}

	/** The stored bank account, or NOT_SET. */
	static JSONObject getBankInfo(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(10, "请重新登录");
		}
		if (!user.has("bankAcctNo")) {
			return BackendServer.reply(NOT_SET, "尚未设置账户");
		}
		return BackendServer.ok().put("bankName", user.getString("bankName"))
				.put("bankAcctName", user.getString("bankAcctName")).put("bankAcctNo", user.getString("bankAcctNo"));
	}
}
