package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.IEnum;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

public enum HouseTypeEnum implements EnumType, IEnum<Integer> {

    SECRET(1, "保密"),

    BOUGHT(2, "购房"),

    LEASE(3, "租房"),

    FAMILY(4, "与家人同住");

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

    /**
     * Serves both EnumType and IEnum<Integer>, so changing a constant's code changes what is
     * persisted and leaves rows stored with the old code matching a different constant or none.
     */
    @Override
    public Integer getValue() {
        return value;
    }

    HouseTypeEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * 枚举类包装器
     */
    public static class Opt extends EnumWrap<HouseTypeEnum> {

        @Override
        public List<HouseTypeEnum> valueList() {
            return Lists.newArrayList(HouseTypeEnum.values());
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
            public static Opt opt = new HouseTypeEnum.Opt();
        }
    }
}
