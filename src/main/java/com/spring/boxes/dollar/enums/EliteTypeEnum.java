/*
 * Defines the two kinds of recommended post, each pairing an integer code with a display label.
 * Through MyBatis-Plus IEnum, the integer returned by getValue is the value that gets persisted.
 * Opt wraps the constants as a list for EnumWrap and is reached through one lazily created shared
 * instance.
 */
package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.IEnum;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 推荐帖的类型枚举
 */
public enum EliteTypeEnum implements EnumType, IEnum<Integer> {
    SQUARE(1, "精华帖"),
    CIRCULAR(2, "打榜帖");

    /**
     * Integer code returned by getValue: SQUARE is 1 and CIRCULAR is 2.
     */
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

    EliteTypeEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public static class Opt extends EnumWrap<EliteTypeEnum> {
        @Override
        public List<EliteTypeEnum> valueList() {
            return Lists.newArrayList(EliteTypeEnum.values());
        }


        public static Opt INSTANCE() {
            return SingleHold.opt;
        }

        /**
         * This holder class is only initialized on the first INSTANCE call, so JVM class
         * initialization builds the Opt once, at that point.
         */
        private static class SingleHold {
            public static Opt opt = new Opt();
        }
    }
}
