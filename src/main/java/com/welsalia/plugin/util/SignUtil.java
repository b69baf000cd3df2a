/*
 * Hashes bytes with MD5 and formats the digest as 32 lower-case hex digits.
 */
package com.welsalia.plugin.util;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignUtil {

	/**
	 * MD5 of the bytes, as 32 lower-case hex digits.
	 */
	public static String sign(byte[] data) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(data);
			// Signum 1 reads the digest as a positive number, and %032x pads leading zeros, so a
			// digest that starts with a zero byte still gives 32 digits.
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
