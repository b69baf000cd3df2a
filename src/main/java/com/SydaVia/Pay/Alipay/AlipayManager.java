/*
 * Starts Alipay mobile payments for a Unity game and reports the outcome back to Unity. pay builds
 * a quoted key=value order string with getOrderInfo, signs it through sign, and appends the
 * signature and sign_type. It then runs PayTask on a new thread. That thread, like the one started
 * by check, posts its result as a Message to mHandler, which decodes it on the thread that created
 * this object.
 */
package com.SydaVia.Pay.Alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.unity3d.player.UnityPlayer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class AlipayManager{
	// 商户PID
	public static final String PARTNER = "YOUR_ALIPAY_PARTNER_ID";
	// 商户收款账号
	public static final String SELLER = "YOUR_ALIPAY_PARTNER_ID";
	// 商户私钥，pkcs8格式
	public static final String RSA_PRIVATE = "YOUR_RSA_PRIVATE_KEY";
	
	private static final int SDK_PAY_FLAG = 1;
	private static final int SDK_CHECK_FLAG = 2;
	
	/**
	 * Activity handed to every PayTask; set once by the constructor.
	 */
	private Activity activity = null;
	
    public AlipayManager(Activity context) {
    	activity = context;
    }
	
    public void pay(final String orderNo,final String orderAmount,final String url,final String extra)
	{
		String orderInfo = getOrderInfo("金币", "test", orderAmount,orderNo,url);
		
		String sign = sign(orderInfo);
		// The signature is URL-encoded before it is embedded; if UTF-8 encoding fails, the raw
		// signature is used as is.
		try {
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// The final string is orderInfo&sign="..."&sign_type="RSA", so the signature covers only
		// the order fields ahead of it.
		final String payInfo = orderInfo + "&sign=\"" + sign + "\"&"
				     + getSignType();
		
		Runnable payRunnable = new Runnable() {
			
			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(activity);
				// 调用支付接口，获取支付结果
				System.out.println("Fuck:" + payInfo);
				
				String result = alipay.pay(payInfo);
				
				// The raw result string goes back through mHandler rather than being handled here,
				// since this code runs on payThread.
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		
		Thread payThread = new Thread(payRunnable);
		payThread.start();	    
	}

	public void check() {
		Runnable checkRunnable = new Runnable() {
			
			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask payTask = new PayTask(activity);
				// 调用查询接口，获取查询结果
				boolean isExist = payTask.checkAccountIfExist();

				Message msg = new Message();
				msg.what = SDK_CHECK_FLAG;
				// Autoboxed to Boolean; the handler only logs it.
				msg.obj = isExist;
				mHandler.sendMessage(msg);
			}
		};

		Thread checkThread = new Thread(checkRunnable);
		checkThread.start();
	}

	/**
	 * get the sdk version. 获取SDK版本号
	 * 
	 */
	public void getSDKVersion() {
		PayTask payTask = new PayTask(activity);
		System.out.println("SDK版本:" + payTask.getVersion());
	}
		
	/**
	 * Built with no Looper argument during construction, so it binds to the constructing thread's
	 * Looper. AlipayManager must be created on a thread that has one, and all results are handled
	 * there.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				Result resultObj = new Result((String) msg.obj);
				String resultStatus = resultObj.resultStatus;
			
				// 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
				if (TextUtils.equals(resultStatus, "9000")) {
					System.out.println("支付成功");
					// Only status 9000 reaches Unity, calling PayResult on the AndroidPlatformUtil
					// object; pending and failed statuses are only logged.
					UnityPlayer.UnitySendMessage("AndroidPlatformUtil", "PayResult", "Success");
				} else {
					// 判断resultStatus 为非“9000”则代表可能支付失败
					// “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
					if (TextUtils.equals(resultStatus, "8000")) {
						System.out.println("支付确认中..");

					} else {
						System.out.println("支付失败:" + resultStatus);

					}
				}	
				break;
			}
			case SDK_CHECK_FLAG: {
				System.out.println("检查结果为：" + msg.obj);
				break;
			}
			default:
				break;
			}
		}
	};
	
	/**
	 * create the order info. 创建订单信息
	 * 
	 */
	public String getOrderInfo(String subject, String body, String price, String orderID,String url) {
		// Every value is wrapped in double quotes, pairs are joined with &, and keys follow
		// alphabetical order.
		String orderInfo = "";
		
		// 参数编码字符集
		orderInfo += "_input_charset=\"utf-8\"";

		// 商品详情
		orderInfo += "&body=\"" + body + "\"";
		
		// 该笔订单允许的最晚付款时间，逾期将关闭交易。
		orderInfo += "&it_b_pay=\"30m\"";
	
		// 异步通知页面路径,服务器该路径获知支付宝服务器主动通知商户网站里指定的页面http路径。
		orderInfo += "&notify_url=\"" + url+"\"";

		// 商户网站唯一订单号
		orderInfo += "&out_trade_no=\"" + orderID + "\"";
		
		// 签约合作者身份ID
		orderInfo += "&partner=\"" + PARTNER + "\"";
		
		// 支付类型， 固定值
		orderInfo += "&payment_type=\"1\"";	

		// 签约卖家支付宝账号
		orderInfo += "&seller_id=\"" + SELLER + "\"";
		
		// 服务接口名称， 固定值
		orderInfo += "&service=\"mobile.securitypay.pay\"";
				
		// 商品的标题/交易标题/订单标题/订单关键字等。
		orderInfo += "&subject=\"" + subject + "\"";
	
		// 商品金额
		orderInfo += "&total_fee=\"" + price + "\"";
		
		return orderInfo;
	}

	/**
	 * get the out_trade_no for an order. 获取商户订单号
	 * 
	 */
	public String getOutTradeNo() {
		SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss",
				Locale.getDefault());
		Date date = new Date();
		String key = format.format(date);

		Random r = new Random();
		key = key + r.nextInt();
		// Keeps the first 15 characters of the 10-digit timestamp followed by a random int, e.g.
		// 0315142530 + 123456789 gives 031514253012345.
		key = key.substring(0, 15);
		return key;
	}

	/**
	 * sign the order info. 对订单信息进行签名
	 * 
	 * @param content
	 *            待签名订单信息
	 */
	public String sign(String content) {
		return SignUtils.sign(content, RSA_PRIVATE);
	}

	/**
	 * get the sign type we use. 获取签名方式
	 * 
	 */
	public String getSignType() {
		return "sign_type=\"RSA\"";
	}
}
