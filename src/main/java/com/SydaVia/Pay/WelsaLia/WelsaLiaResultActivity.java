/*
 * Reads the trade_status extra from the launching intent. Only the exact string "SUCCESS" sends
 * Unity a PayResult "Success" message; any other status, null included, is only printed.
 */
package com.SydaVia.Pay.WelsaLia;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * Takes the trade_status the payment channel screen hands back and tells the game.
 */
public class WelsaLiaResultActivity extends Activity {

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		String tradeStatus = getIntent().getStringExtra("trade_status");
		if ("SUCCESS".equals(tradeStatus)) {
			System.out.println("支付成功");
			UnityPlayer.UnitySendMessage("AndroidPlatformUtil", "PayResult", "Success");
		} else {
			System.out.println("支付失败:" + tradeStatus);
		}
		// Finished in every case, so this screen doesn't stay open after it reports.
		finish();
	}
}
