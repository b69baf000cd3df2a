/*
 * Holds an order's fields as strings in one map keyed by tag name, such as "order_no", and each
 * getter or setter reads or writes one key. A TreeMap keeps the keys in alphabetical order, so
 * toMap() and anything iterating it see extra_return_param, interface_version, merchant_code,
 * notify_url, order_amount, order_no and so on in that order, whatever order the setters ran in.
 */
package com.welsalia.plugin.model;

import java.util.Map;
import java.util.TreeMap;

/**
 * The order's fields, kept under their XML tag names in name order.
 */
public class OrderParams {

	/**
	 * A key appears only once its setter has run. A getter for an unset field returns null, and
	 * setting null stores the key with a null value.
	 */
	private final Map<String, String> fields = new TreeMap<String, String>();

	/**
	 * Returns a fresh sorted copy, so callers can change it without touching the order; the value
	 * strings are shared.
	 */
	public Map<String, String> toMap() {
		return new TreeMap<String, String>(fields);
	}

	public String getMerchantCode() { return fields.get("merchant_code"); }
	public void setMerchantCode(String value) { fields.put("merchant_code", value); }

	public String getNotifyUrl() { return fields.get("notify_url"); }
	public void setNotifyUrl(String value) { fields.put("notify_url", value); }

	public String getInterfaceVersion() { return fields.get("interface_version"); }
	public void setInterfaceVersion(String value) { fields.put("interface_version", value); }

	public String getOrderNo() { return fields.get("order_no"); }
	public void setOrderNo(String value) { fields.put("order_no", value); }

	public String getOrderTime() { return fields.get("order_time"); }
	public void setOrderTime(String value) { fields.put("order_time", value); }

	public String getOrderAmount() { return fields.get("order_amount"); }
	public void setOrderAmount(String value) { fields.put("order_amount", value); }

	public String getProductName() { return fields.get("product_name"); }
	public void setProductName(String value) { fields.put("product_name", value); }

	public String getRedoFlag() { return fields.get("redo_flag"); }
	public void setRedoFlag(String value) { fields.put("redo_flag", value); }

	public String getProductCode() { return fields.get("product_code"); }
	public void setProductCode(String value) { fields.put("product_code", value); }

	public String getProductNum() { return fields.get("product_num"); }
	public void setProductNum(String value) { fields.put("product_num", value); }

	public String getProductDesc() { return fields.get("product_desc"); }
	public void setProductDesc(String value) { fields.put("product_desc", value); }

	public String getExtraReturnParam() { return fields.get("extra_return_param"); }
	public void setExtraReturnParam(String value) { fields.put("extra_return_param", value); }
}
