// Stand-in for the backend's walk photo paths (part of BackendServer): image upload, photos, votes and comments.
package stub.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Uploaded images are served under /wp/; a photo points at one of them. Each user may praise or
 * belittle a photo once, and praise a comment once. Lists are newest first, paged by id.
 */
class WalkPhotoApis {
	static final String IMAGE_HOST = "http://203.0.113.10";
	final List<JSONObject> photos = new ArrayList<JSONObject>();
	final Map<Long, List<JSONObject>> comments = new HashMap<Long, List<JSONObject>>();
	/** "uid:wpId" -> 1 praised, 2 belittled. */
	final Map<String, Integer> votes = new HashMap<String, Integer>();
	/** "uid:commentId" of the praised comments. */
	final Set<String> commentPraises = new HashSet<String>();
	final Set<String> imageUrls = new HashSet<String>();
	long nextImageId = 1, nextPhotoId = 1, nextCommentId = 1;

	static void register(BackendServer server) {
		WalkPhotoApis w = new WalkPhotoApis();
		server.apis.put("upload_image.cgi", w::uploadImage);
		server.apis.put("commit_walk_photo.cgi", w::commitPhoto);
		server.apis.put("get_walk_phot_list.cgi", w::photoList);
		server.apis.put("praise_walk_photo.cgi", (s, f) -> w.vote(s, f, 1));
		server.apis.put("belittle_walk_photo.cgi", (s, f) -> w.vote(s, f, 2));
		server.apis.put("get_walk_phot_comment_list.cgi", w::commentList);
		server.apis.put("commit_walk_photo_comment.cgi", w::commitComment);
		server.apis.put("praise_walk_photo_comment.cgi", w::praiseComment);
	}

	/** imageData (Base64 JPEG) whose MD5 is imageMd5: kept and served; imageId and imageUrl back. */
	JSONObject uploadImage(BackendServer s, Map<String, String> f) throws Exception {
		if (s.sessionUser(f) == null) {
			return BackendServer.reply(10, "请重新登录").put("imageId", 0);
		}
		String data = f.get("imageData");
		if (data == null || !md5(data).equals(f.get("imageMd5"))) {
			return BackendServer.reply(2, "图片已损坏").put("imageId", 0);
		}
		long id = nextImageId++;
		String path = "/wp/img" + id + "." + f.get("imageType");
		s.files.put(path, Base64.getMimeDecoder().decode(data));
		imageUrls.add(IMAGE_HOST + path);
		return BackendServer.ok().put("imageId", id).put("imageUrl", IMAGE_HOST + path);
	}

