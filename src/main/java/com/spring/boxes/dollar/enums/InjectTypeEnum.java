package com.spring.boxes.dollar.enums;

import com.baomidou.mybatisplus.annotation.IEnum;
import com.google.common.collect.Lists;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;

import java.util.List;

public enum InjectTypeEnum implements EnumType, IEnum<Integer> {

    /**
     * Codes rise from 1 in steps of 2, with PLAT_ALLOT, SIGN_EMAIL and SIGN_PHONE first and every
     * later constant a SOCIAL_ entry.
     */
    PLAT_ALLOT(1, "系统分配"),

    SIGN_EMAIL(3, "邮箱注册"),

    SIGN_PHONE(5, "手机注册"),

    SOCIAL_WECHAT(7, "微信"),

    SOCIAL_WECHAT_MINI_APP(9, "微信小程序"),

    SOCIAL_WECHAT_MP(11, "微信公众号"),

    SOCIAL_WEIBO(13, "微博"),

    SOCIAL_QQ(15, "QQ"),

    SOCIAL_GIT_HUB(17, "Github"),

    SOCIAL_GIT_EE(19, "Gitee"),

    SOCIAL_OS_CHINA(21, "开源中国"),

    SOCIAL_CODING(23, "Coding"),

    SOCIAL_TENCENT_CLOUD(25, "腾讯云"),

    SOCIAL_ALI_PAY(27, "支付宝"),

    SOCIAL_CSDN(29, "CSDN"),

    SOCIAL_TAO_BAO(31, "淘宝"),

    SOCIAL_BAI_DU(33, "百度"),

    SOCIAL_DING_TALK(35, "钉钉"),

    SOCIAL_GOOGLE(37, "谷歌"),

    SOCIAL_MICROSOFT(39, "微软"),

    SOCIAL_FACEBOOK(41, "Facebook"),

    SOCIAL_LINKEDIN(43, "领英"),

    SOCIAL_DOU_YIN(45, "抖音"),

    SOCIAL_MI(47, "小米"),

    SOCIAL_TOUTIAO(49, "头条"),

    SOCIAL_TEAMBITION(51, "Teambition"),

    SOCIAL_PINTEREST(53, "Pinterest"),

    /**
     * Up to ordinal 26 each code equals 2 × ordinal + 1 (ordinal 26 gives 53), but this constant
     * at ordinal 27 has 57 instead of 55, so no constant carries 55 and codes cannot be derived
     * from ordinal().
     */
    SOCIAL_RENREN(57, "人人网"),

    SOCIAL_STACK_OVERFLOW(59, "StackOverflow"),

    SOCIAL_HUAWEI(61, "华为"),

    SOCIAL_WECHAT_ENTERPRISE(63, "企业微信"),

    SOCIAL_KUJIALE(65, "酷家乐"),

    SOCIAL_GITLAB(67, "Gitlab"),

    SOCIAL_MEITUAN(69, "美团"),

    /**
     * Code 71 at ordinal 34 is the largest, so valueList returns 35 constants.
     */
    SOCIAL_ELEME(71, "饿了么");

    // 枚举存储的值
    private final int value;

    // 枚举存储的标签
    private final String label;

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getName() {
        return this.name();
    }

    @Override
    public Integer getValue() {
        return value;
    }

    InjectTypeEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * 枚举类包装器
     */
    public static class Opt extends EnumWrap<InjectTypeEnum> {

        @Override
        public List<InjectTypeEnum> valueList() {
            return Lists.newArrayList(InjectTypeEnum.values());
        }

        /**
         * 通过此方法来调用枚举类，使用 INSTANCE().valueList() 来获取枚举列表
         */
        public static Opt INSTANCE() {
            return SingleHold.opt;
        }

        /**
         * 采用静态内不类的方式来加载,保证单例
         */
        private static class SingleHold {
            public static Opt opt = new InjectTypeEnum.Opt();
        }
    }
}
