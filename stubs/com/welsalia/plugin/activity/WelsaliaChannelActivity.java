// Stand-in for the payment SDK's channel screen (a billing service): it pays nothing and
// calls no server; it hands tradeStatus, UNPAY unless a test's own call sets it, to the
// activity named by "ActivityName", and closes.
package com.welsalia.plugin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WelsaliaChannelActivity extends Activity {

	public static String tradeStatus = "UNPAY";

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		System.out.println("channel screen stand-in got: " + getIntent().getStringExtra("xml"));
		Intent result = new Intent();
		result.setClassName(this, getIntent().getStringExtra("ActivityName"));
		result.putExtra("trade_status", tradeStatus);
		startActivity(result);
		finish();
	}
}
