/*
 * Chat kinds, single coded 1 and group coded 2, with labels returned by the EnumType getters; Opt
 * hands both to EnumWrap through one lazily created instance.
 */
package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 好友聊天类型枚举
 *
 */
public enum ChatTypeEnum implements EnumType {
	/**
	 * {@linkplain ChatTypeEnum 好友聊天类型枚举}
	 */
	SINGLE(1, "单人聊天"),
	/**
	 * Codes here step by one from 1, unlike the odd-numbered sets nearby, so GROUP is code 2 while
	 * its ordinal is 1.
	 */
	GROUP(2, "群组聊天"),;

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
	public static class Opt extends EnumWrap<ChatTypeEnum> {

		/**
		 * {@inheritDoc}
		 *
		 * @return {@linkplain List 列表}
		 */
		@Override
		public List<ChatTypeEnum> valueList() {
			// Fresh list per call, SINGLE first.
			return Lists.newArrayList(ChatTypeEnum.values());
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
			// The JVM initializes SingleHold once, on this first call, so every caller shares one
			// Opt.
			return Opt.SingleHold.opt;
		}


	}

	/*========================================     构造方法     ========================================*/

	private final int value;
	private final String label;

	ChatTypeEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}
}
