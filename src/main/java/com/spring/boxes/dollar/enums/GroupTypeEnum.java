package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

public enum GroupTypeEnum implements EnumType {
    GROUP_USER(1, "社交好友分组"),

    GROUP_CHAT(3, "社交聊天群组");

    // 枚举存储的值
    private final int value;

    // 枚举存储的标签
    private final String label;

    GroupTypeEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }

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

    /**
     * 枚举类包装器
     */
    public static class Opt extends EnumWrap<GroupTypeEnum> {

        @Override
        public List<GroupTypeEnum> valueList() {
            return Lists.newArrayList(GroupTypeEnum.values());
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
            /**
             * Initialized only on the first INSTANCE call, and JVM class initialization runs once,
             * so every later call returns this same Opt.
             */
            public static Opt opt = new GroupTypeEnum.Opt();
        }
    }
}
