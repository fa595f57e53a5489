/*
 * Three overloads turn a possibly null wrapper into its primitive, so callers can unbox fields
 * without a null check.
 */
package com.spring.boxes.dollar;

/**
 * Null-safe unboxing: null gives 0 or false.
 */
public class ValueUtils {

    public static int val(Integer value) {
        return null == value ? 0 : value;
    }

    public static long val(Long value) {
        return null == value ? 0L : value;
    }

    public static boolean val(Boolean value) {
        return null != value && value;
    }

}
