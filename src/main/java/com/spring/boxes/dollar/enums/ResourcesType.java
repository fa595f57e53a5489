/*
 * Distinguishes menu resources from button resources with codes 1 and 3 and labels, exposed
 * through EnumType; Opt wraps both constants for EnumWrap.
 */
package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 菜单类型
 */
public enum ResourcesType implements EnumType {
	/** 菜单 */
	MENU(1, "菜单"),
	/** 按钮 */
	BUTTON(3, "按钮");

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

	ResourcesType(int value, String label) {
		this.value = value;
		this.label = label;
	}

	public static class Opt extends EnumWrap<ResourcesType> {

		@Override
		public List<ResourcesType> valueList() {
			return Lists.newArrayList(ResourcesType.values());
		}

		public static Opt INSTANCE() {
			return SingleHold.opt;
		}

		private static class SingleHold {
			/**
			 * Assigned during SingleHold class initialization, which the JVM runs once on first
			 * use, so every INSTANCE() call returns this same Opt.
			 */
			public static Opt opt = new Opt();
		}
	}
}
