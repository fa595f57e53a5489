/*
 * Defines the two grant types, each pairing a stored integer code with a display label, and
 * exposes them through the EnumType accessors and a lazily created Opt wrapper whose valueList
 * copies the constants in declaration order.
 */
package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

public enum GrantTypeEnum implements EnumType {
    INSTANTLY(1, "即时"),

    /**
     * Codes are 1 and 3, not consecutive, so code 2 matches no constant in this enum.
     */
    PERIOD(3, "分期");

    // 枚举存储的值
    private final int value;

    // 枚举存储的标签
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
        return value;
    }

    GrantTypeEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * 枚举类包装器
     */
    public static class Opt extends EnumWrap<GrantTypeEnum> {

        @Override
        public List<GrantTypeEnum> valueList() {
            // Builds a new ArrayList on each call, so a caller that adds or removes entries does
            // not change the list another caller gets.
            return Lists.newArrayList(GrantTypeEnum.values());
        }

        /**
         * 通过此方法来调用枚举类，使用 INSTANCE().valueList() 来获取枚举列表
         */
        public static Opt INSTANCE() {
            return SingleHold.opt;
        }

        /**
         * 采用静态内不类的方式来加载,保证单例
         */
        private static class SingleHold {
            public static Opt opt = new GrantTypeEnum.Opt();
        }
    }
}
