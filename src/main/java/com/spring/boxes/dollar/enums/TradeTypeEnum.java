/*
 * Direction of a trade, income or expense, coded 1 and 3 with labels; MyBatis-Plus IEnum<Integer>
 * maps it to the getValue code, and Opt lists both constants for EnumWrap.
 */
package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.IEnum;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 交易类型
 */
public enum TradeTypeEnum implements EnumType, IEnum<Integer> {
	/** 收入 */
	INCOME(1, "收入"),
	/** 支出 */
	EXPEND(3, "支出");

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
	 * Returns the boxed code, e.g. 3 for EXPEND; this is the number IEnum hands to persistence, so
	 * changing a code alters how stored rows map back to constants.
	 */
	@Override
	public Integer getValue() {
		return this.value;
	}

	TradeTypeEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}

	public static class Opt extends EnumWrap<TradeTypeEnum> {

		@Override
		public List<TradeTypeEnum> valueList() {
			return Lists.newArrayList(TradeTypeEnum.values());
		}

		public static Opt INSTANCE() {
			return SingleHold.opt;
		}

		private static class SingleHold {
			public static Opt opt = new Opt();
		}
	}
}
