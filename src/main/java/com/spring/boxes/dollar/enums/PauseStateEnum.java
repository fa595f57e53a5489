/*
 * Two pause states, each carrying a numeric code and a display label exposed through the EnumType
 * getters; the nested Opt wraps the full constant list for EnumWrap.
 */
package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 暂停
 */
public enum PauseStateEnum implements EnumType {
	/** 暂停 */
	STOP(1, "暂停"),
	/** 执行 */
	RUNNING(3, "执行");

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

	PauseStateEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}

	/**
	 * Opt is a lazily created singleton: SingleHold is only initialized on the first INSTANCE()
	 * call, so the single Opt is built then, and only once.
	 */
	public static class Opt extends EnumWrap<PauseStateEnum> {

		@Override
		public List<PauseStateEnum> valueList() {
			return Lists.newArrayList(PauseStateEnum.values());
		}

		public static Opt INSTANCE() {
			return SingleHold.opt;
		}

		private static class SingleHold {
			public static Opt opt = new Opt();
		}
	}
}
