/*
 * Runs the plug-in end to end under Robolectric and prints each step. It shows the App's share
 * keys, installs the crash handler on a bare game activity, pays and checks an Alipay order, makes
 * a WelsaLia payment, then submits the payment test form through the channel screen to the result
 * page. It ends by printing how many Unity messages arrived.
 */
package com.ZenroRo.Arcade.Third.ZunXiang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.SydaVia.HostCase;
import com.SydaVia.Pay.Alipay.AlipayManager;
import com.SydaVia.Pay.WelsaLia.WelsaLiaManager;
import com.SydaVia.Util.CrashHandlerMgr;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.unity3d.player.UnityPlayer;
import com.welsalia.plugin.activity.TestActivity1;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: plays the game's part beside the plug-in, under Robolectric, and prints what each step gives.
 * Run it with: mvn -B test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

	@Test
	public void play() throws Exception {
		System.out.println("== App: " + RuntimeEnvironment.getApplication().getClass().getName()
				+ ", WeChat " + Arrays.toString(PlatformConfig.keys.get("WEIXIN"))
				+ ", QQ " + Arrays.toString(PlatformConfig.keys.get("QQ")) + ", shareType " + Config.shareType);
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		// Installing the handler makes CrashHandlerMgr the default uncaught-exception handler for
		// the rest of the run.
		CrashHandlerMgr.getInstance().init(game);

		AlipayManager alipay = new AlipayManager(game);
		String orderNo = alipay.getOutTradeNo();
		System.out.println("== Alipay order number: " + orderNo);
		alipay.pay(orderNo, "0.01", "http://localhost/notify", "");
		alipay.check();
		// A fixed wait instead of loopUntil: 100 rounds of a 10 ms sleep and a main-looper idle
		// give the pay and check answers about a second to come back.
		for (int i = 0; i < 100; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		alipay.getSDKVersion();

		System.out.println("== WelsaLia pay");
		// With these arguments and no merchant code, this prints a prompt and opens nothing, as
		// WelsaLiaTest shows.
		new WelsaLiaManager(game).pay(orderNo, "0.01", "http://localhost/notify", "");

		System.out.println("== Payment test screen: Submit");
		TestActivity1 form = Robolectric.buildActivity(TestActivity1.class).setup().get();
		form.findViewById(R.id.submit).performClick();
		// The first follow opens the channel screen the form started; that screen starts the
		// result page, which the second follow opens.
		Activity channel = HostCase.follow(form);
		System.out.println("== channel screen: " + channel.getClass().getName());
		Activity result = HostCase.follow(channel);
		System.out.println("== " + result.getClass().getName() + " shows " + HostCase.shownText(result));
		// Counts every message since the run began; this class doesn't extend HostCase, so nothing
		// clears the list first.
		System.out.println("== UnityPlayer received " + UnityPlayer.messages.size() + " message(s)");
	}
}
