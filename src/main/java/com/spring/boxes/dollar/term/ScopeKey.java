/*
 * Looks up the caller's identity: the logged-in user id through Sa-Token's StpUtil, and an
 * application id decoded from an appKey, with $.getAppId() as the fallback.
 */
package com.spring.boxes.dollar.term;

import cn.dev33.satoken.stp.StpUtil;

import com.spring.boxes.dollar.$;
import com.spring.boxes.dollar.StringUtils;
import com.spring.boxes.dollar.support.cryptor.IdEncryptor;

import io.netty.util.concurrent.FastThreadLocal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * context信息
 *
 */
public class ScopeKey {

    private static final Logger log = LoggerFactory.getLogger(ScopeKey.class);

    /**
     * Each thread has its own ClientInfo slot in this Netty FastThreadLocal; ScopeKey itself never
     * reads or writes it.
     */
    public static final FastThreadLocal<ClientInfo> CLIENT_INFO = new FastThreadLocal<>();


    public static long getUserId() {

        try {
            // Any failure here, such as no logged-in session, is logged as a warning and returns
            // 0, so callers must treat 0 as "no user".
            return StpUtil.getLoginIdAsLong();
        } catch (Exception e) {
            log.warn(e.getLocalizedMessage(), e);
            return 0L;
        }
    }


    public static long getAppId() {

        return getAppId(System.getProperty("appKey"));
    }


    public static long getAppId(String appKey) {

        // A null or blank appKey, including an unset "appKey" system property, skips decryption
        // and uses $.getAppId() instead.
        if (StringUtils.isNotBlank(appKey)) {
            return IdEncryptor.skipDecryptId(appKey, IdEncryptor.A);
        }

        return $.getAppId();
    }
}
