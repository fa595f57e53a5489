/*
 * Defines the two venue placement modes, time-limited or ignoring time, each with an integer code
 * and a label, plus an Opt singleton that lists them in declaration order. Unlike several sibling
 * enums, it does not implement MyBatis-Plus IEnum.
 */
package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 场馆投放类型
 */
public enum  VenueThrowType implements EnumType {

    TIME_LIMITED(1, "限制时间"),
    TIME_IGNORE(2, "忽略时间限制"),

    ;

    private final int value;
    private final String label;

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

    VenueThrowType(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public static class Opt extends EnumWrap<VenueThrowType> {

        @Override
        public List<VenueThrowType> valueList() {
            // values() yields a fresh array on each call and newArrayList copies it into a mutable
            // list, so callers can edit the result without affecting the enum.
            return Lists.newArrayList(VenueThrowType.values());
        }

        public static Opt INSTANCE() {
            return SingleHold.opt;
        }

        private static class SingleHold {
            public static Opt opt = new Opt();
        }
    }
}
