// Stand-in for the backend's account paths (part of BackendServer): register, log in, find password.
package stub.backend;

import org.json.JSONObject;

import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * A user is kept in server.users under its uid with: uin (the account), password (the MD5 hex the
 * app sends), userToken, nickname, email, qqNum, wxNum, iconId, score, level, levelName,
 * level_start_score, level_end_score, power, curRanking, parentUid, childCount, hxUin, hxPsw.
 */
public class AccountApis {
	/** The app's CryptoUtil.KEY. */
	static final String KEY = "fenlatra.em";
	private static final SecureRandom random = new SecureRandom();

	static void register(BackendServer server) {
		server.apis.put("reg_user.cgi", AccountApis::regUser);
		server.apis.put("login.cgi", AccountApis::login);
		server.apis.put("find_psw.cgi", AccountApis::findPsw);
	}

	/** encodeString: the encrypted, URL-encoded JSON of the new user; "": its MD5. */
	static JSONObject regUser(BackendServer s, Map<String, String> f) throws Exception {
		String encoded = f.get("encodeString");
		if (encoded == null || !md5Hex(encoded).equals(f.get(""))) {
			return BackendServer.reply(1, "请求无效");
		}
		JSONObject in = new JSONObject(URLDecoder.decode(decrypt(encoded), "UTF-8"));
		String uin = in.optString("");
		if (uin.isEmpty() || in.optString("password").isEmpty()) {
			return BackendServer.reply(1, "请输入帐号和密码");
		}
		if (findUser(s, "uin", uin) != null) {
			return BackendServer.reply(2, "该帐号已注册");
		}
		long uid = s.newUid();
		JSONObject user = new JSONObject().put("uid", uid).put("uin", uin)
				.put("password", in.optString("password")).put("userToken", newToken())
				.put("nickname", in.optString("nickname")).put("email", in.optString("email"))
				.put("qqNum", in.optString("qqNum")).put("wxNum", in.optString("wxNum"))
				.put("iconId", 0).put("score", 0).put("level", "1").put("levelName", "Lv1")
				.put("level_start_score", 0).put("level_end_score", 100).put("power", 0)
				.put("curRanking", s.users.size() + 1).put("parentUid", 0).put("childCount", 0)
				.put("hxUin", "em" + uid).put("hxPsw", newToken());
		s.users.put(uid, user);
		return BackendServer.ok().put("uid", uid).put("userToken", user.getString("userToken"));
	}

	/** uin and psw (MD5 hex); a new session token each time. */
	static JSONObject login(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = findUser(s, "uin", f.get("uin"));
		if (user == null || !user.getString("password").equals(f.get("psw"))) {
			return BackendServer.reply(3, "帐号或密码错误");
		}
		user.put("userToken", newToken());
		return BackendServer.ok().put("uid", user.getLong("uid")).put("userToken", user.getString("userToken"))
				.put("hxUin", user.getString("hxUin")).put("hxPsw", user.getString("hxPsw"))
				.put("hxNN", user.getString("nickname"));
	}

	/** email: the account's; sets a new random password and sends it encrypted under psw. */
	static JSONObject findPsw(BackendServer s, Map<String, String> f) throws Exception {
		String email = f.get("email");
		JSONObject user = email == null || email.isEmpty() ? null : findUser(s, "email", email);
		if (user == null) {
			return BackendServer.reply(4, "没有使用该邮箱的帐号");
		}
		String psw = String.valueOf(10000000 + random.nextInt(90000000));
		user.put("password", md5Hex(psw));
		return BackendServer.ok().put("psw", encrypt(psw));
	}

	static JSONObject findUser(BackendServer s, String field, String value) {
		for (JSONObject user : s.users.values()) {
			if (user.optString(field).equals(value)) {
				return user;
			}
		}
		return null;
	}

	static String newToken() {
		return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
	}

	/** Lower-case MD5 hex, as the app's HashUtils gives it. */
	public static String md5Hex(String text) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
			sb.append(String.format("%02x", b));
		}
		return sb.toString();
	}

	/** The app's CryptoUtil: AES/ECB/PKCS5Padding under the MD5 of the key, Base64 in one line. */
	public static String encrypt(String text) throws Exception {
		return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes("UTF-8")));
	}

	public static String decrypt(String text) throws Exception {
		return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(text)), "UTF-8");
	}

	private static Cipher cipher(int mode) throws Exception {
		byte[] key = MessageDigest.getInstance("MD5").digest(KEY.getBytes("UTF-8"));
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(key, "AES"));
		return cipher;
	}
}
