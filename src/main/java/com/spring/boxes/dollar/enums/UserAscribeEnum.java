/*
 * Classifies how a user is attributed: the initiating user, new or returning helpers, or a
 * returning user brought back. Each has an integer code and label, is persisted via MyBatis-Plus
 * IEnum<Integer>, and is listed through Opt.
 */
package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.IEnum;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 用户归属
 */
public enum UserAscribeEnum implements EnumType, IEnum<Integer> {
	/** 发起用户 */
	NOW_USER_SELF(1, "发起用户"),
	/** 新客助力 */
	NEW_USER_HELP(3, "新客助力"),
	/** 老客助力 */
	OLD_USER_HELP(7, "老客助力"),
	/** 老客唤起 */
	OLD_USER_EVOKE(5, "老客唤起");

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

	UserAscribeEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}

	public static class Opt extends EnumWrap<UserAscribeEnum> {

		/**
		 * Declaration order puts OLD_USER_HELP (7) before OLD_USER_EVOKE (5), so this list is not
		 * in code order.
		 */
		@Override
		public List<UserAscribeEnum> valueList() {
			return Lists.newArrayList(UserAscribeEnum.values());
		}

		public static Opt INSTANCE() {
			return SingleHold.opt;
		}

		private static class SingleHold {
			public static Opt opt = new Opt();
		}
	}
}
