/*
 * Defines three visibility levels (open, private, partial) with integer codes 1 to 3 and labels.
 * As an IEnum<Integer>, MyBatis-Plus persists each constant by getValue(), and Opt exposes all
 * constants as a list through a lazily built singleton.
 */
package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.IEnum;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 可见类型
 */
public enum  VisibileTypeEnum implements EnumType, IEnum<Integer> {

    OPEN(1,"所有人可见"),
    SECRET(2,"私密的"),
    PORTION(3,"部分可见"),

    ;

    private static final Logger log = LoggerFactory.getLogger(VisibileTypeEnum.class);
    private final int value;
    private final String label;

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getName() {
        // Returns the Java constant name, for example PORTION, while getLabel returns the display
        // text.
        return name();
    }

    @Override
    public Integer getValue() {
        return value;
    }

    VisibileTypeEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public static class Opt extends EnumWrap<VisibileTypeEnum> {

        @Override
        public List<VisibileTypeEnum> valueList() {
            return Lists.newArrayList(VisibileTypeEnum.values());
        }

        public static Opt INSTANCE() {
            return SingleHold.opt;
        }

        /**
         * This holder class is initialised by the JVM, and so creates opt, only on the first
         * INSTANCE() call.
         */
        private static class SingleHold {
            public static Opt opt = new Opt();
        }
    }
}
