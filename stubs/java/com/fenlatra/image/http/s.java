// Stand-in for the async HTTP client library's string helper: MD5 of a string as lower-case hex.
package com.fenlatra.image.http;

import java.security.MessageDigest;

public class s {

	public static String a(String text) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] digest = md.digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder(digest.length * 2);
			for (byte b : digest) {
				sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
			}
			return sb.toString();
		} catch (Exception e) {
			return null;
		}
	}
}
