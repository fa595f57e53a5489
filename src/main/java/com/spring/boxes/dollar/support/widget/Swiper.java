/*
 * Holds a carousel's playback settings and its list of Banner items as a serializable Lombok data
 * object documented for Swagger.
 */
package com.spring.boxes.dollar.support.widget;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 轮播组件
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "轮播组件")
public class Swiper implements Serializable {

    @ApiModelProperty(value = "是否自动播放")
    private boolean autoplay = true;

    /**
     * The 3000 and 300 defaults apply only with the no-argument constructor; the all-arguments
     * constructor takes every field from its arguments.
     */
    @ApiModelProperty(value = "滑块自动切换时间间隔")
    private int interval = 3000;

    @ApiModelProperty(value = "滑块切换过程所需时间")
    private int duration = 300;

    @ApiModelProperty(value = "播放到末尾后是否重新回到开头")
    private boolean circular;

    @ApiModelProperty(value = "轮播数据")
    private List<Banner> list;
}
