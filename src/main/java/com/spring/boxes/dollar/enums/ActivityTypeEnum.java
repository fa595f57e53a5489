/*
 * Activity kinds with odd codes from 1 to 11 and display labels that the EnumType getters return;
 * the nested Opt supplies all six constants to EnumWrap through one shared instance.
 */
package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 社区-活动种类枚举
 *
 */
public enum ActivityTypeEnum implements EnumType {
	/**
	 * {@linkplain ActivityTypeEnum 社区-活动种类枚举}
	 */
	VENUES(1, "页面会场"),
	/**
	 * COUPON is ordinal 1 but code 3, so map stored codes through getValue rather than ordinal().
	 */
	COUPON(3, "红包活动"),
	INTEGRAL(5, "积分活动"),
	LOTTERY(7, "抽奖活动"),
	FISSION(9, "裂变活动"),
	MISSION(11, "任务活动"),;

	private static final Logger log = LoggerFactory.getLogger(ActivityTypeEnum.class);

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
	public static class Opt extends EnumWrap<ActivityTypeEnum> {

		/**
		 * {@inheritDoc}
		 *
		 * @return {@linkplain List 列表}
		 */
		@Override
		public List<ActivityTypeEnum> valueList() {
			// Builds a new ArrayList on each call in declaration order, so a caller may change it
			// without affecting other callers.
			return Lists.newArrayList(ActivityTypeEnum.values());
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
			// The holder class defers creating Opt to the first call, and the JVM makes that
			// creation happen once.
			return Opt.SingleHold.opt;
		}


	}

	/*========================================     构造方法     ========================================*/

	private final int value;
	private final String label;

	ActivityTypeEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}
}
