// Stand-in for the signing library's hardware signer: the signing device is not here,
// so it refuses.
package com.itrus.util.sign;

public class RSAWithHardware {

	public void initSigner(String address, String password) throws Exception {
		throw new UnsupportedOperationException("no signing device here: " + address);
	}

	public String signByPriKey(String data) throws Exception {
		throw new UnsupportedOperationException("no signing device here");
	}
}
