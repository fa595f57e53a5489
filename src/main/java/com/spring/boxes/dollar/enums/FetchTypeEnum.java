/*
 * Enumerates the two ways a task's execution method is located. Each has an integer code persisted
 * through MyBatis-Plus IEnum and a label describing the expected target format. Opt exposes the
 * constants as a list for EnumWrap and is created once through a holder class.
 */
package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.IEnum;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 任务信息的执行方法类型枚举
 */
public enum FetchTypeEnum implements EnumType, IEnum<Integer> {
    /**
     * The labels give the target syntax: a bean name and a method name joined by '#', or a
     * package-qualified class and a method name joined by '#'.
     */
    JAVA_EXECUTOR_BEAN(1, "主进程内的Bean(bean名#方法名)"),
    JAVA_STANDARD_CLASS(2, "标准JAVA类方法(包名.类目#方法名)");

    private final int value;

    private final String label;

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public String getName() {
        return this.name();
    }

    @Override
    public Integer getValue() {
        return this.value;
    }

    FetchTypeEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public static class Opt extends EnumWrap<FetchTypeEnum> {
        @Override
        public List<FetchTypeEnum> valueList() {
            return Lists.newArrayList(FetchTypeEnum.values());
        }

        public static Opt INSTANCE() {
            return SingleHold.opt;
        }

        /**
         * The Opt is constructed when this holder is first touched, that is, on the first INSTANCE
         * call.
         */
        private static class SingleHold {
            public static Opt opt = new Opt();
        }
    }
}
