package com.spring.boxes.dollar;

/**
 * String helpers of this library; the blank checks come from commons-lang3.
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils {

}
