/*
 * Exposes the OrderParams fields through snake_case accessors named like the order's tag names.
 * Each pair only forwards to the inherited camel-case getter or setter, so both spellings read and
 * write the same map entry.
 */
package com.SydaVia.Pay.WelsaLia;

import com.welsalia.plugin.model.OrderParams;

import java.util.Map;

/**
 * OrderParams under the field names WelsaLiaManager uses.
 */
public class OrderInfo extends OrderParams {

	/**
	 * Returns the sorted copy made by toMap(), so changing the returned map doesn't change the
	 * order's fields.
	 */
	public Map<String, String> getMap() { return toMap(); }

	/**
	 * Each setter stores under the tag name, e.g. setMerchant_code("x") puts merchant_code=x. A
	 * null value is stored as is, and the getter then returns null, as it does for a field never
	 * set.
	 */
	public String getMerchant_code() { return getMerchantCode(); }
	public void setMerchant_code(String value) { setMerchantCode(value); }

	public String getNotify_url() { return getNotifyUrl(); }
	public void setNotify_url(String value) { setNotifyUrl(value); }

	public String getInterface_version() { return getInterfaceVersion(); }
	public void setInterface_version(String value) { setInterfaceVersion(value); }

	public String getOrder_no() { return getOrderNo(); }
	public void setOrder_no(String value) { setOrderNo(value); }

	public String getOrder_time() { return getOrderTime(); }
	public void setOrder_time(String value) { setOrderTime(value); }

	public String getOrder_amount() { return getOrderAmount(); }
	public void setOrder_amount(String value) { setOrderAmount(value); }

	public String getProduct_name() { return getProductName(); }
	public void setProduct_name(String value) { setProductName(value); }

	public String getRedo_flag() { return getRedoFlag(); }
	public void setRedo_flag(String value) { setRedoFlag(value); }

	public String getProduct_code() { return getProductCode(); }
	public void setProduct_code(String value) { setProductCode(value); }

	public String getProduct_num() { return getProductNum(); }
	public void setProduct_num(String value) { setProductNum(value); }

	public String getProduct_desc() { return getProductDesc(); }
	public void setProduct_desc(String value) { setProductDesc(value); }

	public String getExtra_return_param() { return getExtraReturnParam(); }
	public void setExtra_return_param(String value) { setExtraReturnParam(value); }
}
