// Stand-in for the Alipay SDK's PayTask (a billing service): it pays nothing and answers
// unpaid (6001) unless a test's own call sets resultStatus.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

	/** The status every pay() answers with. */
	public static String resultStatus = "6001";

	public PayTask(Activity activity) {
	}

	public String pay(String payInfo) {
		return "resultStatus={" + resultStatus + "};memo={PayTask stand-in, nothing paid};result={}";
	}

	public boolean checkAccountIfExist() {
		// Always false here; the Alipay SDK checks for an Alipay account.
		return false;
	}

	public String getVersion() {
		return "PayTask stand-in";
	}
}
