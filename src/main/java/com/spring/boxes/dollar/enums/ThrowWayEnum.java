/*
 * Delivery channels, namely email, SMS and in-site notice, with codes 1, 3 and 5 mirroring
 * TempletTypeEnum's constants and codes; via MyBatis-Plus IEnum<Integer> the code is the mapped
 * value, and Opt lists them.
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
public enum ThrowWayEnum implements EnumType, IEnum<Integer> {
	/** 邮件 */
	EMAIL(1, "邮件"),
	/** 短信 */
	SMS(3, "短信"),
	/** 站内信 */
	NOTIFY(5, "站内信");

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

	ThrowWayEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}

	public static class Opt extends EnumWrap<ThrowWayEnum> {

		/**
		 * Returns a fresh ArrayList of the three constants in declaration order; edits to it are
		 * not reflected anywhere else.
		 */
		@Override
		public List<ThrowWayEnum> valueList() {
			return Lists.newArrayList(ThrowWayEnum.values());
		}

		public static Opt INSTANCE() {
			return SingleHold.opt;
		}

		private static class SingleHold {
			public static Opt opt = new Opt();
		}
	}
}
