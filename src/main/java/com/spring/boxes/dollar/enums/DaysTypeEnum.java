/*
 * Day-count choices whose code is the number of days, 1, 3, 7 or 30, with matching labels through
 * the EnumType getters; Opt supplies the four constants to EnumWrap from a lazily created
 * instance.
 */
package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 天数类型枚举
 *
 */
public enum DaysTypeEnum implements EnumType {
	/**
	 * {@linkplain DaysTypeEnum 天数类型枚举}
	 */
	DAY_1(1, "1天"),
	DAY_3(3, "3天"),
	/**
	 * The constant named DAY_5 holds code 7 and a 7-day label, so getValue returns 7 for it; match
	 * by code, not by the number in the name.
	 */
	DAY_5(7, "7天"),
	DAY_30(30, "30天"),;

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
		return value;
	}

	/*========================================     常用工具方法     ========================================*/


	/**
	 * {@linkplain Opt Option 选项生成器}
	 */
	public static class Opt extends EnumWrap<DaysTypeEnum> {

		/**
		 * {@inheritDoc}
		 *
		 * @return {@linkplain List 列表}
		 */
		@Override
		public List<DaysTypeEnum> valueList() {
			// New list per call, ordered 1, 3, 7, 30 days.
			return Lists.newArrayList(DaysTypeEnum.values());
		}

		/**
		 * 静态内部类保持实例化对象
		 */
		private static class SingleHold {
			public static Opt opt = new Opt();
		}

		/**
		 * 单例模式 选项生成器
		 *
		 * @return {@linkplain Opt}
		 */
		public static Opt INSTANCE() {
			// Only the first call builds Opt, via SingleHold.
			return Opt.SingleHold.opt;
		}


	}

	/*========================================     构造方法     ========================================*/

	private final int value;
	private final String label;

	DaysTypeEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}
}
