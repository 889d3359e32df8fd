// Stand-in for the backend's home paths (part of BackendServer): the home mission list, a page at a time, and the find screen's note.
package stub.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class HomeApis {
	/** The home list, in order: cells {type, title, subtitle, iconUrl, extra} and banners (kind 1 page, 2 ad, 3 share). */
	public static final List<JSONObject> missions = new ArrayList<JSONObject>();
	/** The notes posted, oldest first: {imtId, title, info}. */
	public static final List<JSONObject> notes = new ArrayList<JSONObject>();
	static final String HOST = "http://203.0.113.8";
	static final String ICON_PATH = "/icon/home.png";
	/** The first banners: kind, title, subtitle (the opened page's title), extra (1 a page, 2 an ad page, 3 a share page's settings). */
	static final String[][] BANNERS = { { "1", "新手必读", "新手指南", HOST + "/earnmoney/newbie.html" },
			{ "2", "限时活动", "活动详情", HOST + "/earnmoney/event.html" },
			{ "3", "分享赚金币", "分享赚金币", "{\"shareId\":1,\"shareName\":\"分享页1\",\"shareUrl\":\"" + HOST + "/share/page1.html?from=em\",\"adBalance\":10,\"shareWx\":1,\"shareQQ\":1}" } };
	/** The first cells: one of each type ItemClickListener routes; type, title, subtitle, extra. */
	static final String[][] CELLS = { { "0", "分享赚钱", "邀请好友一起赚" }, { "1", "每日签到", "天天领金币" }, { "2", "猜数字", "猜中翻倍" },
			{ "3", "砸金蛋", "每天砸一次" }, { "4", "淘宝特卖", "今日精选" }, { "5", "快递查询", "查包裹" }, { "6", "二维码", "扫码邀请" },
			{ "7", "摇一摇", "摇出金币" }, { "8", "挖矿", "挖出宝藏" }, { "9", "商城", "金币换好礼" }, { "10", "应用专区", "下载赚金币" },
			{ "11", "守护天使", "点天使赚金币" }, { "12", "装应用", "安装即得金币" }, { "13", "英雄榜", "今日英雄" },
			{ "14", "收入记录", "我的流水" }, { "15", "游戏中心", "小游戏" }, { "16", "炼矿", "矿渣炼水晶" }, { "17", "广告专区", "看广告赚金币" },
			{ "18", "活动专区", "精彩活动", HOST + "/earnmoney/zone.html" }, { "19", "活动一", "精彩活动", HOST + "/earnmoney/zone1.html" },
			{ "20", "活动二", "精彩活动", HOST + "/earnmoney/zone2.html" }, { "21", "新手任务一", "做任务赚金币", HOST + "/earnmoney/fresh1.html" },
			{ "22", "新手任务二", "做任务赚金币", HOST + "/earnmoney/fresh2.html" }, { "23", "新手任务三", "做任务赚金币", HOST + "/earnmoney/fresh3.html" },
			{ "24", "留言墙", "说点什么", "文明留言" }, { "25", "所罗门", "挑战宝藏" }, { "26", "新闻", "今日要闻", HOST + "/news.html" },
			{ "27", "留言板", "大家都在聊" }, { "28", "阿波罗计划", "新手奖励" }, { "29", "全民大猜想", "猜中分奖池" }, { "30", "幸运大比拼", "抢幸运号" },
			{ "101", "国民应用", "安装赚更多" }, { "102", "关注公众号", "领礼包" }, { "103", "公众号红包", "领红包" }, { "104", "超级用户", "成为超级用户" },
			{ "105", "分享任务", "分享三次得奖励" }, { "201", "新手任务", "新人必做" }, { "202", "随手拍", "晒照片" }, { "203", "豆豆", "下载豆豆" },
			{ "204", "分享赚", "分享页面赚金币" }, { "205", "挂机赚钱", "在线就有金币" } };

	static void register(BackendServer server) throws Exception {
		missions.clear();
		notes.clear();
		// The first home: the banners, then the cells, and a note.
		server.files.put(ICON_PATH, EarnApis.icon(Color.CYAN));
		for (String[] banner : BANNERS) {
			missions.add(new JSONObject().put("kind", Integer.parseInt(banner[0])).put("id", missions.size() + 1).put("title", banner[1])
					.put("subtitle", banner[2]).put("extra", banner[3]));
		}
		for (String[] cell : CELLS) {
			missions.add(new JSONObject().put("type", Integer.parseInt(cell[0])).put("title", cell[1]).put("subtitle", cell[2])
					.put("iconUrl", HOST + ICON_PATH).put("extra", cell.length > 3 ? cell[3] : ""));
		}
		notes.add(new JSONObject().put("imtId", 1).put("title", "公告").put("info", "欢迎使用，每天签到领金币。"));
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
