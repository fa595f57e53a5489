/*
 * Defines employment types (internship, part-time, full-time/social hire, campus hire) with codes
 * 1, 3, 5 and 7 and labels. MyBatis-Plus persists each type as getValue(), and all four are
 * exposed through the Opt singleton list.
 */
package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.IEnum;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 工作类型
 */
public enum  WorkTypeEnum implements EnumType, IEnum<Integer> {

    TRY_TIME(1,"实习"),
    PART_TIME(3,"兼职"),
    FULL_TIME(5,"全职/社招"),
    GRADUATE(7,"校招"),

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
        return value;
    }

    WorkTypeEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public static class Opt extends EnumWrap<WorkTypeEnum>{

        @Override
        public List<WorkTypeEnum> valueList() {
            // The returned list follows declaration order, so option lists built from it show
            // internship first and campus hire last.
            return Lists.newArrayList(WorkTypeEnum.values());
        }

        public static Opt INSTANCE(){
            return SingleHold.opt;
        }

        private static class SingleHold{
            public static  Opt opt = new Opt();
        }
    }
}
