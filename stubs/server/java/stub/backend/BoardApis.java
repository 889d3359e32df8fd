// Stand-in for the backend's message-board paths (part of BackendServer): walls, likes, reports, private messages.
package stub.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Walls: list 0 (or none) is the public wall, list 1 the wall of one's parent's group, list 2 the
 * wall of one's own group (a group is a user and the users whose parentUid it is). A wall message
 * lives LIFE seconds and is hidden once reported twice. Private messages go between two users; the
 * board's people list of a user is its parent, its children and whoever it has whispered with.
 */
class BoardApis {
	static final long LIFE = 24 * 3600;
	static final int NOT_LOGGED_IN = 20020011;

	/** Messages in id order: msgId, wall, uid, nickname, msg, time (ms), praisers, reporters. */
	final List<JSONObject> wall = new ArrayList<JSONObject>();
	/** Private messages in id order: msgId, fromUid, toUid, nickname, msg, time (ms). */
	final List<JSONObject> whispers = new ArrayList<JSONObject>();
	long nextId = 1;

	static void register(BackendServer server) {
		BoardApis b = new BoardApis();
		server.apis.put("fetch_wb_msg.cgi", b::fetchWbMsg);
		server.apis.put("publish_wb_msg.cgi", b::publishWbMsg);
		server.apis.put("praise_wb_msg.cgi", b::praiseWbMsg);
		server.apis.put("report_wb_msg.cgi", b::reportWbMsg);
		server.apis.put("bb_list.cgi", b::bbList);
		server.apis.put("bb_msg_fetch.cgi", b::bbMsgFetch);
		server.apis.put("bb_msg_publish.cgi", b::bbMsgPublish);
	}

	static String wallOf(JSONObject user, Map<String, String> f) {
		long list = BackendServer.parseLong(f.get("list"));
		if (list == 1) {
			return "g" + user.optLong("parentUid");
		}
		return list == 2 ? "g" + user.optLong("uid") : "all";
	}

	static long validSeconds(JSONObject m) {
		return LIFE - (System.currentTimeMillis() - m.optLong("time")) / 1000;
	}

