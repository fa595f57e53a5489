/*
 * Channel orderings, DATE coded 1, STAR 3 and NEAR 5, with labels for latest, popular and nearby
 * through the EnumType getters; Opt gives the three to EnumWrap via one shared instance.
 */
package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 渠道类型枚举
 *
 */
public enum DitchTypeEnum implements EnumType {
	/**
	 * {@linkplain DitchTypeEnum 渠道类型枚举}
	 */
	DATE(1, "最新"),
	/**
	 * STAR is ordinal 1 but code 3, so use getValue for stored or transmitted codes.
	 */
	STAR(3, "热门"),
	NEAR(5, "附近"),;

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
	public static class Opt extends EnumWrap<DitchTypeEnum> {

		/**
		 * {@inheritDoc}
		 *
		 * @return {@linkplain List 列表}
		 */
		@Override
		public List<DitchTypeEnum> valueList() {
			// A fresh three-element list on each call.
			return Lists.newArrayList(DitchTypeEnum.values());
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
			// SingleHold builds the single Opt on first access.
			return Opt.SingleHold.opt;
		}


	}

	/*========================================     构造方法     ========================================*/

	private final int value;
	private final String label;

	DitchTypeEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}
}
