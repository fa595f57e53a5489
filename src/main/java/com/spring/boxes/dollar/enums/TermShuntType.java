/*
 * Traffic-split dimensions, by user ID or device ID, with codes 1 and 3; here the label holds a
 * camel-case name rather than display text, exposed via EnumType and listed by Opt.
 */
package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 分流类型
 */
public enum TermShuntType implements EnumType {
	USER_ID(1, "userId"),
	DEVICE_ID(3, "deviceId");

	private static final Logger log = LoggerFactory.getLogger(TermShuntType.class);

	private final int value;

	private final String label;

	/**
	 * For USER_ID this returns "userId", while getName returns "USER_ID" and getValue returns 1.
	 */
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

	TermShuntType(int value, String label) {
		this.value = value;
		this.label = label;
	}

	public static class Opt extends EnumWrap<TermShuntType> {

		@Override
		public List<TermShuntType> valueList() {
			return Lists.newArrayList(TermShuntType.values());
		}

		public static Opt INSTANCE() {
			return SingleHold.opt;
		}

		private static class SingleHold {
			public static Opt opt = new Opt();
		}
	}
}
