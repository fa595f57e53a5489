package com.spring.boxes.dollar;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * Short entry point to the common helpers.
 */
public class $ extends StringUtils {

    /**
     * The app id this process runs as, from the system property appId; 0 when it is unset.
     */
    public static long getAppId() {
        return NumberUtils.toLong(System.getProperty("appId"), 0L);
    }

}
