/*
 * Defines the valid/invalid flag as an enum that pairs a display label with an integer code. The
 * code, exposed by getValue, is the value MyBatis-Plus IEnum persists. Opt lists both constants
 * for EnumWrap and is shared through a lazily built holder instance.
 */
package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.IEnum;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 是否有效的枚举类
 */
public enum EnableEnum implements EnumType, IEnum<Integer> {
    ENABLED(1, "有效"),
    /**
     * The codes are not consecutive: ENABLED is 1 and DISABLE is 3, so a code must never be
     * derived from ordinal().
     */
    DISABLE(3, "无效");
    private final int value;

    private final String label;

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public String getName() {
        return this.name();
    }

    @Override
    public Integer getValue() {
        return this.value;
    }

    EnableEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public static class Opt extends EnumWrap<EnableEnum> {
        @Override
        public List<EnableEnum> valueList() {
            // Each call returns a new mutable list of the constants in declaration order.
            return Lists.newArrayList(EnableEnum.values());
        }

        public static Opt INSTANCE() {
            return SingleHold.opt;
        }

        private static class SingleHold {
            public static Opt opt = new Opt();
        }
    }
}
