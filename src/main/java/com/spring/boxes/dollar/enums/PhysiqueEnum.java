/*
 * Body-shape options with consecutive codes 1 to 6 and labels, where SECRET (1) stands for an
 * undisclosed choice; the values feed the EnumType getters and the Opt wrapper's list.
 */
package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 体态
 */
public enum PhysiqueEnum implements EnumType {
	/** 保密 */
	SECRET(1, "保密"),
	/** 标准 */
	STANDARD(2, "标准"),
	/** 苗条 */
	SLENDER(3, "苗条"),
	/** 丰满 */
	PLUMP(4, "丰满"),
	/** 健硕 */
	STRONG(5, "健硕"),
	/** 魁梧 */
	BURLY(6, "魁梧");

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

	PhysiqueEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}

	/**
	 * Opt supplies the constant list in declaration order to EnumWrap, and here that order also
	 * matches ascending code order.
	 */
	public static class Opt extends EnumWrap<PhysiqueEnum> {

		@Override
		public List<PhysiqueEnum> valueList() {
			return Lists.newArrayList(PhysiqueEnum.values());
		}

		public static Opt INSTANCE() {
			return SingleHold.opt;
		}

		private static class SingleHold {
			public static Opt opt = new Opt();
		}
	}
}
