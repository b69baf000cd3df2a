// Stand-in for the share SDK's UMShareAPI: made once, on the first get().
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {

	public static UMShareAPI instance;

	private UMShareAPI() {
	}

	public static UMShareAPI get(Context context) {
		if (instance == null) {
			instance = new UMShareAPI();
		}
		return instance;
	}
}
