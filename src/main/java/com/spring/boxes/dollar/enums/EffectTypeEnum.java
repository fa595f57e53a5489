/*
 * Effect durations, PERMANENT coded 1 and TEMPORARY coded 3, with labels returned by the EnumType
 * getters; Opt, declared after the constructor here, still supplies both constants to EnumWrap
 * through one lazily built instance.
 */
package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 功效类型枚举
 *
 */
public enum EffectTypeEnum implements EnumType {
	PERMANENT(1, "永久的"),
	/**
	 * TEMPORARY is ordinal 1 but code 3; compare codes through getValue.
	 */
	TEMPORARY(3, "临时的"),;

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

	/*========================================     构造方法     ========================================*/

	private final int value;
	private final String label;

	EffectTypeEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}

	/*========================================     常用工具方法     ========================================*/


	/**
	 * {@linkplain Opt Option 选项生成器}
	 *
	 */
	public static class Opt extends EnumWrap<EffectTypeEnum> {

		/**
		 * {@inheritDoc}
		 *
		 * @return {@linkplain List 列表}
		 */
		@Override
		public List<EffectTypeEnum> valueList() {
			// New mutable list per call, PERMANENT first.
			return Lists.newArrayList(EffectTypeEnum.values());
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
			// Holder initialization on the first call creates the only Opt.
			return Opt.SingleHold.opt;
		}


	}
}
