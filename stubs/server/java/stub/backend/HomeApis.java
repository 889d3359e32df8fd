// Stand-in for the backend's home paths (part of BackendServer): the home mission list, a page at a time, and the find screen's note.
package stub.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class HomeApis {
	/** The home list, in order: cells {type, title, subtitle, iconUrl, extra} and banners (kind 1 page, 2 ad, 3 share). */
	public static final List<JSONObject> missions = new ArrayList<JSONObject>();
	/** The notes posted, oldest first: {imtId, title, info}. */
	public static final List<JSONObject> notes = new ArrayList<JSONObject>();

	static void register(BackendServer server) {
		missions.clear();
		notes.clear();
		// A page of the list from offset; offset and limit come back as sent.
		server.apis.put("mission_list.cgi", (s, f) -> {
			int offset = (int) BackendServer.parseLong(f.get("offset"));
			int limit = (int) BackendServer.parseLong(f.get("limit"));
			if (offset < 0 || limit <= 0) {
				return BackendServer.reply(1, "页码无效");
			}
			JSONArray page = new JSONArray();
			synchronized (missions) {
				for (int i = offset; i < missions.size() && i < offset + limit; i++) {
					page.put(missions.get(i));
				}
			}
			return BackendServer.ok().put("offset", offset).put("limit", limit)
					.put("outList", page.length() > 0 ? page : JSONObject.NULL);
		});
		// The newest note, unless it is the one the client last received (imtId).
		server.apis.put("note_check.cgi", (s, f) -> {
			JSONObject latest;
			synchronized (notes) {
				latest = notes.isEmpty() ? null : notes.get(notes.size() - 1);
			}
			if (latest == null || latest.optLong("imtId") == BackendServer.parseLong(f.get("imtId"))) {
				return BackendServer.ok().put("hasNote", 0);
			}
			return BackendServer.ok().put("hasNote", 1).put("title", latest.optString("title"))
					.put("info", latest.optString("info")).put("imtId", latest.optLong("imtId"));
		});
	}
}
