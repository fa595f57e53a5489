/*
 * Defines a candidate's work state (new graduate, employed, left) with odd codes 1, 3 and 5 and
 * labels. MyBatis-Plus persists each constant through getValue(), and Opt exposes all constants as
 * a list from a lazily created singleton.
 */
package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.IEnum;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 工作状态
 */
public enum  WorkStateEnum implements EnumType, IEnum<Integer> {

    GRAD(1,"应届生"),
    WORK(3,"在职"),
    QUIT(5,"离职"),

    ;

    private final int value;
    private final String label;

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getName() {
        return name();
    }

    @Override
    public Integer getValue() {
        // Autoboxes the int code; this is the value MyBatis-Plus writes to and reads from the
        // column.
        return value;
    }

    WorkStateEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public static class Opt extends EnumWrap<WorkStateEnum>{

        @Override
        public List<WorkStateEnum> valueList() {
            return Lists.newArrayList(WorkStateEnum.values());
        }

        public static Opt INSTANCE(){
            return SingleHold.opt;
        }

        private static class SingleHold{
            public static  Opt opt = new Opt();
        }
    }
}
