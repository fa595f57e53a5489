/*
 * Defines company-size ranges as fixed codes and labels. MyBatis-Plus stores each constant by
 * getValue(), and the nested Opt singleton hands out the constants as a list in declaration order.
 */
package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.IEnum;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 企业规模类型
 */
public enum  UserScaleEnum implements EnumType, IEnum<Integer> {

    /**
     * Codes step by two from 1 to 13, so a constant's value differs from its ordinal: USER_0_20
     * has ordinal 1 but value 3.
     */
    USER_OTHER(1,"不限制"),
    USER_0_20(3,"0-20人"),
    USER_20_99(5,"20-99人"),
    USER_100_499(7,"100-499人"),
    USER_500_999(9,"500-999人"),
    USER_1000_9999(11,"1000-9999人"),
    USER_MORE_10000(13,"10000人以上"),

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

    UserScaleEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public static class Opt extends EnumWrap<UserScaleEnum>{

        @Override
        public List<UserScaleEnum> valueList() {
            return Lists.newArrayList(UserScaleEnum.values());
        }

        /**
         * Returns the one Opt built when SingleHold is first loaded.
         */
        public static Opt INSTANCE(){
            return SingleHold.opt;
        }

        private static class SingleHold{
            public static  Opt opt = new Opt();
        }
    }
}
