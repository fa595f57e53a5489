/*
 * Two payment channels, each mapped to a stored integer code and a label; getName returns the
 * constant name, so ALIPAY yields "ALIPAY" while getValue yields 1.
 */
package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 支付方式
 */
public enum PayWayEnum implements EnumType {
	/** 支付宝 */
	ALIPAY(1, "支付宝"),
	/** 微信 */
	WECHAT(3, "微信");

	private final int value;

	private final String label;

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public String getName() {
		return this.name();
	}

	@Override
	public Integer getValue() {
		return this.value;
	}

	PayWayEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}

	public static class Opt extends EnumWrap<PayWayEnum> {

		/**
		 * Builds a new mutable ArrayList from values() on every call, so a caller editing the list
		 * does not affect later calls.
		 */
		@Override
		public List<PayWayEnum> valueList() {
			return Lists.newArrayList(PayWayEnum.values());
		}

		public static Opt INSTANCE() {
			return SingleHold.opt;
		}

		private static class SingleHold {
			public static Opt opt = new Opt();
		}
	}
}
