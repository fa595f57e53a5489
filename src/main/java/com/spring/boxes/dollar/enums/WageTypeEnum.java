/*
 * Defines wage periods (daily, monthly, yearly) that MyBatis-Plus stores by code, and builds a
 * display string for a wage range from a period code, low and high amounts and a month count. Opt
 * lists the constants through a lazily built singleton.
 */
package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.IEnum;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.ValueUtils;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 薪资类型
 */
public enum  WageTypeEnum implements EnumType, IEnum<Integer> {

    DAILY(1,"日薪"),
    MONTH(3,"月薪"),
    YEAR(5,"年薪"),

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

    /**
     * Chooses a pattern by wageType and formats each number through ValueUtils.val. The daily
     * pattern has no K unit while yearly and monthly do, wageNum matters only for monthly, and any
     * code other than 1, 3 or 5 (for example 0) yields the negotiable label.
     */
    public static String getWageLabel(int wageType,int wageLow,int wageHigh,int wageNum){
        String label = "";
        if(DAILY.getValue()==wageType){
            label = String.format("%s-%s/天",ValueUtils.val(wageLow),ValueUtils.val(wageHigh));
        }else if(YEAR.getValue()==wageType){
            label = String.format("%s-%sK/年",ValueUtils.val(wageLow),ValueUtils.val(wageHigh));
        }else if(MONTH.getValue()==wageType){
            //超过12个月
            if(wageNum>12){
                label = String.format("%s-%sK/月*%s",ValueUtils.val(wageLow),ValueUtils.val(wageHigh),ValueUtils.val(wageNum));
            }else {
                label = String.format("%s-%sK/月",ValueUtils.val(wageLow),ValueUtils.val(wageHigh));
            }
        }else {
            label = "面议";
        }
        return label;
    }

    WageTypeEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public static class Opt extends EnumWrap<WageTypeEnum> {

        @Override
        public List<WageTypeEnum> valueList() {
            return Lists.newArrayList(WageTypeEnum.values());
        }

        public static Opt INSTANCE() {
            return SingleHold.opt;
        }

        private static class SingleHold {
            public static Opt opt = new Opt();
        }
    }
}
