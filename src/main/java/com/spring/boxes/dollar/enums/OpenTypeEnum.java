package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.IEnum;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

public enum OpenTypeEnum implements EnumType, IEnum<Integer> {

    OPEN(1, "开放"),

    /**
     * OPEN and SECRET are also constant names in MarryTypeEnum, MockTypeEnum, HouseTypeEnum and
     * MountTypeEnum with other codes, so qualify them: OpenTypeEnum.SECRET is 3 while
     * HouseTypeEnum.SECRET is 1.
     */
    SECRET(3, "私有");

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

    OpenTypeEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * 枚举类包装器
     */
    public static class Opt extends EnumWrap<OpenTypeEnum> {

        @Override
        public List<OpenTypeEnum> valueList() {
            return Lists.newArrayList(OpenTypeEnum.values());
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
            public static Opt opt = new OpenTypeEnum.Opt();
        }
    }
}
