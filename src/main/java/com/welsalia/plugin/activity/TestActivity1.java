/*
 * Form screen for entering one payment order and sending it to WelsaliaChannelActivity. onCreate
 * binds thirteen EditText inputs and a submit button, fills in defaults and attaches a
 * SubmitClickListener that is given this activity. submitOrder copies the current text into the
 * String fields and loads them into an OrderParams. It then signs the non-empty key=value pairs
 * plus a key parameter through SignUtil and builds an XML request with HTML-encoded values.
 * onResume gives the order number a fresh millisecond value each time the screen comes back to the
 * foreground.
 */
package com.welsalia.plugin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.ZenroRo.Arcade.Third.ZunXiang.R;
import com.welsalia.plugin.model.OrderParams;
import com.welsalia.plugin.util.SignUtil;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class TestActivity1 extends Activity {

	/**
	 * Snapshots of the inputs, overwritten on every submitOrder call; signType is read from here
	 * for the XML, and the rest are read back through params.
	 */
	String merchantCode;
	String notifyUrl;
	String interfaceVersion;
	String signType;
	String orderNo;
	String orderTime;
	String orderAmount;
	String productName;
	String redoFlag;
	String productCode;
	String productNum;
	String productDesc;
	String extraReturnParam;

	/**
	 * Bound in onCreate; submitOrder reads all of them, so it must not run before onCreate has
	 * finished.
	 */
	EditText merchantCodeInput;
	EditText notifyUrlInput;
	EditText interfaceVersionInput;
	EditText signTypeInput;
	EditText orderNoInput;
	EditText orderTimeInput;
	EditText orderAmountInput;
	EditText productNameInput;
	EditText redoFlagInput;
	EditText productCodeInput;
	EditText productNumInput;
	EditText productDescInput;
	EditText extraReturnParamInput;

	private Button submitButton;

	// Reads the inputs, signs the order and opens the payment channel screen
	static void submitOrder(TestActivity1 activity) {
		// getText().toString() gives the current text, possibly empty; empty values are later left
		// out of the signed string but are still written as empty XML elements.
		activity.merchantCode = activity.merchantCodeInput.getText().toString();
		activity.notifyUrl = activity.notifyUrlInput.getText().toString();
		activity.interfaceVersion = activity.interfaceVersionInput.getText().toString();
		activity.signType = activity.signTypeInput.getText().toString();
		activity.orderNo = activity.orderNoInput.getText().toString();
		activity.orderTime = activity.orderTimeInput.getText().toString();
		activity.orderAmount = activity.orderAmountInput.getText().toString();
		activity.productName = activity.productNameInput.getText().toString();
		activity.redoFlag = activity.redoFlagInput.getText().toString();
		activity.productCode = activity.productCodeInput.getText().toString();
		activity.productNum = activity.productNumInput.getText().toString();
		activity.productDesc = activity.productDescInput.getText().toString();
		activity.extraReturnParam = activity.extraReturnParamInput.getText().toString();

		// signType is not handed to params; it appears only in the XML's sign_type element.
		OrderParams params = new OrderParams();
		params.setMerchantCode(activity.merchantCode);
		params.setNotifyUrl(activity.notifyUrl);
		params.setInterfaceVersion(activity.interfaceVersion);
		params.setOrderNo(activity.orderNo);
		params.setOrderTime(activity.orderTime);
		params.setOrderAmount(activity.orderAmount);
		params.setProductName(activity.productName);
		params.setRedoFlag(activity.redoFlag);
		params.setProductCode(activity.productCode);
		params.setProductNum(activity.productNum);
		params.setProductDesc(activity.productDesc);
		params.setExtraReturnParam(activity.extraReturnParam);

		Map<String, String> map = params.toMap();
		StringBuffer buffer = new StringBuffer();
		// Each non-empty value adds key=value&, in the iteration order of toMap's map; e.g. a→1,
		// b→empty, c→2 gives a=1&c=2&, and the trailing '&' then joins the key parameter.
		for (Map.Entry<String, String> entry : map.entrySet()) {
			String value = entry.getValue();
			if (!TextUtils.isEmpty(value)) {
				buffer.append(entry.getKey() + "=" + value + "&");
			}
		}
		// Appended after the last pair's '&', so with the example above the signed input is
		// a=1&c=2&key=... .
		String sign = buffer.toString() + "key=YOUR_MD5_KEY";
		try {
			// Signs the UTF-8 bytes; the result goes into the sign element as it is, without
			// htmlEncode.
			sign = SignUtil.sign(sign.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Every field value except sign passes through TextUtils.htmlEncode, so input such as A&B
		// is written as A&amp;B, and a < or > cannot open a tag.
		String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?><welsalia><request><merchant_code>" + TextUtils.htmlEncode(params.getMerchantCode())
				+ "</merchant_code><notify_url>" + TextUtils.htmlEncode(params.getNotifyUrl()) + "</notify_url><interface_version>" + TextUtils.htmlEncode(params.getInterfaceVersion())
				+ "</interface_version><sign_type>" + TextUtils.htmlEncode(activity.signType) + "</sign_type><sign>" + sign + "</sign><trade><order_no>"
				+ TextUtils.htmlEncode(params.getOrderNo()) + "</order_no><order_time>" + TextUtils.htmlEncode(params.getOrderTime()) + "</order_time><order_amount>" + TextUtils.htmlEncode(params.getOrderAmount())
				+ "</order_amount><product_name>" + TextUtils.htmlEncode(params.getProductName()) + "</product_name><redo_flag>" + TextUtils.htmlEncode(params.getRedoFlag())
				+ "</redo_flag><product_code>" + TextUtils.htmlEncode(params.getProductCode()) + "</product_code><product_num>" + TextUtils.htmlEncode(params.getProductNum())
				+ "</product_num><product_desc>" + TextUtils.htmlEncode(params.getProductDesc()) + "</product_desc><extra_return_param>" + TextUtils.htmlEncode(params.getExtraReturnParam())
				+ "</extra_return_param></trade></request></welsalia>";
		// The result activity is named by a string extra, so renaming that class would not be
		// caught by the compiler.
		Intent intent = new Intent(activity, WelsaliaChannelActivity.class);
		intent.putExtra("xml", xml);
		intent.putExtra("ActivityName", "com.welsalia.plugin.activity.TestMerchantPayResultActivity");
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		// Must come before the findViewById calls, which look up views in this layout.
		setContentView(R.layout.socialize_share_menu_item);

		merchantCodeInput = (EditText) findViewById(R.id.socialize_image_view);
		notifyUrlInput = (EditText) findViewById(R.id.socialize_text_view);
		interfaceVersionInput = (EditText) findViewById(R.id.umeng_socialize_titlebar);
		signTypeInput = (EditText) findViewById(R.id.umeng_title);
		orderNoInput = (EditText) findViewById(R.id.umeng_socialize_follow_check);
		orderTimeInput = (EditText) findViewById(R.id.webView);
		orderAmountInput = (EditText) findViewById(R.id.progress_bar_parent);
		productNameInput = (EditText) findViewById(R.id.productName);
		redoFlagInput = (EditText) findViewById(R.id.redoFlag);
		productCodeInput = (EditText) findViewById(R.id.productCode);
		productNumInput = (EditText) findViewById(R.id.productNum);
		productDescInput = (EditText) findViewById(R.id.productDesc);
		extraReturnParamInput = (EditText) findViewById(R.id.extraReturnParam);

		submitButton = (Button) findViewById(R.id.submit);

		merchantCodeInput.setText("");
		notifyUrlInput.setText("http://203.0.113.10:3080/return/return.jsp");
		interfaceVersionInput.setText("");
		signTypeInput.setText("");
		// The first order number is the current millisecond count as text; onResume runs after
		// onCreate and replaces it right away.
		orderNoInput.setText(String.valueOf(System.currentTimeMillis()));
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Order time is set once here, in yyyy-MM-dd HH:mm:ss local time, and unlike the order
		// number it is not refreshed on resume.
		orderTimeInput.setText(format.format(new Date()));
		orderAmountInput.setText("0.1");
		productNameInput.setText("productname");
		redoFlagInput.setText("1");
		productCodeInput.setText("");
		productNumInput.setText("");
		productDescInput.setText("");
		extraReturnParamInput.setText("");

		submitButton.setOnClickListener(new SubmitClickListener(this));
	}

	@Override
	protected void onResume() {
		// Refreshed on every resume, including the return from the channel activity started by
		// submitOrder, so each new submission gets a new order number by default.
		orderNoInput.setText(String.valueOf(System.currentTimeMillis()));
		super.onResume();
	}
}
