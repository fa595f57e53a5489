package com.spring.boxes.dollar;

import java.util.Arrays;

/**
 * Reads a shunt config of the form "mod;from-to;white;black;", as AbTool builds it. The white and
 * black lists are joined by JoiningUtils.
 */
public class ShuntUtils {

    /**
     * A value on the white list is on and one on the black list is off; any other value is on
     * when value % mod lies in from..to, both ends included.
     */
    public static boolean isOnFor(String config, long value) {
        String[] parts = config.split(";", -1);
        String text = String.valueOf(value);
        if (contains(parts[2], text)) {
            return true;
        }
        if (contains(parts[3], text)) {
            return false;
        }
        long mod = Long.parseLong(parts[0]);
        String[] range = parts[1].split("-");
        long rest = value % mod;
        return rest >= Long.parseLong(range[0]) && rest <= Long.parseLong(range[1]);
    }

    private static boolean contains(String joined, String value) {
        return StringUtils.isNotBlank(joined) && Arrays.asList(joined.split(JoiningUtils.SEPARATOR)).contains(value);
    }

}
