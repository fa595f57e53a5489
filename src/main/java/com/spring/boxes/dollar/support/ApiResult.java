/*
 * Generic JSON response body that holds a status code, a message and an optional payload.
 * failure() fills in the FAILURE code and leaves data null.
 */
package com.spring.boxes.dollar.support;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 接口响应: status is an ApiStatus code.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ApiResult<T> implements Serializable {

    private int status;

    private String message;

    private T data;

    public static <T> ApiResult<T> failure(String message) {
        return new ApiResult<>(ApiStatus.FAILURE, message, null);
    }

}
