/*
 * Presentation session types, campus or public, each carrying an integer code and label for
 * EnumType; Opt hands both constants to EnumWrap.
 */
package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 宣讲类型
 */
public enum PreachTypeEnum implements EnumType {
	/** 校园专场 */
	CAMPUS(1, "校园专场"),
	/** 社会专场 */
	SOCIETY(3, "社会专场");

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

	PreachTypeEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}

	public static class Opt extends EnumWrap<PreachTypeEnum> {

		@Override
		public List<PreachTypeEnum> valueList() {
			return Lists.newArrayList(PreachTypeEnum.values());
		}

		public static Opt INSTANCE() {
			return SingleHold.opt;
		}

		private static class SingleHold {
			public static Opt opt = new Opt();
		}
	}
}
