/*
 * Public compile-time String constants for the QQ and Weixin app ID, key, secret, API key and
 * merchant ID.
 */
package com.SydaVia.Util;

public class SdkConstants {
    public final static String QQ_APP_ID = "";
    public final static String QQ_APP_KEY = "";
    public final static String WEIXIN_APP_ID = ""; 
	public final static String WEIXIN_APP_SECRET = "";
	public final static String WEIXIN_API_KEY = "";
	public final static String WEIXIN_MCH_ID = "";
}
