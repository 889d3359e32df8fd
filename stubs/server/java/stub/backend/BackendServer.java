// Stand-in for the app's backend (the fixed hosts 203.0.113.8 and 203.0.113.10 in the code): a small
// HTTP server on 127.0.0.1 that keeps users, sessions, scores and lists in memory and answers the
// app's form POSTs from them with JSON (retcode 0 = ok, retmsg), and serves small plain pages.
package stub.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer {
	/** One request path: the form fields in, the JSON reply out. */
	public interface Api {
		JSONObject call(BackendServer server, Map<String, String> form) throws Exception;
	}

	public final Map<String, Api> apis = new HashMap<String, Api>();
	/** Files served as they are, by path (e.g. an APK). */
	public final Map<String, byte[]> files = new HashMap<String, byte[]>();
	/** Users by uid; each holds the fields the app reads, under the names it reads them. */
	public final Map<Long, JSONObject> users = new HashMap<Long, JSONObject>();
	/** Every request seen: path and form, in order. */
	public final List<String> log = new ArrayList<String>();
	/** Points granted per reward type (swType) by submit_score.cgi. */
	public final Map<String, Integer> rewards = new HashMap<String, Integer>();
	/** The types the app submits, each with its first reward: share, ad popups and banners, mining dig, ad zone. */
	static final int[][] FIRST_REWARDS = { { 968, 20 }, { 969, 10 }, { 970, 5 }, { 971, 10 }, { 972, 5 }, { 973, 5 }, { 982, 30 } };
	/**
	 * The first configuration item, under the names ControlData and ExchangeConfig read: share and freeze rules,
	 * the earn zone's fee tip, the task tip, the banner interval, and the exchange rate with each way's limits.
	 */
	static final Object[][] FIRST_CONFIG = { { "shareRuleHtml", "把您的专属链接或二维码分享给好友，每成功分享一次奖励20金钻。" },
			{ "freezeAwardRuleHtml", "冻结中的奖励暂不能兑换，解冻后自动计入可用余额。" }, { "showFeeTip", true }, { "taskTipEnabled", true },
			{ "taskTipTitle", "任务提示" }, { "taskTipMessage", "下载安装后打开试用几分钟，奖励才会到账。" }, { "bannerIntervalSeconds", 5 },
			{ "exRate", 100 }, { "exchangePower", 10 }, { "minExQB", 100 }, { "maxExQB", 10000 }, { "minExPhone", 1000 }, { "maxExPhone", 10000 },
			{ "minExAlipay", 100 }, { "maxExAlipay", 10000 }, { "minExTenpay", 100 }, { "maxExTenpay", 10000 }, { "minExQQBu", 1000 },
			{ "maxExQQBu", 10000 } };
	/** ShareActivity's share reward: it counts on the share board too. */
	static final String SHARE_TYPE = "968";
	/** Configuration items handed out by config.cgi. */
	public final JSONObject config = new JSONObject();
	private final HttpServer http;
	private long nextUid = 10001;

	public BackendServer(int port) throws Exception {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.setExecutor(Executors.newCachedThreadPool());
		http.createContext("/", this::handle);
		for (int[] reward : FIRST_REWARDS) {
			rewards.put(String.valueOf(reward[0]), reward[1]);
		}
		for (Object[] item : FIRST_CONFIG) {
			config.put((String) item[0], item[1]);
		}
		apis.put("config.cgi", (s, f) -> ok().put("outList", new JSONArray().put(config)));
		apis.put("submit_score.cgi", (s, f) -> {
			JSONObject user = s.sessionUser(f);
			Integer reward = rewards.get(f.get("swType"));
			if (user == null) {
				return reply(20020011, "请先登录");
			} else if (reward == null) {
				return reply(20020081, "该类型没有奖励");
			}
			credit(user, reward);
			if (SHARE_TYPE.equals(f.get("swType"))) {
				DdApis.record(user, "share", reward);
			}
			return ok().put("balance", reward);
		});
		AccountApis.register(this);
		ProfileApis.register(this);
		SettingsApis.register(this);
		ExchangeApis.register(this);
		EarnApis.register(this);
		SocialApis.register(this);
		RollApis.register(this);
		DdApis.register(this);
		ShopApis.register(this);
		HomeApis.register(this);
		BoardApis.register(this);
		WalkPhotoApis.register(this);
		GamesBApis.register(this);
		EarnGuideApis.register(this);
		GamesAApis.register(this);
	}

	public static BackendServer start(int port) throws Exception {
		BackendServer server = new BackendServer(port);
		server.http.start();
		return server;
	}

	public String base() {
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	public static JSONObject ok() throws Exception {
		return reply(0, "成功");
	}

	public static JSONObject reply(int retcode, String retmsg) throws Exception {
		return new JSONObject().put("retcode", retcode).put("retmsg", retmsg);
	}

	/** A reward: coins to spend ("balance") that count toward the level too ("score"). */
	public static void credit(JSONObject user, long amount) throws Exception {
		user.put("balance", user.optLong("balance") + amount).put("score", user.optLong("score") + amount);
	}

	public synchronized long newUid() {
		return nextUid++;
	}

	/** The user whose uid and userToken the form carries, or null. */
	public JSONObject sessionUser(Map<String, String> form) {
		JSONObject user = users.get(parseLong(form.get("uid")));
		if (user == null || !user.optString("userToken").equals(form.get("userToken"))) {
			return null;
		}
		return user;
	}

	static long parseLong(String s) {
		try {
			return Long.parseLong(s);
		} catch (Exception e) {
			return -1;
		}
	}

	private void handle(HttpExchange ex) {
		try {
			String path = ex.getRequestURI().getPath();
			String name = path.substring(path.lastIndexOf('/') + 1);
			Map<String, String> form = parseForm(readAll(ex.getRequestBody()));
			String query = ex.getRequestURI().getRawQuery();
			if (query != null) {
				form.putAll(parseForm(query));
			}
			synchronized (log) {
				log.add(path + " " + form);
			}
			byte[] body;
			String type;
			Api api = apis.get(name);
			if (api != null) {
				JSONObject out;
				synchronized (this) {
					out = api.call(this, form);
				}
				body = out.toString().getBytes("UTF-8");
				type = "application/json; charset=UTF-8";
			} else if (files.containsKey(path)) {
				body = files.get(path);
				type = "application/octet-stream";
			} else if (name.endsWith(".html")) {
				body = ("<html><body><h1>" + name + "</h1><p>" + path + "</p></body></html>").getBytes("UTF-8");
				type = "text/html; charset=UTF-8";
			} else {
				ex.sendResponseHeaders(404, -1);
				ex.close();
				return;
			}
			ex.getResponseHeaders().set("Content-Type", type);
			ex.sendResponseHeaders(200, body.length);
			OutputStream os = ex.getResponseBody();
			os.write(body);
			os.close();
		} catch (Exception e) {
			e.printStackTrace();
			try {
				ex.sendResponseHeaders(500, -1);
			} catch (Exception ignored) {
			}
			ex.close();
		}
	}

	static byte[] readAll(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = in.read(buf)) > 0) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}

	static Map<String, String> parseForm(byte[] body) throws Exception {
		return parseForm(new String(body, "UTF-8"));
	}

	static Map<String, String> parseForm(String s) throws Exception {
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : s.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			form.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
		}
		return form;
	}

	/** Runs the server alone: java stub.backend.BackendServer [port]. */
	public static void main(String[] args) throws Exception {
		BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("backend stand-in at " + server.base());
	}
}
