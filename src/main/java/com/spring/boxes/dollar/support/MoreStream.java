package com.spring.boxes.dollar.support;

import java.util.List;
import java.util.stream.Collectors;

public class MoreStream {

    /**
     * Keeps the first of equal items, in their order.
     */
    public static <T> List<T> distinct(List<T> list) {
        return list.stream().distinct().collect(Collectors.toList());
    }

}
