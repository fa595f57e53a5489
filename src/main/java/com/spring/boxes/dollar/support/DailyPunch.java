package com.spring.boxes.dollar.support;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 签到模型
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "签到模型")
public class DailyPunch implements Serializable {

    /**
     *每日时间戳
     */
    @ApiModelProperty(value = "每日时间戳")
    private long dateTime;

    /**
     * 展示时间
     */
    @ApiModelProperty(value = "展示时间")
    private String showTime;

    /**
     * 是否今日
     */
    @ApiModelProperty(value = "是否今日")
    private boolean today;

    /**
     * 签到状态
     */
    @ApiModelProperty(value = "签到状态")
    private boolean punch;


}