	static String timeText(JSONObject m) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(m.optLong("time")));
	}

	/** msgId, limit, type (12: older than msgId; 11 with msgId > 0: newer; else the newest), list. */
	JSONObject fetchWbMsg(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(NOT_LOGGED_IN, "请重新登录");
		}
		String key = wallOf(user, f);
		long from = BackendServer.parseLong(f.get("msgId"));
		long type = BackendServer.parseLong(f.get("type"));
		int limit = (int) BackendServer.parseLong(f.get("limit"));
		JSONArray outList = new JSONArray();
		for (int i = wall.size() - 1; i >= 0 && outList.length() < limit; i--) {
			JSONObject m = wall.get(i);
			long id = m.getLong("msgId");
			if (!key.equals(m.getString("wall")) || m.getJSONArray("reporters").length() >= 2
					|| validSeconds(m) <= 0 || (type == 12 && id >= from) || (type == 11 && from > 0 && id <= from)) {
				continue;
			}
			outList.put(new JSONObject().put("msgId", id).put("nickname", m.optString("nickname"))
					.put("msg", m.getString("msg")).put("praiseCount", m.getJSONArray("praisers").length())
					.put("reportCount", m.getJSONArray("reporters").length()).put("validSeconds", validSeconds(m))
					.put("createTime", timeText(m)));
		}
		return BackendServer.ok().put("limit", limit).put("outList", outList.length() > 0 ? outList : JSONObject.NULL);
	}

	/** msg, list: posts to that wall as the session user. */
	JSONObject publishWbMsg(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(NOT_LOGGED_IN, "请重新登录");
		}
		String msg = f.get("msg") == null ? "" : f.get("msg").trim();
		if (msg.isEmpty()) {
			return BackendServer.reply(1, "消息不能为空");
		}
		wall.add(new JSONObject().put("msgId", nextId++).put("wall", wallOf(user, f)).put("uid", user.getLong("uid"))
				.put("nickname", user.optString("nickname")).put("msg", msg).put("time", System.currentTimeMillis())
				.put("praisers", new JSONArray()).put("reporters", new JSONArray()));
		return BackendServer.reply(0, "发布成功");
	}

	JSONObject praiseWbMsg(BackendServer s, Map<String, String> f) throws Exception {
		return mark(s, f, "praisers", "点赞成功", "已经赞过了");
	}

	JSONObject reportWbMsg(BackendServer s, Map<String, String> f) throws Exception {
		return mark(s, f, "reporters", "举报成功", "已经举报过了");
	}

	/** Adds the session user to the msgId's praisers or reporters, once. */
	JSONObject mark(BackendServer s, Map<String, String> f, String field, String done, String again) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(NOT_LOGGED_IN, "请重新登录");
		}
		long id = BackendServer.parseLong(f.get("msgId"));
		for (JSONObject m : wall) {
			if (m.getLong("msgId") == id) {
				JSONArray who = m.getJSONArray(field);
				for (int i = 0; i < who.length(); i++) {
					if (who.getLong(i) == user.getLong("uid")) {
						return BackendServer.reply(2, again);
					}
				}
				who.put(user.getLong("uid"));
				return BackendServer.reply(0, done);
			}
		}
		return BackendServer.reply(3, "没有该消息");
	}

	/** offset, limit: the session user's people by uid: uid, nickname, type, rank, msgCount, lastMsg, bgUrl. */
	JSONObject bbList(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(NOT_LOGGED_IN, "请重新登录");
		}
		long uid = user.getLong("uid");
		int offset = (int) BackendServer.parseLong(f.get("offset"));
		int limit = (int) BackendServer.parseLong(f.get("limit"));
		List<Long> people = new ArrayList<Long>();
		for (JSONObject other : s.users.values()) {
			long o = other.getLong("uid");
			if (o != uid && (o == user.optLong("parentUid") || other.optLong("parentUid") == uid
					|| !conversation(uid, o).isEmpty())) {
				people.add(o);
			}
		}
		java.util.Collections.sort(people);
		JSONArray outList = new JSONArray();
		for (int i = Math.max(offset, 0); i < people.size() && outList.length() < limit; i++) {
			JSONObject other = s.users.get(people.get(i));
			List<JSONObject> talk = conversation(uid, people.get(i));
			outList.put(new JSONObject().put("uid", people.get(i)).put("nickname", other.optString("nickname"))
					.put("type", other.optLong("score") > 0 ? 13 : 12).put("rank", other.optInt("iconId"))
					.put("msgCount", talk.size()).put("lastMsg", talk.isEmpty() ? "" : talk.get(talk.size() - 1).getString("msg"))
					.put("bgUrl", other.optString("bgUrl")));
		}
		return BackendServer.ok().put("offset", offset).put("limit", limit)
				.put("outList", outList.length() > 0 ? outList : JSONObject.NULL);
	}

	List<JSONObject> conversation(long a, long b) throws Exception {
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject m : whispers) {
			if ((m.getLong("fromUid") == a && m.getLong("toUid") == b) || (m.getLong("fromUid") == b && m.getLong("toUid") == a)) {
				out.add(m);
			}
		}
		return out;
	}

	/** The conversation, oldest first: type 12 the limit messages before beginMsgId; type 11 with beginMsgId > 0 all from it on; else the last limit. */
	JSONArray whisperPage(long uid, long other, long type, long begin, int limit) throws Exception {
		List<JSONObject> talk = conversation(uid, other);
		boolean since = type == 11 && begin > 0;
		List<JSONObject> page = new ArrayList<JSONObject>();
		for (JSONObject m : talk) {
			long id = m.getLong("msgId");
			if (type == 12 ? id < begin : (!since || id >= begin)) {
				page.add(m);
			}
		}
		if (!since) {
			page = page.subList(Math.max(0, page.size() - limit), page.size());
		}
		JSONArray out = new JSONArray();
		for (JSONObject m : page) {
			out.put(new JSONObject().put("msgId", m.getLong("msgId")).put("fromUid", m.getLong("fromUid"))
					.put("nickname", m.optString("nickname")).put("msg", m.getString("msg")).put("createTime", timeText(m)));
		}
		return out;
	}

	/** receiverUid, beginMsgId, endMsgId, limit, type: see whisperPage; limit echoed. */
	JSONObject bbMsgFetch(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(NOT_LOGGED_IN, "请重新登录");
		}
		int limit = (int) BackendServer.parseLong(f.get("limit"));
		JSONArray outList = whisperPage(user.getLong("uid"), BackendServer.parseLong(f.get("receiverUid")),
				BackendServer.parseLong(f.get("type")), BackendServer.parseLong(f.get("beginMsgId")), limit);
		return BackendServer.ok().put("limit", limit).put("outList", outList.length() > 0 ? outList : JSONObject.NULL);
	}

	/** receiverUid, beginMsgId, msg: sends, and answers the conversation from beginMsgId on. */
	JSONObject bbMsgPublish(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(NOT_LOGGED_IN, "请重新登录");
		}
		long to = BackendServer.parseLong(f.get("receiverUid"));
		String msg = f.get("msg") == null ? "" : f.get("msg").trim();
		if (!s.users.containsKey(to) || to == user.getLong("uid")) {
			return BackendServer.reply(1, "没有该用户");
		}
		if (msg.isEmpty()) {
			return BackendServer.reply(2, "消息不能为空");
		}
		whispers.add(new JSONObject().put("msgId", nextId++).put("fromUid", user.getLong("uid")).put("toUid", to)
				.put("nickname", user.optString("nickname")).put("msg", msg).put("time", System.currentTimeMillis()));
		return BackendServer.reply(0, "发送成功").put("outList",
				whisperPage(user.getLong("uid"), to, 11, BackendServer.parseLong(f.get("beginMsgId")), 21));
	}
}
