/*
 * Drives DefaultExceptionAdvice through a standalone MockMvc whose controller endpoints throw
 * chosen exceptions, then reads the status and message fields of the JSON body. Some failures keep
 * HTTP 200 and carry their code only in the body: a failed spend, a missing request parameter and
 * ApiException. SQLException answers HTTP 500, and AccessDeniedException answers HTTP 403.
 */
package com.spring.boxes.dollar.support;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.nio.file.AccessDeniedException;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultMatcher;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.bind.annotation.RestControllerAdvice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

class DefaultExceptionAdviceTest {

    @RestControllerAdvice
    static class Advice extends DefaultExceptionAdvice {
    }

    @RestController
    static class WalletController {

        @GetMapping("/spend")
        Long[] spend(@RequestParam long amount) {
            return CurrencyAmount.decrCurrentAmount(70, 100, 0, 4, amount);
        }

        @GetMapping("/api")
        Object api(@RequestParam boolean withStatus) {
            throw withStatus ? new ApiException(ApiStatus.Status.FAIL_VALIDATION) : new ApiException("no stock");
        }

        @GetMapping("/sql")
        Object sql() throws SQLException {
            throw new SQLException("broken");
        }

        @GetMapping("/file")
        Object file() throws AccessDeniedException {
            throw new AccessDeniedException("/etc/shadow");
        }
    }

    private final MockMvc mvc = MockMvcBuilders.standaloneSetup(new WalletController())
            .setControllerAdvice(new Advice()).build();

    /**
     * Decodes the body as UTF-8 so the Chinese messages compare correctly, then checks both the
     * HTTP status and the body fields.
     */
    private void expect(String url, ResultMatcher httpStatus, int status, String message) throws Exception {
        String body = mvc.perform(get(url)).andExpect(httpStatus).andReturn()
                .getResponse().getContentAsString(StandardCharsets.UTF_8);
        JsonNode result = new ObjectMapper().readTree(body);
        assertEquals(status, result.get("status").asInt());
        assertEquals(message, result.get("message").asText());
    }

    @Test
    void failedSpendAnswersItsMessage() throws Exception {
        // Spending 500 against the 170 available throws 余额不足, which arrives as body status 500
        // inside an HTTP 200 response.
        expect("/spend?amount=500", status().isOk(), 500, "余额不足");
    }

    @Test
    void eachHandlerAnswers() throws Exception {
        // Without amount, the missing @RequestParam answers 参数缺失. With a status, ApiException
        // answers that status's code 405 and its message. Without a status the body says 业务异常, not
        // the exception's own text, and the SQL and file cases likewise omit their exception text.
        expect("/spend", status().isOk(), 500, "参数缺失");
        expect("/api?withStatus=true", status().isOk(), 405, "数据校验不通过");
        expect("/api?withStatus=false", status().isOk(), 500, "业务异常");
        expect("/sql", status().isInternalServerError(), 500, "服务运行SQLException异常");
        expect("/file", status().isForbidden(), 500, "没有权限请求当前方法");
    }

}
