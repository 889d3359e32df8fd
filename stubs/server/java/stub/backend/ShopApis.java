// Stand-in for the backend's shop paths: the goods list, buying goods and the buyer's assets (part of BackendServer).
package stub.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The goods on sale are kept per server: {goodsId, goodsName, goodsImage, goodsType (1-3, see
 * TYPES), goodsBalance (unit price), goodsLeftCount, goodsSellCount, perUserPerDayMaxBuy,
 * goodsInfo}. A purchase spends the user's "balance" (as ExchangeApis), uses up the transaction id
 * get_trans_id.cgi handed out ("transId"), adds to the user's "goodsOwned" (goodsId -> count) and
 * "goodsBought" (today's counts: date, goodsId -> count), to the refine stock its type names
 * (GamesBApis: ore of colour goodsId % 7, "crystal", "potion") and a row to the consume statement
 * (RollApis).
 */
class ShopApis {
	static final String[] TYPES = { "矿石", "晶石", "药水" };

	static void register(BackendServer server) throws Exception {
		final List<JSONObject> goods = new ArrayList<JSONObject>();
		for (int i = 0; i < TYPES.length; i++) {
			server.files.put("/goodsIcon/type" + (i + 1) + ".png", EarnApis.icon(Color.getHSBColor(i / 3f, 0.4f, 0.6f)));
		}
		for (int id = 1; id <= 25; id++) {
			server.files.put("/goodsIcon/" + id + ".png", EarnApis.icon(Color.getHSBColor(id / 25f, 0.7f, 0.9f)));
			goods.add(new JSONObject().put("goodsId", id).put("goodsName", TYPES[id % 3] + id)
					.put("goodsImage", "http://203.0.113.10/goodsIcon/" + id + ".png").put("goodsType", id % 3 + 1)
					.put("goodsBalance", 10 * id).put("goodsLeftCount", 100).put("goodsSellCount", id * 7 % 50)
					.put("perUserPerDayMaxBuy", 5).put("goodsInfo", "炼矿用的" + TYPES[id % 3]));
		}
		server.apis.put("get_goods_roll_list.cgi", (s, f) -> RollApis.page(goods, f));
		server.apis.put("buy_assets_opr.cgi", (s, f) -> buy(s, f, goods));
		server.apis.put("get_assets_list.cgi", (s, f) -> assets(s, f, goods));
	}

	static JSONObject find(List<JSONObject> goods, long goodsId) {
		for (JSONObject item : goods) {
			if (item.optLong("goodsId") == goodsId) {
				return item;
			}
		}
		return null;
	}

	static JSONObject child(JSONObject parent, String key) throws Exception {
		if (!parent.has(key)) {
			parent.put(key, new JSONObject());
		}
		return parent.getJSONObject(key);
	}

	/** encodeString: the encrypted, URL-encoded JSON {identity fields, transId, goodsId, count}; md5: its MD5. */
	static JSONObject buy(BackendServer s, Map<String, String> f, List<JSONObject> goods) throws Exception {
		String encoded = f.get("encodeString");
		if (encoded == null || !AccountApis.md5Hex(encoded).equals(f.get("md5"))) {
			return BackendServer.reply(1, "请求无效");
		}
		JSONObject in = new JSONObject(URLDecoder.decode(AccountApis.decrypt(encoded), "UTF-8"));
		Map<String, String> session = new HashMap<String, String>();
		session.put("uid", in.optString("uid"));
		session.put("userToken", in.optString("userToken"));
		JSONObject user = s.sessionUser(session);
		if (user == null) {
			return BackendServer.reply(ExchangeApis.NOT_LOGGED_IN, "请先登录");
		} else if (!user.has("transId") || !user.getString("transId").equals(in.optString("transId"))) {
			return BackendServer.reply(ExchangeApis.BAD_TRANS_ID, "交易无效");
		}
		user.remove("transId");
		JSONObject item = find(goods, in.optLong("goodsId"));
		long count = in.optLong("count");
		JSONObject bought = child(user, "goodsBought");
		if (!LocalDate.now().toString().equals(bought.optString("date"))) {
			user.put("goodsBought", bought = new JSONObject().put("date", LocalDate.now().toString()));
		}
		String id = in.optString("goodsId");
		if (item == null) {
			return BackendServer.reply(1, "没有该商品");
		} else if (count < 1 || bought.optLong(id) + count > item.getLong("perUserPerDayMaxBuy")) {
			return BackendServer.reply(2, "每天最多购买" + item.getLong("perUserPerDayMaxBuy") + "个");
		} else if (count > item.getLong("goodsLeftCount")) {
			return BackendServer.reply(3, "已售罄");
		}
		long cost = count * item.getLong("goodsBalance");
		if (cost > user.optLong("balance")) {
			return BackendServer.reply(ExchangeApis.NOT_ENOUGH, "余额不足");
		}
		user.put("balance", user.optLong("balance") - cost);
		item.put("goodsLeftCount", item.getLong("goodsLeftCount") - count).put("goodsSellCount", item.getLong("goodsSellCount") + count);
		bought.put(id, bought.optLong(id) + count);
		JSONObject owned = child(user, "goodsOwned");
		owned.put(id, owned.optLong(id) + count);
		if (item.getInt("goodsType") == 1) {
			JSONArray ore = GamesBApis.stock(user, "ore");
			int colour = item.getInt("goodsId") % 7;
			ore.put(colour, ore.getInt(colour) + count);
		} else {
			String stock = item.getInt("goodsType") == 2 ? "crystal" : "potion";
			user.put(stock, user.optLong(stock) + count);
		}
		RollApis.addRoll(user, "consume", new JSONObject().put("type", 4).put("subject", 0).put("title", item.getString("goodsName"))
				.put("note", "x" + count).put("balance", cost).put("powerChange", 0).put("state", 1));
		return BackendServer.reply(0, "成功购买" + count + "个" + item.getString("goodsName") + "，花费" + cost + "金钻");
	}

	/**
	 * firstCategory, secondCategory, thirdCategory: the user's goods of each type in total;
	 * featuredGoods: each goods the user owns; hotGoods: the six best-selling goods (count: sold).
	 */
	static JSONObject assets(BackendServer s, Map<String, String> f, List<JSONObject> goods) throws Exception {
		JSONObject user = s.sessionUser(f);
		if (user == null) {
			return BackendServer.reply(ExchangeApis.NOT_LOGGED_IN, "请先登录");
		}
		long[] perType = new long[TYPES.length];
		JSONArray featured = new JSONArray();
		JSONObject owned = user.optJSONObject("goodsOwned");
		for (Iterator<String> it = owned == null ? null : owned.keys(); it != null && it.hasNext();) {
			String id = it.next();
			JSONObject item = find(goods, Long.parseLong(id));
			perType[item.getInt("goodsType") - 1] += owned.getLong(id);
			featured.put(entry(item.getString("goodsName"), item.getString("goodsImage"), owned.getLong(id)));
		}
		List<JSONObject> sorted = new ArrayList<JSONObject>(goods);
		sorted.sort((a, b) -> Long.compare(b.optLong("goodsSellCount"), a.optLong("goodsSellCount")));
		JSONArray hot = new JSONArray();
		for (JSONObject item : sorted.subList(0, 6)) {
			hot.put(entry(item.getString("goodsName"), item.getString("goodsImage"), item.getLong("goodsSellCount")));
		}
		JSONObject reply = BackendServer.ok().put("featuredGoods", featured).put("hotGoods", hot);
		String[] keys = { "firstCategory", "secondCategory", "thirdCategory" };
		for (int i = 0; i < keys.length; i++) {
			reply.put(keys[i], entry(TYPES[i], "http://203.0.113.10/goodsIcon/type" + (i + 1) + ".png", perType[i]));
		}
		return reply;
	}

	static JSONObject entry(String name, String imageUrl, long count) throws Exception {
		return new JSONObject().put("name", name).put("imageUrl", imageUrl).put("count", count);
	}
}
