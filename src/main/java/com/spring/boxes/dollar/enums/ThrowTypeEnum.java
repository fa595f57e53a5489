/*
 * Two sending modes, push or data, with codes 1 and 3 and labels; as a MyBatis-Plus IEnum<Integer>
 * the enum is mapped to its getValue code, and Opt lists both constants for EnumWrap.
 */
package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.IEnum;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 发送方式
 */
public enum ThrowTypeEnum implements EnumType, IEnum<Integer> {
	/** 推送 */
	PUSH(1, "推送"),
	/** 数据 */
	DATA(3, "数据");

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

	/**
	 * The constructor only stores the pair; nothing checks codes for uniqueness, so a new constant
	 * must pick an unused code by hand.
	 */
	ThrowTypeEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}

	public static class Opt extends EnumWrap<ThrowTypeEnum> {

		@Override
		public List<ThrowTypeEnum> valueList() {
			return Lists.newArrayList(ThrowTypeEnum.values());
		}

		public static Opt INSTANCE() {
			return SingleHold.opt;
		}

		private static class SingleHold {
			public static Opt opt = new Opt();
		}
	}
}
