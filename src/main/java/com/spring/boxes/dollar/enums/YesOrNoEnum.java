/*
 * Defines a yes/no flag with codes and labels that MyBatis-Plus persists through getValue(), with
 * an Opt singleton that lists both constants.
 */
package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.IEnum;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 值是否枚举
 */
public enum  YesOrNoEnum implements EnumType, IEnum<Integer> {
    /**
     * NO is coded 3, not 0, so a stored flag cannot be read as a 0/1 boolean, and a column holding
     * 0 matches neither constant.
     */
    YES(1,"是"),
    NO(3,"否"),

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

    YesOrNoEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public static class Opt extends EnumWrap<YesOrNoEnum>{

        @Override
        public List<YesOrNoEnum> valueList() {
            return Lists.newArrayList(YesOrNoEnum.values());
        }

        /**
         * Always returns the same Opt instance, built on the first call through SingleHold.
         */
        public static Opt INSTANCE(){
            return SingleHold.opt;
        }

        private static class SingleHold{
            public static  Opt opt = new Opt();
        }
    }
}
