/*
 * Two processing modes, FOREACH with code 1 and BATCH with code 3, each with a label exposed
 * through the EnumType getters; Opt supplies both constants to EnumWrap from a single lazily built
 * instance.
 */
package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

public enum BatchTypeEnum implements EnumType {
	/**
	 * {@linkplain BatchTypeEnum 类型枚举}
	 */
	FOREACH(1, "循环处理"),
	BATCH(3, "批量处理");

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
		// Boxes the int code, so BATCH yields Integer 3.
		return value;
	}

	/*========================================     常用工具方法     ========================================*/


	/**
	 * {@linkplain Opt Option 选项生成器}
	 */
	public static class Opt extends EnumWrap<BatchTypeEnum> {

		/**
		 * {@inheritDoc}
		 *
		 * @return {@linkplain List 列表}
		 */
		@Override
		public List<BatchTypeEnum> valueList() {
			return Lists.newArrayList(BatchTypeEnum.values());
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
			// Loading SingleHold on this first call creates the one Opt; the JVM serializes that
			// class initialization across threads.
			return Opt.SingleHold.opt;
		}


	}

	/*========================================     构造方法     ========================================*/

	private final int value;
	private final String label;

	BatchTypeEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}

}
