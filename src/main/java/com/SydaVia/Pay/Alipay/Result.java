/*
 * Reads the status code out of a PayTask answer, e.g. "resultStatus={9000};memo={...}" gives
 * "9000"; without that key the field stays null.
 */
package com.SydaVia.Pay.Alipay;

/**
 * PayTask's answer: resultStatus={...};memo={...};result={...}
 */
public class Result {
	String resultStatus;

	public Result(String rawResult) {
		String key = "resultStatus={";
		int start = rawResult.indexOf(key);
		if (start >= 0) {
			start += key.length();
			resultStatus = rawResult.substring(start, rawResult.indexOf("}", start));
		}
	}
}
