/*
 * Defines UI widget kinds (pendant, popup, skin, banner, grid, navigation bars, FAQ and others)
 * with integer codes and labels, plus an Opt singleton that lists them in declaration order. It
 * does not implement MyBatis-Plus IEnum.
 */
package com.spring.boxes.dollar.enums;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

/**
 * 组件类型
 */
public enum WidgetTyeEnum implements EnumType {

    PENDANT(1, "挂件"),
    POPUP(2, "弹窗"),
    ADORN(3, "皮肤"),
    BANNER(4, "横幅"),
    GRILLE(5, "格栅"),

    GRIDBOX(6, "金刚"),
    TREATY(7, "协议"),
    EDITOR(8, "编辑器"),
    TABBAR(9, "底部导航"),
    NAVBAR(10, "顶部导航"),

    /**
     * Codes jump from 10 to 17 and then to 19, so codes 11 to 16 and 18 match no constant, and a
     * lookup by code must not assume a dense range.
     */
    TOTAL_BOX(17, "统计宫格"),
    HELP_LIST(19, "FAQ"),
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

    WidgetTyeEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public static class Opt extends EnumWrap<WidgetTyeEnum> {

        @Override
        public List<WidgetTyeEnum> valueList() {
            return Lists.newArrayList(WidgetTyeEnum.values());
        }

        public static Opt INSTANCE() {
            return SingleHold.opt;
        }

        private static class SingleHold {
            public static Opt opt = new Opt();
        }
    }
}
