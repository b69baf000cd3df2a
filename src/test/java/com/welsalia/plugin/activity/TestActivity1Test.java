/*
 * Checks the payment test form end to end. It checks the prefilled fields, that Submit starts the
 * channel screen with the result page's class name and an XML order, that the MD5 sign covers the
 * non-empty fields in name order plus the key, and that the result page shows UNPAY.
 */
package com.welsalia.plugin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.SydaVia.HostCase;
import com.ZenroRo.Arcade.Third.ZunXiang.R;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TestActivity1Test extends HostCase {

	@Test
	public void submitSendsTheSignedFormAndTheResultPageShowsTheAnswer() throws Exception {
		TestActivity1 form = Robolectric.buildActivity(TestActivity1.class).setup().get();
		String notifyUrl = form.notifyUrlInput.getText().toString();
		String orderNo = form.orderNoInput.getText().toString();
		String orderTime = form.orderTimeInput.getText().toString();
		assertEquals("http://203.0.113.10:3080/return/return.jsp", notifyUrl);
		assertTrue(orderNo.matches("\\d+"));
		assertEquals("0.1", form.orderAmountInput.getText().toString());
		assertEquals("1", form.redoFlagInput.getText().toString());

		// The emptied product name should drop out of the signed string but still appear as an
		// empty tag in the XML.
		form.productNameInput.setText("");
		form.findViewById(R.id.submit).performClick();
		Activity channel = follow(form);
		assertTrue(channel instanceof WelsaliaChannelActivity);
		Intent sent = channel.getIntent();
		assertEquals("com.welsalia.plugin.activity.TestMerchantPayResultActivity", sent.getStringExtra("ActivityName"));

		// The non-empty fields in alphabetical order, joined by &, with &key= appended last;
		// product_name is absent because it was emptied.
		String signed = "notify_url=" + notifyUrl + "&order_amount=0.1&order_no=" + orderNo + "&order_time=" + orderTime
				+ "&redo_flag=1&key=YOUR_MD5_KEY";
		// HexFormat gives lower-case hex, the same form SignUtil produces.
		String md5 = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8)));
		String xml = sent.getStringExtra("xml");
		assertTrue(xml.contains("<sign>" + md5 + "</sign>"));
		assertTrue(xml.contains("<notify_url>" + notifyUrl + "</notify_url>"));
		assertTrue(xml.contains("<order_no>" + orderNo + "</order_no><order_time>" + orderTime
				+ "</order_time><order_amount>0.1</order_amount><product_name></product_name><redo_flag>1</redo_flag>"));

		// The channel screen answers UNPAY by default, and the result page shows it as its text.
		assertEquals("UNPAY", shownText(follow(channel)).toString());
	}
}