	/** wpUrl (an uploaded image) and wpNote: a new photo of the session user. */
	JSONObject commitPhoto(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(10, "请重新登录");
		}
		if (!imageUrls.contains(f.get("wpUrl"))) {
			return BackendServer.reply(3, "没有该图片");
		}
		JSONObject photo = new JSONObject().put("wpId", nextPhotoId++).put("uid", user.optLong("uid"))
				.put("nickname", user.optString("nickname")).put("iconId", user.optInt("iconId"))
				.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()))
				.put("wpNote", f.get("wpNote")).put("wpUrl", f.get("wpUrl"))
				.put("praiseCount", 0).put("belittleCount", 0).put("commentCount", 0);
		photos.add(photo);
		return BackendServer.reply(0, "发布成功");
	}

	/** queryType 3: the limit photos older than queryId; else the newest; flag = the caller's vote. */
	JSONObject photoList(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (int i = photos.size() - 1; i >= 0; i--) {
			JSONObject p = photos.get(i);
			if (!"3".equals(f.get("queryType")) || p.getLong("wpId") < BackendServer.parseLong(f.get("queryId"))) {
				Integer vote = user == null ? null : votes.get(user.optLong("uid") + ":" + p.getLong("wpId"));
				rows.add(new JSONObject(p.toString()).put("flag", vote == null ? 0 : vote));
			}
		}
		return page(rows, f);
	}

	/** wpId: praised (1) or belittled (2) once per user. */
	JSONObject vote(BackendServer s, Map<String, String> f, int kind) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(10, "请重新登录");
		}
		JSONObject photo = photo(BackendServer.parseLong(f.get("wpId")));
		if (photo == null) {
			return BackendServer.reply(3, "没有该照片");
		}
		String key = user.optLong("uid") + ":" + photo.getLong("wpId");
		if (votes.containsKey(key)) {
			return BackendServer.reply(4, "已经投过票了");
		}
		votes.put(key, kind);
		String count = kind == 1 ? "praiseCount" : "belittleCount";
		photo.put(count, photo.getLong(count) + 1);
		return BackendServer.ok();
	}

	/** The comments of wpId, newest first; queryType 3: older than queryId. */
	JSONObject commentList(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		List<JSONObject> all = comments.get(BackendServer.parseLong(f.get("wpId")));
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (int i = all == null ? -1 : all.size() - 1; i >= 0; i--) {
			JSONObject c = all.get(i);
			if (!"3".equals(f.get("queryType")) || c.getLong("commentId") < BackendServer.parseLong(f.get("queryId"))) {
				boolean praised = user != null && commentPraises.contains(user.optLong("uid") + ":" + c.getLong("commentId"));
				rows.add(new JSONObject(c.toString()).put("flag", praised ? 1 : 0));
			}
		}
		return page(rows, f);
	}

	/** wpId, comment: a new comment of the session user. */
	JSONObject commitComment(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(10, "请重新登录");
		}
		JSONObject photo = photo(BackendServer.parseLong(f.get("wpId")));
		String text = f.get("comment");
		if (photo == null) {
			return BackendServer.reply(3, "没有该照片");
		} else if (text == null || text.trim().isEmpty()) {
			return BackendServer.reply(5, "评论不能为空");
		}
		JSONObject c = new JSONObject().put("commentId", nextCommentId++).put("wpId", photo.getLong("wpId"))
				.put("uid", user.optLong("uid")).put("nickname", user.optString("nickname"))
				.put("iconId", user.optInt("iconId")).put("comment", text).put("praiseCount", 0);
		comments.computeIfAbsent(photo.getLong("wpId"), k -> new ArrayList<JSONObject>()).add(c);
		photo.put("commentCount", photo.getLong("commentCount") + 1);
		return BackendServer.reply(0, "评论成功");
	}

	/** commentId: praised once per user. */
	JSONObject praiseComment(BackendServer s, Map<String, String> f) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(10, "请重新登录");
		}
		long id = BackendServer.parseLong(f.get("commentId"));
		for (List<JSONObject> list : comments.values()) {
			for (JSONObject c : list) {
				if (c.getLong("commentId") == id) {
					if (!commentPraises.add(user.optLong("uid") + ":" + id)) {
						return BackendServer.reply(4, "已经赞过了");
					}
					c.put("praiseCount", c.getLong("praiseCount") + 1);
					return BackendServer.ok();
				}
			}
		}
		return BackendServer.reply(3, "没有该评论");
	}

	JSONObject photo(long id) {
		for (JSONObject p : photos) {
			if (p.optLong("wpId") == id) {
				return p;
			}
		}
		return null;
	}

	/** The first limit rows; limit echoed; no rows: outList null. */
	static JSONObject page(List<JSONObject> rows, Map<String, String> f) throws Exception {
		int limit = (int) BackendServer.parseLong(f.get("limit"));
		JSONArray out = new JSONArray();
		for (int i = 0; i < rows.size() && i < limit; i++) {
			out.put(rows.get(i));
		}
		return BackendServer.ok().put("limit", limit).put("outList", out.length() > 0 ? out : JSONObject.NULL);
	}

	static String md5(String s) throws Exception {
		byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
		return String.format("%032x", new BigInteger(1, d));
	}
}
