/*
 * Back-office platform kinds, each with an integer code and a label, exposed via EnumType and
 * listed through a singleton Opt wrapper.
 */
package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 后台平台
 */
public enum PlatformEnum implements EnumType {
	/** 管理员 */
	ADMIN(100, "管理员"),
	/** 官方 */
	OFFICIAL(1, "官方"),
	/** 普通 */
	COMMON(3, "普通");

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

	PlatformEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}

	public static class Opt extends EnumWrap<PlatformEnum> {

		/**
		 * values() follows declaration order, so this list starts with ADMIN (code 100) ahead of
		 * OFFICIAL (1) and COMMON (3); it is not sorted by code.
		 */
		@Override
		public List<PlatformEnum> valueList() {
			return Lists.newArrayList(PlatformEnum.values());
		}

		public static Opt INSTANCE() {
			return SingleHold.opt;
		}

		private static class SingleHold {
			public static Opt opt = new Opt();
		}
	}
}
