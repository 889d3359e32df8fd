// Stand-in for the backend's earning-zone lists: get_sw_list.cgi (offer walls) and get_sw_ad_list.cgi (ad zone) (part of BackendServer).
package stub.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Each server keeps its two zone lists; a request gets the rows from offset, at most limit of them,
 * with offset and limit echoed and outList null when no row is left. A row's swType picks the
 * screen the app opens (EarnMoneyActivity.getEarnIntent: 1001 Adwo, 1002 Domob, 1003 Dianle,
 * 1004 Beiduo, 1005 Datouniao, 1006 Diancai, 1007 Guomob, 1008 Midi; 982 is the ad zone's).
 */
class EarnApis {
	static void register(BackendServer server) throws Exception {
		final List<JSONObject> walls = new ArrayList<JSONObject>();
		String[] names = { "安沃", "多盟", "点乐", "贝多", "大头鸟", "点财", "果盟", "米迪" };
		for (int i = 0; i < names.length; i++) {
			walls.add(row(i + 1, 1001 + i, names[i], 6000, 50000));
			server.files.put("/swIcon/" + (1001 + i) + ".png", icon(Color.getHSBColor(i / 8f, 0.6f, 0.9f)));
		}
		final List<JSONObject> ads = new ArrayList<JSONObject>();
		ads.add(row(1, 982, "广告专区", 30, 1500).put("adDuration", 10).put("adTimes", 1).put("adBalance", 30)
				.put("adEntryDuration", 9).put("adMaxEntryTimes", 50));
		server.files.put("/swIcon/982.png", icon(Color.GRAY));
		server.apis.put("get_sw_list.cgi", (s, f) -> page(walls, f));
		server.apis.put("get_sw_ad_list.cgi", (s, f) -> page(ads, f));
	}

	static JSONObject row(int index, int swType, String name, int maxPerBalance, int maxDayBalance) throws Exception {
		return new JSONObject().put("index", index).put("isNew", 2).put("swType", String.valueOf(swType))
				.put("icon", "http://203.0.113.8/swIcon/" + swType + ".png").put("animalIcon", "")
				.put("swName", name).put("swTypeName", String.valueOf(swType)).put("swRealName", name)
				.put("maxPerBalance", maxPerBalance).put("maxDayBalance", maxDayBalance).put("isNeedSim", 2)
				.put("minAppVer", 0).put("type", 1).put("note", name + "积分墙").put("tip", JSONObject.NULL);
	}

	/** A placeholder icon: one filled circle of the given colour. */
	static byte[] icon(Color color) throws Exception {
		BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setColor(color);
		g.fillOval(0, 0, 48, 48);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	static JSONObject page(List<JSONObject> rows, Map<String, String> f) throws Exception {
		int offset = (int) Math.max(0, BackendServer.parseLong(f.get("offset")));
		int limit = (int) Math.max(0, BackendServer.parseLong(f.get("limit")));
		JSONArray out = new JSONArray();
		for (int i = offset; i < rows.size() && i < offset + limit; i++) {
			out.put(rows.get(i));
		}
		return BackendServer.ok().put("offset", offset).put("limit", limit).put("outList", out.length() == 0 ? JSONObject.NULL : out);
	}
}
