/*
 * A single IGNORE constant with code -1 and a label meaning ignore or all, exposed through the
 * EnumType getters; unlike its siblings it has no Opt.
 */
package com.spring.boxes.dollar.enums;

import com.spring.boxes.dollar.support.EnumType;

/**
 * 默认枚举
 *
 */
public enum DefaultEnum implements EnumType {
	/**
	 * {@linkplain DefaultEnum 默认枚举}
	 */
	IGNORE(-1, "忽略/全部"),;

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public String getName() {
		return name();
	}

	@Override
	public Integer getValue() {
		// Boxes the int, so IGNORE returns Integer -1.
		return value;
	}

	/*========================================     构造方法     ========================================*/

	private final int value;
	private final String label;

	DefaultEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}
}
