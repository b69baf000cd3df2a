// Stand-in for the share SDK's WeChat callback screen: WeChat's answer has nowhere
// to go here, so it hands over by closing once created.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		finish();
	}
}
