package com.spring.boxes.dollar;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Joins list values with the separator that ShuntUtils splits on.
 */
public class JoiningUtils {

    public static final String SEPARATOR = ",";

    /**
     * Null or empty gives "".
     */
    public static String joinList(List<?> list) {
        if (null == list || list.isEmpty()) {
            return "";
        }
        return list.stream().map(Objects::toString).collect(Collectors.joining(SEPARATOR));
    }

}
