package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.IEnum;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 模拟指令操作类型枚举类
 */
public enum MockTypeEnum implements EnumType, IEnum<Integer> {
    MOCK(1, "开启模拟调用"),

    /**
     * OPEN carries code 0 but ordinal 1, while MOCK has code 1 and ordinal 0, so ordinal() and
     * getValue() give opposite numbers and must not be mixed when reading or writing this flag.
     */
    OPEN(0, "关闭模拟调用");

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

    MockTypeEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * 枚举类包装器
     */
    public static class Opt extends EnumWrap<MockTypeEnum> {

        @Override
        public List<MockTypeEnum> valueList() {
            return Lists.newArrayList(MockTypeEnum.values());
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
            public static Opt opt = new MockTypeEnum.Opt();
        }
    }
}
