package com.fenlatra.util;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reversible encryption of request fields: AES with the MD5 of the key, Base64 text without line
 * breaks. The server decrypts with the same key.
 */
public class CryptoUtil {
	public static final String KEY = "fenlatra.em";

	public static String encrypt(String text, String key) {
		try {
			byte[] data = cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes("UTF-8"));
			return Base64.encodeToString(data, Base64.NO_WRAP);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String decrypt(String text, String key) {
		try {
			byte[] data = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(text, Base64.NO_WRAP));
			return new String(data, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static Cipher cipher(int mode, String key) throws Exception {
		byte[] raw = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(raw, "AES"));
		return cipher;
	}
}
