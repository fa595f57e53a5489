/*
 * Review progress states with codes 1, 3, 5, 7 and display labels returned by the EnumType
 * getters; Opt feeds the four constants to EnumWrap through a lazily created singleton.
 */
package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 审核状态枚举
 *
 */
public enum AuditStateEnum implements EnumType {
	/**
	 * {@linkplain AuditStateEnum 审核状态枚举}
	 */
	PENDING(1, "等待审批"),
	/**
	 * HANDING is ordinal 1 yet code 3, so stored codes must be resolved through getValue.
	 */
	HANDING(3, "正在审批"),
	APPROVED(5, "审批通过"),
	REJECT(7, "审批驳回"),;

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
	public static class Opt extends EnumWrap<AuditStateEnum> {

		/**
		 * {@inheritDoc}
		 *
		 * @return {@linkplain List 列表}
		 */
		@Override
		public List<AuditStateEnum> valueList() {
			// A new list per call, so changes one caller makes never reach other callers.
			return Lists.newArrayList(AuditStateEnum.values());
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
			// The holder class ensures one Opt, built on the first call.
			return Opt.SingleHold.opt;
		}


	}

	/*========================================     构造方法     ========================================*/

	private final int value;
	private final String label;

	AuditStateEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}
}
