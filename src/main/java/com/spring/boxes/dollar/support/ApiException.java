package com.spring.boxes.dollar.support;

/**
 * 业务异常: with a status, DefaultExceptionAdvice answers its code and this message.
 */
public class ApiException extends RuntimeException {

    private final ApiStatus.Status status;

    public ApiException(String message) {
        super(message);
        this.status = null;
    }

    public ApiException(ApiStatus.Status status) {
        super(status.getMessage());
        this.status = status;
    }

    public ApiStatus.Status getStatus() {
        return status;
    }

}
