/*
 * Kinds of content or entity a relation can point to, from posts and comments through companies,
 * jobs and products, each with an integer code and label for EnumType; Opt lists all thirteen
 * constants for EnumWrap.
 */
package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 关联项
 */
public enum RelationItemEnum implements EnumType {
	/** 动态 */
	MOMENT(1, "动态"),
	/** 评论 */
	COMMENT(3, "评论"),
	/** 文章 */
	ARTICLE(5, "文章"),
	/** 资讯 */
	DATUM(7, "资讯"),
	/** 版块 */
	PLATE(8, "版块"),
	/** 话题 */
	TOPIC(9, "话题"),
	/** 活动 */
	ACTIVITY(11, "活动"),
	/** 企业 */
	COMPANY(21, "企业"),
	/** 职位 */
	RECRUIT(23, "职位"),
	/** 简历 */
	RESUME(25, "简历"),
	/** 宣讲 */
	PREACH(27, "宣讲"),
	/** 商家 */
	MERCHANT(31, "商家"),
	/** 商品 */
	PRODUCT(33, "商品");

	/**
	 * Codes are not contiguous: they jump from 11 (ACTIVITY) to 21 (COMPANY) and from 27 (PREACH)
	 * to 31 (MERCHANT), so a code cannot be derived from the ordinal.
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

	RelationItemEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}

	public static class Opt extends EnumWrap<RelationItemEnum> {

		@Override
		public List<RelationItemEnum> valueList() {
			return Lists.newArrayList(RelationItemEnum.values());
		}

		public static Opt INSTANCE() {
			return SingleHold.opt;
		}

		private static class SingleHold {
			public static Opt opt = new Opt();
		}
	}
}
