/*
 * Tests AlipayManager against the PayTask stub. Only status 9000 reaches Unity, while 6001 and
 * 8000 are only printed. Check and version results are printed, and the order number is 15
 * characters starting with the MMddHHmmss time. Result parses the status, and SignUtils' signature
 * verifies with the matching public key, while the manager's own key gives an empty string.
 */
package com.SydaVia.Pay.Alipay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.SydaVia.HostCase;
import com.alipay.sdk.app.PayTask;
import com.unity3d.player.UnityPlayer;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class AlipayManagerTest extends HostCase {

	private AlipayManager alipay;

	@Before
	public void openGame() {
		// A bare Activity plays the game's activity.
		alipay = new AlipayManager(Robolectric.buildActivity(Activity.class).setup().get());
	}

	@After
	public void leaveUnpaid() {
		// resultStatus is static, so it is put back to 6001 after each test; otherwise a later
		// test would inherit 9000.
		PayTask.resultStatus = "6001";
	}

	@Test
	public void payTellsUnityOnlyOnSuccess() throws Exception {
		alipay.pay("ORDER1", "0.01", "http://localhost/notify", "");
		// Keeps running the main looper until the failure for 6001 has been printed.
		loopUntil(() -> printed().contains("支付失败:6001"));
		assertTrue(printed().contains("&out_trade_no=\"ORDER1\""));
		// sign is empty because AlipayManager.RSA_PRIVATE can't be read as a key, as the last test
		// shows.
		assertTrue(printed().contains("&total_fee=\"0.01\"&sign=\"\"&sign_type=\"RSA\""));
		assertTrue(UnityPlayer.messages.isEmpty());

		PayTask.resultStatus = "8000";
		alipay.pay("ORDER2", "0.01", "http://localhost/notify", "");
		// 8000 is printed as pending and, like 6001, sends Unity nothing.
		loopUntil(() -> printed().contains("支付确认中"));
		assertTrue(UnityPlayer.messages.isEmpty());

		PayTask.resultStatus = "9000";
		alipay.pay("ORDER3", "0.01", "http://localhost/notify", "");
		loopUntil(() -> !UnityPlayer.messages.isEmpty());
		assertArrayEquals(new String[] { "AndroidPlatformUtil", "PayResult", "Success" }, UnityPlayer.messages.get(0));
	}

	@Test
	public void checkAndVersionAreShown() throws Exception {
		alipay.check();
		loopUntil(() -> printed().contains("检查结果为：false"));
		alipay.getSDKVersion();
		assertTrue(printed().contains("SDK版本:PayTask stand-in"));
	}

	@Test
	public void orderNumberStartsWithTheTime() {
		// The time is read before and after the call, so a second ticking over during the call
		// doesn't fail the prefix check.
		SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
		String before = format.format(new Date());
		String orderNo = alipay.getOutTradeNo();
		String after = format.format(new Date());
		// 10 characters come from MMddHHmmss, which leaves 5 after them.
		assertEquals(15, orderNo.length());
		assertTrue(orderNo.startsWith(before) || orderNo.startsWith(after));
	}

	@Test
	public void resultStatusIsReadOutOfTheWholeAnswer() {
		Result result = new Result("resultStatus={9000};memo={处理成功};result={partner=\"1\"&success=\"true\"}");
		assertEquals("9000", result.resultStatus);
	}

	@Test
	public void signVerifiesWithThePublicKeyAndAnUnreadableKeyGivesNothing() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		// A 1024-bit key keeps key generation quick.
		generator.initialize(1024);
		KeyPair pair = generator.generateKeyPair();
		String sign = SignUtils.sign("total_fee=\"0.01\"", Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded()));

		Signature verifier = Signature.getInstance("SHA1withRSA");
		verifier.initVerify(pair.getPublic());
		verifier.update("total_fee=\"0.01\"".getBytes(StandardCharsets.UTF_8));
		assertTrue(verifier.verify(Base64.getDecoder().decode(sign)));

		// An unreadable key is caught inside sign, so the test sees "" rather than an exception.
		assertEquals("", SignUtils.sign("total_fee=\"0.01\"", AlipayManager.RSA_PRIVATE));
	}
}
