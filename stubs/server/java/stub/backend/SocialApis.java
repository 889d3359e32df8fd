// Stand-in for the backend's invited-friends paths (part of BackendServer): counts and lists per level.
package stub.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A user's level-n friends are the users n steps below it along parentUid (level 1: those whose
 * parentUid is the user). The reward they brought is the user's shareTotalBalance.
 */
class SocialApis {
	static final int LEVELS = 6;

	static void register(BackendServer server) {
		server.apis.put("get_share_state.cgi", SocialApis::getShareState);
		server.apis.put("get_share_detail.cgi", SocialApis::getShareDetail);
	}

	/** parent1count..parent6count of the session user, and its shareTotalBalance. */
	static JSONObject getShareState(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(10, "请重新登录");
		}
		JSONObject out = BackendServer.ok();
		for (int level = 1; level <= LEVELS; level++) {
			out.put("parent" + level + "count", friends(s, user.getLong("uid"), level).size());
		}
		return out.put("shareTotalBalance", user.optLong("shareTotalBalance"));
	}

	/** level, offset, limit: that page of the level's friends by uid; offset and limit echoed. */
	static JSONObject getShareDetail(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(10, "请重新登录");
		}
		int offset = (int) BackendServer.parseLong(f.get("offset"));
		int limit = (int) BackendServer.parseLong(f.get("limit"));
		List<JSONObject> all = friends(s, user.getLong("uid"), (int) BackendServer.parseLong(f.get("level")));
		JSONArray outList = new JSONArray();
		for (int i = Math.max(offset, 0); i < all.size() && outList.length() < limit; i++) {
			JSONObject friend = all.get(i);
			JSONObject row = new JSONObject().put("uid", friend.getLong("uid"));
			for (String key : new String[] { "nickname", "iconId", "qqNum", "wxNum", "score" }) {
				row.put(key, friend.opt(key));
			}
			outList.put(row);
		}
		return BackendServer.ok().put("offset", offset).put("limit", limit)
				.put("outList", outList.length() > 0 ? outList : JSONObject.NULL);
	}

	/** The users exactly level steps below uid, ordered by uid. */
	static List<JSONObject> friends(BackendServer s, long uid, int level) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject u : new TreeMap<Long, JSONObject>(s.users).values()) {
			long id = u.optLong("uid");
			for (int step = 0; step < level && id != 0; step++) {
				JSONObject p = s.users.get(id);
				id = p == null ? 0 : p.optLong("parentUid");
			}
			if (id == uid && level > 0) {
				out.add(u);
			}
		}
		return out;
	}
}
