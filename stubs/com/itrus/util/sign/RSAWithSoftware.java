// Stand-in for the signing library's software signer: a real RSA signature on java.security,
// with a Base64 PKCS#8 private key and a Base64 result.
package com.itrus.util.sign;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

public class RSAWithSoftware {

	public static String signByPrivateKey(String data, String privateKey) throws Exception {
		Signature signer = Signature.getInstance("SHA1withRSA");
		signer.initSign(KeyFactory.getInstance("RSA")
				.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey))));
		signer.update(data.getBytes("UTF-8"));
		return Base64.getEncoder().encodeToString(signer.sign());
	}
}
