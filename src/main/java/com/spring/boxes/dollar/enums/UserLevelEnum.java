/*
 * Six membership tiers, ordinary through diamond, named INVEST1 to INVEST6 with odd codes 1 to 11;
 * codes persist through MyBatis-Plus IEnum<Integer>, labels through EnumType, and Opt lists the
 * tiers.
 */
package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.IEnum;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 用户级别
 */
public enum UserLevelEnum implements EnumType, IEnum<Integer> {
	/** 普通会员 */
	INVEST1(1, "普通会员"),
	/** 铜牌会员 */
	INVEST2(3, "铜牌会员"),
	/** 银牌会员 */
	INVEST3(5, "银牌会员"),
	/** 金牌会员 */
	INVEST4(7, "金牌会员"),
	/** 铂金会员 */
	INVEST5(9, "铂金会员"),
	/** 钻石会员 */
	INVEST6(11, "钻石会员");

	/**
	 * Code rises with tier in declaration order, from INVEST1 = 1 up to INVEST6 = 11, each step
	 * adding 2, so comparing codes orders the tiers.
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

	UserLevelEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}

	public static class Opt extends EnumWrap<UserLevelEnum> {

		@Override
		public List<UserLevelEnum> valueList() {
			return Lists.newArrayList(UserLevelEnum.values());
		}

		public static Opt INSTANCE() {
			return SingleHold.opt;
		}

		private static class SingleHold {
			public static Opt opt = new Opt();
		}
	}
}
