/*
 * Time units day, week, month and year with integer codes and labels, mapped by MyBatis-Plus
 * IEnum<Integer> through getValue and listed by the Opt singleton.
 */
package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.IEnum;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 时效
 */
public enum TimePeriodEnum implements EnumType, IEnum<Integer> {
	/** 天 */
	DAY(1, "天"),
	/** 月 */
	MONTH(5, "月"),
	/** 周 */
	WEEK(3, "周"),
	/** 年 */
	YEAR(7, "年");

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

	TimePeriodEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}

	public static class Opt extends EnumWrap<TimePeriodEnum> {

		/**
		 * values() keeps declaration order DAY, MONTH, WEEK, YEAR, so the codes come out as 1, 5,
		 * 3, 7 and the list is not in ascending code order.
		 */
		@Override
		public List<TimePeriodEnum> valueList() {
			return Lists.newArrayList(TimePeriodEnum.values());
		}

		public static Opt INSTANCE() {
			return SingleHold.opt;
		}

		private static class SingleHold {
			public static Opt opt = new Opt();
		}
	}
}
