/*
 * Kinds of user relation such as favourite, like, oppose, booking (MENTION), view and share, each
 * with an integer code and label exposed via EnumType and listed by the Opt singleton.
 */
package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 关联类型
 */
public enum RelationTypeEnum implements EnumType {
	/** 收藏 */
	FAVORITE(1, "收藏"),
	/** 点赞 */
	SUPPORT(3, "点赞"),
	/** 反对 */
	OPPOSE(5, "反对"),
	/** 预约 */
	MENTION(7, "预约"),
	/** 浏览 */
	VISITOR(8, "浏览"),
	/** 分享 */
	SHARE(9, "分享");

	/**
	 * Codes are 1, 3, 5, 7, 8, 9 in declaration order; VISITOR takes 8, so the step between codes
	 * is not constant.
	 */
	private final int value;

	private final String label;

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public String getName() {
		return this.name();
	}

	@Override
	public Integer getValue() {
		return this.value;
	}

	RelationTypeEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}

	public static class Opt extends EnumWrap<RelationTypeEnum> {

		@Override
		public List<RelationTypeEnum> valueList() {
			return Lists.newArrayList(RelationTypeEnum.values());
		}

		public static Opt INSTANCE() {
			return SingleHold.opt;
		}

		private static class SingleHold {
			public static Opt opt = new Opt();
		}
	}
}
