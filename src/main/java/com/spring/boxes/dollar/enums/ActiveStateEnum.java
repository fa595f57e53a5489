/*
 * Activity review states, each pairing an odd integer code with a display label returned by the
 * EnumType getters; the nested Opt gives EnumWrap the full constant list through one lazily
 * created shared instance.
 */
package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 社区-活动审核状态枚举
 *
 */
public enum ActiveStateEnum implements EnumType {
	/**
	 * {@linkplain ActiveStateEnum 社区-活动审核状态枚举}
	 */
	OFFLINE(1, "已下线"),
	/**
	 * Codes run 1, 3, 5, 7, so READIED has ordinal 1 but code 3; look states up by getValue, not
	 * ordinal().
	 */
	READIED(3, "待开始"),
	ONGOING(5, "进行中"),
	FINISHED(7, "已结束"),;

	private static final Logger log = LoggerFactory.getLogger(ActiveStateEnum.class);

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public String getName() {
		// Returns the identifier such as ONGOING, not the label.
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
	public static class Opt extends EnumWrap<ActiveStateEnum> {

		/**
		 * {@inheritDoc}
		 *
		 * @return {@linkplain List 列表}
		 */
		@Override
		public List<ActiveStateEnum> valueList() {
			return Lists.newArrayList(ActiveStateEnum.values());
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
			// SingleHold loads on the first call, so one Opt is built, and JVM class
			// initialization keeps it to one even under concurrent first calls.
			return Opt.SingleHold.opt;
		}


	}

	/*========================================     构造方法     ========================================*/

	private final int value;
	private final String label;

	ActiveStateEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}
}
