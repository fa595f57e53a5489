/*
 * Holds the settings of a page navigation bar as a serializable data object; Lombok generates its
 * accessors, equals, hashCode, toString and both constructors, and Swagger annotations describe
 * each field.
 */
package com.spring.boxes.dollar.support.widget;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 导航栏
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class Navbar implements Serializable {

    /**
     * Defaults to true only when built by the no-argument constructor; the all-arguments
     * constructor sets it from its argument.
     */
    @ApiModelProperty(value = "导航栏是否固定在顶部")
    private boolean fixed = true;

    @ApiModelProperty(value = "导航栏底部是否显示下边框")
    private boolean border = false;

    @ApiModelProperty(value = "标题")
    private String title;

    @ApiModelProperty(value = "导航栏标题的最大宽度，内容超出会以省略号隐藏")
    private int titleWidth;

    @ApiModelProperty(value = "导航背景色")
    private String bgColor;

    @ApiModelProperty(value = "高度")
    private int height;

    @ApiModelProperty(value = "左边的ICON图标")
    private String leftIcon;

    @ApiModelProperty(value = "左边的提示文字")
    private String leftText;

    @ApiModelProperty(value = "左边的跳转地址")
    private String leftLink;

    @ApiModelProperty(value = "右边的ICON图标")
    private String rightIcon;

    @ApiModelProperty(value = "左边的提示文字")
    private String rightText;

    @ApiModelProperty(value = "右边的跳转地址")
    private String rightLink;
}
