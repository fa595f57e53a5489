/*
 * Push delivery states moving from pending to success or failure, with codes 1, 3 and 5 and labels
 * served through EnumType; Opt lists them for EnumWrap.
 */
package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 推送状态
 */
public enum PushStateEnum implements EnumType {
	/** 待处理 */
	WAITING(1, "待处理"),
	/** 成功 */
	SUCCESS(3, "成功"),
	/** 失败 */
	FAILURE(5, "失败");

	private final int value;

	private final String label;

	@Override
	public String getLabel() {
		return label;
	}

	/**
	 * Returns the Java constant name, e.g. "FAILURE", which differs from both the code 5 and the
	 * label.
	 */
	@Override
	public String getName() {
		return this.name();
	}

	@Override
	public Integer getValue() {
		return this.value;
	}

	PushStateEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}

	public static class Opt extends EnumWrap<PushStateEnum> {

		@Override
		public List<PushStateEnum> valueList() {
			return Lists.newArrayList(PushStateEnum.values());
		}

		public static Opt INSTANCE() {
			return SingleHold.opt;
		}

		private static class SingleHold {
			public static Opt opt = new Opt();
		}
	}
}
