/*
 * Message template channels, namely email, SMS and in-site notification, with codes 1, 3 and 5;
 * through MyBatis-Plus IEnum<Integer> the code from getValue is what gets stored, and Opt lists
 * the constants for EnumWrap.
 */
package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.IEnum;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 模板类型
 */
public enum TempletTypeEnum implements EnumType, IEnum<Integer> {
	/** 模板—邮件 */
	EMAIL(1, "模板—邮件"),
	/** 模板-短信 */
	SMS(3, "模板-短信"),
	/** 模板-站内信 */
	NOTIFY(5, "模板-站内信");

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

	/**
	 * Satisfies both EnumType and IEnum with one method, so the displayed code and the persisted
	 * code are the same number.
	 */
	@Override
	public Integer getValue() {
		return this.value;
	}

	TempletTypeEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}

	public static class Opt extends EnumWrap<TempletTypeEnum> {

		@Override
		public List<TempletTypeEnum> valueList() {
			return Lists.newArrayList(TempletTypeEnum.values());
		}

		public static Opt INSTANCE() {
			return SingleHold.opt;
		}

		private static class SingleHold {
			public static Opt opt = new Opt();
		}
	}
}
