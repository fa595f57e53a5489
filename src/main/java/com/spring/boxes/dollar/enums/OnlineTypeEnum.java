package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.IEnum;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

public enum OnlineTypeEnum implements EnumType, IEnum<Integer> {

    ONLINE(1, "在线"),

    /**
     * Offline is 3, not 2 or 0, so a stored 0 or 2 matches no constant in this enum.
     */
    OFFLINE(3, "下线");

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

    OnlineTypeEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }


    /**
     * 枚举类包装器
     */
    public static class Opt extends EnumWrap<OnlineTypeEnum> {

        @Override
        public List<OnlineTypeEnum> valueList() {
            // Copies the constants into a new mutable list, ONLINE first then OFFLINE.
            return Lists.newArrayList(OnlineTypeEnum.values());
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
            public static Opt opt = new OnlineTypeEnum.Opt();
        }
    }
}
