/*
 * Defines experience brackets from new graduate to over ten years, with codes 1 to 11 in steps of
 * two and labels, plus an Opt singleton that lists them. It does not implement MyBatis-Plus IEnum.
 */
package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 工作年限
 */
public enum  WorkYearEnum implements EnumType {

    /**
     * Constants are declared in increasing order of experience, so the Opt list and ordinal() both
     * rise with experience, and so do the codes, from 1 to 11.
     */
    YEAR0(1,"应届生"),
    YEAR0_1(3,"1年以内"),
    YEAR1_3(5,"1-3年"),
    YEAR3_5(7,"3-5年"),
    YEAR5_10(9,"5-10年"),
    YEAR10_OVER(11,"10年以上"),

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

    WorkYearEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public static class Opt extends EnumWrap<WorkYearEnum>{

        @Override
        public List<WorkYearEnum> valueList() {
            return Lists.newArrayList(WorkYearEnum.values());
        }

        public static Opt INSTANCE(){
            return SingleHold.opt;
        }

        private static class SingleHold{
            public static  Opt opt = new Opt();
        }
    }
}
