/*
 * Defines status codes with messages as an interface, plus an enum that holds each code. The
 * SUCCESS and FAILURE constants expose the enum codes 0 and 500 as plain ints.
 */
package com.spring.boxes.dollar.support;

/**
 * 接口状态
 * 1、接口异常响应
 * 2、正常业务异常响应
 */
public interface ApiStatus {

    int SUCCESS = Status.SUCCESS.status;
    int FAILURE = Status.FAILURE.status;

    int getStatus();

    String getMessage();

    /**
     * Codes mix 0 and 10 with HTTP-like values such as 400 and 500. Nothing here enforces distinct
     * codes, so check the list before adding one.
     */
    enum Status implements ApiStatus {
        /**
         * 通用返回
         */
        SUCCESS(0, "执行成功"),
        FREQUENCY(10, "请求量太大被限流"),

        /*** 异常 */
        WARN_PERFORMANCE_ISSUE(102, "潜在的性能问题"),
        NO_PERMISSION(403, "请求资源没有权限访问!"),
        FAIL_NOT_FOUND(404, "请求资源不存在"),
        UNAUTHORIZED(401, "服务未授权或授权Token过期"),
        FAIL_INVALID_PARAM(400, "请求参数不匹配"),
        FAIL_VALIDATION(405, "数据校验不通过"),
        FAIL_OPERATION(406, "操作执行失败"),
        FAILURE(500, "网络连接错误,请稍后重试!");


        /**
         * 状态
         */
        private final int status;
        /**
         * 状态描述
         */
        private final String message;

        @Override
        public int getStatus() {
            return status;
        }

        @Override
        public String getMessage() {
            return message;
        }

        Status(int status, String message) {
            this.status = status;
            this.message = message;
        }
    }
}
