package com.fenlatra.util;

/**
 * The one setting that points the code's fixed server addresses at another server: the system
 * property "em.server" (for example http://127.0.0.1:8080), or base set directly. Unset, addresses
 * stay as written.
 */
public class ServerConfig {
	public static String base = System.getProperty("em.server");

	private static final String[] HOSTS = {"http://203.0.113.8", "http://203.0.113.10"};

	public static String rewrite(String url) {
		if (base == null || url == null) {
			return url;
		}
		for (String host : HOSTS) {
			if (url.startsWith(host + "/") || url.equals(host)) {
				return base + url.substring(host.length());
			}
		}
		return url;
	}
}
