/*
 * Payment status codes, from no payment needed to cancelled, each with an integer code and label
 * reported through EnumType; Opt exposes the five constants to the EnumWrap helper through a
 * single shared instance.
 */
package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 支付状态
 */
public enum PaymentEnum implements EnumType {
	/** 无需支付 */
	NOT_PAYMENT(1, "无需支付"),
	/** 等待支付 */
	PAY_WAITING(3, "等待支付"),
	/** 支付完成 */
	PAY_FINISHED(5, "支付完成"),
	/** 支付失败 */
	PAY_FAILURE(7, "支付失败"),
	/** 支付取消 */
	PAY_CANCELED(9, "支付取消");

	/**
	 * Codes run 1, 3, 5, 7, 9 in declaration order; getValue boxes this int into an Integer.
	 */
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

	PaymentEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}

	public static class Opt extends EnumWrap<PaymentEnum> {

		@Override
		public List<PaymentEnum> valueList() {
			return Lists.newArrayList(PaymentEnum.values());
		}

		public static Opt INSTANCE() {
			return SingleHold.opt;
		}

		private static class SingleHold {
			public static Opt opt = new Opt();
		}
	}
}
