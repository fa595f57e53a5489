/*
 * Kinds of item that can receive comments, twelve constants with codes from 1 to 33 and display
 * labels via the EnumType getters; Opt supplies them all to EnumWrap through one shared instance.
 */
package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 所有评论类型枚举
 *
 */
public enum CommentTypeEnum implements EnumType {
	/**
	 * {@linkplain CommentTypeEnum 所有评论类型枚举}
	 */
	MOMENT(1, "动态"),
	/**
	 * Codes are sparse, 1, 5, 7, 8, 9, 11, then 21 to 27 and 31, 33, so ARTICLE is ordinal 1 but
	 * code 5; never derive a code from position.
	 */
	ARTICLE(5, "文章"),
	DATUM(7, "资讯"),
	PLATE(8, "版块"),
	TOPIC(9, "话题"),
	ACTIVITY(11, "活动"),
	COMPANY(21, "企业"),
	RECRUIT(23, "职位"),
	RESUME(25, "简历"),
	PREACH(27, "宣讲"),
	MERCHANT(31, "商家"),
	PRODUCT(33, "商品"),;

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
	public static class Opt extends EnumWrap<CommentTypeEnum> {

		/**
		 * {@inheritDoc}
		 *
		 * @return {@linkplain List 列表}
		 */
		@Override
		public List<CommentTypeEnum> valueList() {
			// Returns a new list of all twelve constants in declaration order.
			return Lists.newArrayList(CommentTypeEnum.values());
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
			// One Opt, created when SingleHold first loads.
			return Opt.SingleHold.opt;
		}


	}

	/*========================================     构造方法     ========================================*/

	private final int value;
	private final String label;

	CommentTypeEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}
}
