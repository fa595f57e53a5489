package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum MomentTypeEnum implements EnumType {

    MOOD(1, "文字"),

    ALBUM(2, "图文"),

    VIDEO(3, "视频");

    private static final Logger log = LoggerFactory.getLogger(MomentTypeEnum.class);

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

    MomentTypeEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * 枚举类包装器
     */
    public static class Opt extends EnumWrap<MomentTypeEnum> {

        @Override
        public List<MomentTypeEnum> valueList() {
            // Each call builds a new ArrayList from values(), giving three entries in the order
            // MOOD, ALBUM, VIDEO, independent of lists other callers hold.
            return Lists.newArrayList(MomentTypeEnum.values());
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
             * Created on the first INSTANCE call, when SingleHold is initialized, not when
             * MomentTypeEnum itself loads.
             */
            public static Opt opt = new MomentTypeEnum.Opt();
        }

    }
}
