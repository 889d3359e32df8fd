package com.fenlatra.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashing helpers backed by a shared MessageDigest, rendered as hex text.
 * 
 */
public class HashUtils {
	protected static char			HEX_DIGITS[]			= { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	protected static MessageDigest	digest					= null;

	static {
		try {
			digest = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			System.err.println(HashUtils.class.getName() + "" );
			e.printStackTrace();
		}
	}

	/**
	 * Hashes the bytes of a string.
	 * 
	 * @param s string
	 * 
	 * @return hex digest.
	 */
	public static String hashString(String s) {
		return hash(s.getBytes());
	}

	
	/**
	 * Hashes a byte array.
	 * 
	 * @param bytes byte stream
	 * 
	 * @return hex digest
	 */
	public static synchronized String hash(byte[] bytes) {
		digest.update(bytes);
		return toHexString(digest.digest());
	}

	private static String toHex(byte[] bytes, int offset, int size) {
		StringBuffer stringBuffer = new StringBuffer(size * 2);

		int endIndex = offset + size;
		for (int i = offset; i < endIndex; i++) {
			appendHexByte(bytes[i], stringBuffer);
		}

		return stringBuffer.toString();
	}

	private static void appendHexByte(byte b, StringBuffer sBuffer) {
		char c0 = HEX_DIGITS[(b & 0xf0) >> 4];
		char c1 = HEX_DIGITS[b & 0xf];

		sBuffer.append(c0);
		sBuffer.append(c1);
	}

	private static String toHexString(byte[] bytes) {
		return toHex(bytes, 0, bytes.length);
	}
}
