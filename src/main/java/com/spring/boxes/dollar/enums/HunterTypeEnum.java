package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.IEnum;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

public enum HunterTypeEnum implements EnumType, IEnum<Integer> {

    ACCREDIT(1, "认证职员"),

    /**
     * ADMIN is declared second with code 5 and HUNTER third with code 3, so ordinal order and code
     * order differ.
     */
    ADMIN(5, "企业管理"),

    HUNTER(3, "招聘专员");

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

    HunterTypeEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * 枚举类包装器
     */
    public static class Opt extends EnumWrap<HunterTypeEnum> {

        @Override
        public List<HunterTypeEnum> valueList() {
            // Follows declaration order, so the codes in the returned list come out as 1, 5, 3
            // rather than sorted.
            return Lists.newArrayList(HunterTypeEnum.values());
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
            public static Opt opt = new HunterTypeEnum.Opt();
        }
    }
}
