package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

public enum MarryTypeEnum implements EnumType {

    /**
     * Code 1 is the undisclosed option and the actual statuses start at 2, so code 0 or 6 matches
     * no constant.
     */
    SECRET(1, "保密"),

    OPEN(2, "单身"),

    LOVING(3, "恋爱中"),

    MARRIED(4, "已婚"),

    DIVORCE(5, "离异");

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

    MarryTypeEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * 枚举类包装器
     */
    public static class Opt extends EnumWrap<MarryTypeEnum> {

        @Override
        public List<MarryTypeEnum> valueList() {
            // Returns five entries, SECRET first, in a new list on every call.
            return Lists.newArrayList(MarryTypeEnum.values());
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
            public static Opt opt = new MarryTypeEnum.Opt();
        }
    }
}
