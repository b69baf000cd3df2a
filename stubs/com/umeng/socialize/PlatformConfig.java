// Stand-in for the share SDK's PlatformConfig: keeps each platform's keys.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {

	/** Each platform's { id, secret or key }. */
	public static final Map<String, String[]> keys = new HashMap<String, String[]>();

	public static void setWeixin(String id, String secret) {
		keys.put("WEIXIN", new String[] { id, secret });
	}

	public static void setQQZone(String id, String key) {
		keys.put("QQ", new String[] { id, key });
	}
}
