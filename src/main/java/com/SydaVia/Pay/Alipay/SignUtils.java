/*
 * Signs a string with SHA1-with-RSA using a Base64-encoded PKCS#8 private key and returns the
 * signature as Base64. Any failure, from decoding the key to signing, is printed and yields an
 * empty string, never an exception.
 */
package com.SydaVia.Pay.Alipay;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

public class SignUtils {

	private static final String SIGN_ALGORITHMS = "SHA1WithRSA";

	/**
	 * RSA 签名，私钥为 Base64 编码的 pkcs8 格式；签不出时返回 ""
	 */
	public static String sign(String content, String privateKey) {
		try {
			PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey));
			PrivateKey priKey = KeyFactory.getInstance("RSA").generatePrivate(keySpec);

			Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
			signature.initSign(priKey);
			// The content is hashed as UTF-8 bytes, so a verifier must use the same encoding or
			// the signature won't match.
			signature.update(content.getBytes("UTF-8"));
			return Base64.getEncoder().encodeToString(signature.sign());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
