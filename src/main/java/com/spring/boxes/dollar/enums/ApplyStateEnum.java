/*
 * Application outcomes coded 0 to 3 with display labels; the value field carries @EnumValue and
 * @JsonValue, so it is what MyBatis-Plus stores and what Jackson writes for a constant, and Opt
 * lists the constants for EnumWrap.
 */
package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 申请状态枚举
 *
 */
public enum ApplyStateEnum implements EnumType {
	/**
	 * {@linkplain ApplyStateEnum 申请状态枚举}
	 */
	NONE(0, "无"),
	/**
	 * NONE is 0 and the rest follow as 1, 2, 3, so AGREE serializes to the JSON number 1.
	 */
	AGREE(1, "同意"),
	REFUSED(2, "拒绝"),
	IGNORE(3, "忽略"),;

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
	public static class Opt extends EnumWrap<ApplyStateEnum> {

		/**
		 * {@inheritDoc}
		 *
		 * @return {@linkplain List 列表}
		 */
		@Override
		public List<ApplyStateEnum> valueList() {
			// Each call returns a fresh mutable list of the four constants in declaration order.
			return Lists.newArrayList(ApplyStateEnum.values());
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
			return Opt.SingleHold.opt;
		}


	}

	/*========================================     构造方法     ========================================*/

	@EnumValue
	@JsonValue
	private final Integer value;
	private final String label;

	ApplyStateEnum(Integer value, String label) {
		this.value = value;
		this.label = label;
	}
}
