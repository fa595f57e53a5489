package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.IEnum;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

public enum InvestTypeEnum implements EnumType, IEnum<Integer> {

    /**
     * The constant names carry only a sequence number and the stage lives in the label; INVESTn
     * has code 2n − 1, so INVEST4 is stored as 7 and INVEST8 as 15.
     */
    INVEST1(1, "未融资"),

    INVEST2(3, "天使轮"),

    INVEST3(5, "A轮"),

    INVEST4(7, "B轮"),

    INVEST5(9, "C轮"),

    INVEST6(11, "D轮已以上"),

    INVEST7(13, "已上市"),

    INVEST8(15, "不需要融资");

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

    InvestTypeEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * 枚举类包装器
     */
    public static class Opt extends EnumWrap<InvestTypeEnum> {

        @Override
        public List<InvestTypeEnum> valueList() {
            return Lists.newArrayList(InvestTypeEnum.values());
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
            public static Opt opt = new InvestTypeEnum.Opt();
        }
    }
}
