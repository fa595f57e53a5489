package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.IEnum;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

public enum MountTypeEnum implements EnumType, IEnum<Integer> {
    /**
     * SECRET shares its name and code 1 with HouseTypeEnum.SECRET and MarryTypeEnum.SECRET, but
     * each is a distinct type, so they never compare equal and need to be referenced with their
     * enum name.
     */
    SECRET(1, "保密"),

    HAVE_NOT(2, "未购"),

    BOUGHT(3, "已购");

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

    MountTypeEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * 枚举类包装器
     */
    public static class Opt extends EnumWrap<MountTypeEnum> {

        @Override
        public List<MountTypeEnum> valueList() {
            return Lists.newArrayList(MountTypeEnum.values());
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
            public static Opt opt = new MountTypeEnum.Opt();
        }
    }
}
