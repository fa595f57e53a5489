/*
 * Checks ScopeKey's two lookups: the user id comes from the Sa-Token login of the current request,
 * and the app id comes from an app key or a system property.
 */
package com.spring.boxes.dollar.term;

import cn.dev33.satoken.SaManager;
import cn.dev33.satoken.context.SaTokenContextForThreadLocal;
import cn.dev33.satoken.context.SaTokenContextForThreadLocalStorage;
import cn.dev33.satoken.servlet.model.SaRequestForServlet;
import cn.dev33.satoken.servlet.model.SaResponseForServlet;
import cn.dev33.satoken.servlet.model.SaStorageForServlet;
import cn.dev33.satoken.stp.StpUtil;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ScopeKeyTest {

    @Test
    void userIdIsTheLoginOfTheRequest() {
        // The thread-local context makes Sa-Token read the request, response and storage bound to
        // this test thread by setBox below.
        SaManager.setSaTokenContext(new SaTokenContextForThreadLocal());
        MockHttpServletRequest request = new MockHttpServletRequest();
        SaTokenContextForThreadLocalStorage.setBox(new SaRequestForServlet(request),
                new SaResponseForServlet(new MockHttpServletResponse()), new SaStorageForServlet(request));
        try {
            // With no login on the request the user id reads as 0, and it returns to 0 after
            // logout.
            assertEquals(0L, ScopeKey.getUserId());
            StpUtil.login(10001L);
            assertEquals(10001L, ScopeKey.getUserId());
            StpUtil.logout();
            assertEquals(0L, ScopeKey.getUserId());
        } finally {
            SaTokenContextForThreadLocalStorage.clearBox();
        }
    }

    @Test
    void appIdIsDecipheredFromTheAppKey() {
        // This fixed app key is expected to map to 1.
        assertEquals(1L, ScopeKey.getAppId("585760678"));
        System.setProperty("appId", "42");
        try {
            // A blank app key falls back to the appId system property, which is cleared afterwards
            // so other tests are not affected.
            assertEquals(42L, ScopeKey.getAppId(" "));
        } finally {
            System.clearProperty("appId");
        }
    }

}
