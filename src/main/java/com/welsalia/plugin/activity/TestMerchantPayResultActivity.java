/*
 * Shows the trade_status extra of its launching intent as the page's only view, a TextView; if the
 * extra is missing, the text is empty.
 */
package com.welsalia.plugin.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the trade_status the payment channel screen hands back.
 */
public class TestMerchantPayResultActivity extends Activity {

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		TextView statusView = new TextView(this);
		statusView.setText(getIntent().getStringExtra("trade_status"));
		setContentView(statusView);
	}
}
