/*
 * Turns exceptions from Spring web handlers into ApiResult response bodies. Each handler picks a
 * message and an HTTP status. Most answer 200 and report the failure in the body, while the
 * access-denied case uses 403 and SQLException uses 500. Every path except ApiException with a
 * status goes through handler, which logs the exception at error level and returns
 * ApiResult.failure with the chosen message.
 */
package com.spring.boxes.dollar.support;

import cn.dev33.satoken.exception.NotLoginException;

import java.nio.file.AccessDeniedException;
import java.sql.SQLException;
import java.util.MissingFormatArgumentException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.http.HttpStatus;
import org.springframework.web.HttpMediaTypeNotSupportedException;
import org.springframework.web.HttpRequestMethodNotSupportedException;
import org.springframework.web.bind.MissingServletRequestParameterException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseBody
public class DefaultExceptionAdvice {

    private final static Logger log = LoggerFactory.getLogger(DefaultExceptionAdvice.class);

    @ResponseStatus(HttpStatus.OK)
    @ExceptionHandler(IllegalArgumentException.class)
    public ApiResult<?> handleException(IllegalArgumentException e) {
        // The exception's own message is sent to the client when it has text, and the generic
        // parameter-error message is used otherwise.
        return handler(StringUtils.isNotBlank(e.getMessage()) ? e.getMessage() : "参数错误", e);
    }

    @ResponseStatus(HttpStatus.OK)
    @ExceptionHandler(HttpMediaTypeNotSupportedException.class)
    public ApiResult<?> handleException(HttpMediaTypeNotSupportedException e) {
        return handler("不支持当前媒体类型", e);
    }

    @ResponseStatus(HttpStatus.OK)
    @ExceptionHandler(HttpRequestMethodNotSupportedException.class)
    public ApiResult<?> handleException(HttpRequestMethodNotSupportedException e) {
        return handler("不支持当前请求方法", e);
    }

    @ResponseStatus(HttpStatus.FORBIDDEN)
    @ExceptionHandler(AccessDeniedException.class)
    public ApiResult<?> handleException(AccessDeniedException e) {
        return handler("没有权限请求当前方法", e);
    }


    @ResponseStatus(HttpStatus.OK)
    @ExceptionHandler(NotLoginException.class)
    public ApiResult<?> handleException(NotLoginException e) {
        return handler(StringUtils.isNotBlank(e.getMessage()) ? e.getMessage() : "会话失效,请重新登录", e);
    }

    @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
    @ExceptionHandler(SQLException.class)
    public ApiResult<?> handleException(SQLException e) {
        return handler("服务运行SQLException异常", e);
    }

    @ResponseStatus(HttpStatus.OK)
    @ExceptionHandler(ApiException.class)
    public ApiResult<?> handleException(ApiException e) {
        ApiStatus.Status status = e.getStatus();
        if (null != status) {
            // An ApiException that carries a status returns its own code and localized message
            // with null data and is not logged. Without a status, it falls back to the generic
            // business-error path.
            return new ApiResult<>(status.getStatus(), e.getLocalizedMessage(), null);
        }
        return handler("业务异常", e);
    }


    @ResponseStatus(HttpStatus.OK)
    @ExceptionHandler(DuplicateKeyException.class)
    public ApiResult<?> handleException(DuplicateKeyException e) {
        return handler("数据已经存在", e);
    }


    /**
     * One method covers both parameter-missing types, so they share the same message and the 200
     * status.
     */
    @ResponseStatus(HttpStatus.OK)
    @ExceptionHandler({
            MissingFormatArgumentException.class,
            MissingServletRequestParameterException.class
    })
    public ApiResult<?> handleException(Exception e) {
        return handler("参数缺失", e);
    }

    /**
     * The same message serves as the log text and the client-facing failure text. The exception
     * goes in as the last log argument so its stack trace is recorded.
     */
    private ApiResult<?> handler(String message, Exception e) {
        log.error(message, e);
        return ApiResult.failure(message);
    }

}
