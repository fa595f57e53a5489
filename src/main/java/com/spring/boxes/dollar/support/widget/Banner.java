/*
 * Lombok bean for one carousel entry: image address, title and jump link, each documented for
 * Swagger and all held as plain strings.
 */
package com.spring.boxes.dollar.support.widget;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 轮播项
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class Banner implements Serializable {

    @ApiModelProperty(value = "图片地址")
    private String image;

    @ApiModelProperty(value = "标题")
    private String title;

    @ApiModelProperty(value = "跳转地址")
    private String link;
}
