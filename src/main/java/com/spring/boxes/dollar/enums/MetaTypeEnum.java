package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

public enum MetaTypeEnum implements EnumType {

    TEXT(1, "文本消息"),

    IMAGE(2, "图片消息"),

    FILE(3, "文件消息"),

    VIDEO(4, "视频消息"),

    AUDIO(5, "音频消息");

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
     * Returns the code boxed to Integer; here it equals ordinal() + 1, for example VIDEO has
     * ordinal 3 and code 4, and reordering the constants would break that match without changing
     * the codes.
     */
    @Override
    public Integer getValue() {
        return value;
    }

    MetaTypeEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * 枚举类包装器
     */
    public static class Opt extends EnumWrap<MetaTypeEnum> {

        @Override
        public List<MetaTypeEnum> valueList() {
            return Lists.newArrayList(MetaTypeEnum.values());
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
            public static Opt opt = new MetaTypeEnum.Opt();
        }
    }
}
