/*
 * Tests the WelsaLia side. Paying without a merchant code prints a prompt and starts no activity.
 * The result activity closes itself for any status but messages Unity only for SUCCESS.
 */
package com.SydaVia.Pay.WelsaLia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.SydaVia.HostCase;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WelsaLiaTest extends HostCase {

	@Test
	public void payWithoutMerchantCodeAsksForItAndOpensNothing() {
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		new WelsaLiaManager(game).pay("ORDER1", "0.01", "http://localhost/notify", "");
		assertTrue(printed().contains("请输入您注册的商家号"));
		// A null next intent means the game started no activity.
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void resultTellsUnityOnlyOnSuccess() {
		assertTrue(openResult("SUCCESS").isFinishing());
		assertArrayEquals(new String[] { "AndroidPlatformUtil", "PayResult", "Success" }, UnityPlayer.messages.get(0));

		// The message list is static and survives the first launch, so it is cleared before the
		// second case.
		UnityPlayer.messages.clear();
		assertTrue(openResult("UNPAY").isFinishing());
		assertTrue(UnityPlayer.messages.isEmpty());
		assertTrue(printed().contains("支付失败:UNPAY"));
	}

	private Activity openResult(String tradeStatus) {
		// An explicit intent carrying trade_status, in the shape the channel screen sends.
		Intent answer = new Intent(RuntimeEnvironment.getApplication(), WelsaLiaResultActivity.class);
		answer.putExtra("trade_status", tradeStatus);
		return Robolectric.buildActivity(WelsaLiaResultActivity.class, answer).setup().get();
	}
}
