/*
 * Builds a signed payment request for one order and hands it to WelsaliaChannelActivity. pay fills
 * an OrderInfo from its arguments and fixed defaults, joins the non-empty map entries into
 * key=value pairs, signs that text with the RSA private key held in UserKey and strips '+'
 * characters. It then wraps the order fields and signature in a welsalia/request/trade XML
 * document. Finally it starts the channel activity with the XML and the result activity's class
 * name as extras. An empty merchant code, key or signature stops the flow with a console message
 * instead.
 */
package com.SydaVia.Pay.WelsaLia;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.welsalia.plugin.activity.WelsaliaChannelActivity;
import com.itrus.util.sign.RSAWithHardware;
import com.itrus.util.sign.RSAWithSoftware;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public class WelsaLiaManager {

	/**
	 * Used as the Intent's context and to start the channel activity, so it must be non-null
	 * before pay runs.
	 */
	private Activity activity;

	/**
	 * Private key text passed to RSAWithSoftware.signByPrivateKey; when it is empty,
	 * getRSASSignature returns "" without signing and pay stops at its second check.
	 */
	String UserKey = "";

	/**
	 * Per-instance formatter for order_time, pattern year-month-day hour:minute:second in the
	 * device's default time zone.
	 */
	SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	public WelsaLiaManager(Activity activity) {
		this.activity = activity;
	}

	public void pay(String orderNo, String orderAmount, String notifyUrl,
			String extraReturnParam) {
		String merchant_code = "";
		String interface_version = "";
		// Written only into the XML sign_type element; it is never set on orderInfo.
		String sign_type = "RSA-S";
		// Order time is taken at the moment pay is called, not passed in by the caller.
		String order_time = formatter.format(new Date());
		String product_name = "";
		String redo_flag = "1";
		String product_code = "1";
		String product_num = "1";
		String product_desc = "";

		OrderInfo orderInfo = new OrderInfo();
		orderInfo.setMerchant_code(merchant_code);
		orderInfo.setNotify_url(notifyUrl);
		orderInfo.setInterface_version(interface_version);
		orderInfo.setOrder_no(orderNo);
		orderInfo.setOrder_time(order_time);
		orderInfo.setOrder_amount(orderAmount);
		orderInfo.setProduct_name(product_name);
		orderInfo.setRedo_flag(redo_flag);
		orderInfo.setProduct_code(product_code);
		orderInfo.setProduct_num(product_num);
		orderInfo.setProduct_desc(product_desc);
		orderInfo.setExtra_return_param(extraReturnParam);

		Map<String, String> orderInfoMap = orderInfo.getMap();
		StringBuffer unSignSb = new StringBuffer();
		Set<Map.Entry<String, String>> orderInfoEntrys = orderInfoMap
				.entrySet();
		for (Map.Entry<String, String> entry : orderInfoEntrys) {
			String value = entry.getValue();
			// TextUtils.isEmpty treats null and "" alike, so both are skipped, and each kept pair
			// ends with '&'; e.g. entries a→1, b→"", c→2 build a=1&c=2&.
			if (!TextUtils.isEmpty(value)) {
				unSignSb.append(entry.getKey()).append("=").append(value)
						.append("&");
			}
		}
		// Drops the final '&', so the example above becomes a=1&c=2.
		String unSignStr = unSignSb.toString().substring(0,
				unSignSb.toString().length() - 1);

		// Starts as the unsigned text, so if signing throws, the catch leaves signStr holding that
		// text.
		String signStr = unSignStr;
		try {
			signStr = getRSASSignature(signStr);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Removes every '+' from whatever signStr holds at this point, including the unsigned
		// fallback.
		signStr = signStr.replaceAll("\\+", "");

		// Only the first failing check prints; the XML is built only when merchant_code, UserKey
		// and signStr are all non-empty.
		if (merchant_code.equals("")) {
			System.out.println("请输入您注册的商家号");
		} else if (UserKey.equals("")) {
			System.out.println("请输入您从后台获取的秘钥信息");
		} else if (signStr.equals("")) {
			System.out.println("请填写您证书的服务器端地址");
		} else {
			StringBuffer xmlStringBuffer = new StringBuffer();
			// Values are appended as they are, in a fixed order: merchant fields, sign_type, sign,
			// then the trade fields inside <trade>.
			xmlStringBuffer
					.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
					.append("<welsalia>").append("<request>")
					.append("<merchant_code>")
					.append(orderInfo.getMerchant_code())
					.append("</merchant_code>").append("<notify_url>")
					.append(orderInfo.getNotify_url()).append("</notify_url>")
					.append("<interface_version>")
					.append(orderInfo.getInterface_version())
					.append("</interface_version>").append("<sign_type>")
					.append(sign_type).append("</sign_type>").append("<sign>")
					.append(signStr).append("</sign>").append("<trade>")
					.append("<order_no>").append(orderInfo.getOrder_no())
					.append("</order_no>").append("<order_time>")
					.append(orderInfo.getOrder_time()).append("</order_time>")
					.append("<order_amount>")
					.append(orderInfo.getOrder_amount())
					.append("</order_amount>").append("<product_name>")
					.append(orderInfo.getProduct_name())
					.append("</product_name>").append("<redo_flag>")
					.append(orderInfo.getRedo_flag()).append("</redo_flag>")
					.append("<product_code>")
					.append(orderInfo.getProduct_code())
					.append("</product_code>").append("<product_num>")
					.append(orderInfo.getProduct_num())
					.append("</product_num>").append("<product_desc>")
					.append(orderInfo.getProduct_desc())
					.append("</product_desc>")
					.append("<extra_return_param>")
					.append(orderInfo.getExtra_return_param())
					.append("</extra_return_param>")
					.append("</trade>").append("</request>")
					.append("</welsalia>");

			final String xmlStr = xmlStringBuffer.toString();
			Log.i("xml=", xmlStr);
			System.out.println(xmlStr);

			// 将数据传递给支付渠道选择界面
			Intent intent = new Intent(activity, WelsaliaChannelActivity.class);
			intent.putExtra("xml", xmlStr);
			// The result activity is named by a string extra, so renaming that class would not be
			// caught by the compiler.
			intent.putExtra("ActivityName",
					"com.SydaVia.Pay.WelsaLia.WelsaLiaResultActivity");
			activity.startActivity(intent);
		}
	}

	/**
	 * Signs with the software RSA key in UserKey and removes '+' from the result; returns "" when
	 * the key is empty.
	 */
	private String getRSASSignature(String primary_sign_str) throws Exception {
		if (UserKey.equals("")) {
			return "";
		} else {
			String sign_str = RSAWithSoftware.signByPrivateKey(primary_sign_str, UserKey);
			return sign_str.replaceAll("\\+", "");
		}
	}

	/**
	 * Hardware-certificate signing: returns "" when the certificate address is empty, otherwise
	 * initialises RSAWithHardware with that address and signs the text with it.
	 */
	private String getRSASignature(String primary_sign_str) throws Exception {
		// sever_cert_address值是证书的服务器端地址
		String sever_cert_address = "";
		if (sever_cert_address.equals("")) {
			return "";
		} else {
			RSAWithHardware mh = new RSAWithHardware();
			String sign_str = "";
			mh.initSigner(sever_cert_address, sign_str);
			String reSign = mh.signByPriKey(primary_sign_str);
			System.out.println("商家发送的签名：" + reSign.length() + " =>" + reSign);
			return reSign;
		}
	}
}
