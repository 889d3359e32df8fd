// Stand-in for the backend's feedback, update check and the APK file paths (part of BackendServer).
package stub.backend;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SettingsApis {
	/** Where the newest APK is served from, when server.files holds one there. */
	public static final String APK_PATH = "/earnmoney/download/EarnMoney.apk";
	/** Every feedback form feed_back.cgi received from a logged-in user, in order. */
	public static final List<Map<String, String>> feedbacks = new ArrayList<Map<String, String>>();
	/** The newest version code, whether updating to it is forced, and its release note. */
	public static int versionCode;
	public static boolean force;
	public static String content;

	static void register(BackendServer server) {
		feedbacks.clear();
		versionCode = 0;
		force = false;
		content = "";
		server.apis.put("feed_back.cgi", (s, f) -> {
			if (s.sessionUser(f) == null) {
				return BackendServer.reply(20020011, "请先登录");
			}
			feedbacks.add(f);
			return BackendServer.ok();
		});
		server.apis.put("update_check.cgi", (s, f) -> {
			if (BackendServer.parseLong(f.get("appVer")) >= versionCode) {
				return BackendServer.ok().put("updateType", 1);
			}
			byte[] apk = s.files.get(APK_PATH);
			if (apk == null) {
				return BackendServer.ok().put("updateType", 4);
			}
			return BackendServer.ok().put("updateType", force ? 3 : 2).put("content", content)
					.put("downloadUrl", s.base() + APK_PATH).put("md5", md5Hex(apk))
					.put("apkSize", apk.length).put("newVer", versionCode);
		});
	}

	/** Upper-case hex, as the app's FileUtil.getFileMd5 gives it. */
	static String md5Hex(byte[] data) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
			sb.append(String.format("%02X", b));
		}
		return sb.toString();
	}
}
