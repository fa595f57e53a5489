/*
 * Referral sources, each with an integer code, a label and a home-page address; implementing
 * MyBatis-Plus IEnum<Integer> lets getValue serve as the persisted column value, while EnumType
 * and Opt serve listing.
 */
package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.IEnum;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 来源
 */
public enum SourceEnum implements EnumType, IEnum<Integer> {
	/** 谷歌 */
	GOOGLE(1, "谷歌", "https://www.google.com/"),
	/** 百度 */
	BAIDU(2, "百度", "https://www.baidu.com/");

	private final int value;

	private final String label;

	/**
	 * Set once in the constructor; both constants supply a non-null address.
	 */
	private final String link;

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

	/**
	 * Extra accessor beyond EnumType, returning the address given as the third constructor
	 * argument.
	 */
	public String getLink() { return this.link; }

	SourceEnum(int value, String label, String link) {
		this.value = value;
		this.label = label;
		this.link = link;
	}

	public static class Opt extends EnumWrap<SourceEnum> {

		@Override
		public List<SourceEnum> valueList() {
			return Lists.newArrayList(SourceEnum.values());
		}

		public static Opt INSTANCE() {
			return SingleHold.opt;
		}

		private static class SingleHold {
			public static Opt opt = new Opt();
		}
	}
}
