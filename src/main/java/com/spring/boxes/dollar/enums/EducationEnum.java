/*
 * Education levels coded 1 to 6 with labels; getValue serves both EnumType and MyBatis-Plus IEnum,
 * so the code it returns is also the value persisted for the enum, and Opt lists the six constants
 * for EnumWrap.
 */
package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.IEnum;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 学历枚举
 *
 */
public enum EducationEnum implements EnumType, IEnum<Integer> {
	/**
	 * {@linkplain EducationEnum 学历枚举}
	 */
	SECRET(1, "保密"),
	/**
	 * Codes are ordinal plus one, so COLLEGE is ordinal 1 and code 2.
	 */
	COLLEGE(2, "大专及以下"),
	BACHELOR(3, "本科"),
	MASTER(4, "硕士"),
	DOCTOR(5, "博士"),
	OTHER(6, "其它"),;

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
		// Satisfies both interfaces with one boxed Integer.
		return value;
	}

	/*========================================     常用工具方法     ========================================*/


	/**
	 * {@linkplain Opt Option 选项生成器}
	 */
	public static class Opt extends EnumWrap<EducationEnum> {

		/**
		 * {@inheritDoc}
		 *
		 * @return {@linkplain List 列表}
		 */
		@Override
		public List<EducationEnum> valueList() {
			return Lists.newArrayList(EducationEnum.values());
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
			// One Opt, built when SingleHold first initializes.
			return Opt.SingleHold.opt;
		}


	}

	/*========================================     构造方法     ========================================*/

	private final int value;
	private final String label;

	EducationEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}
}
