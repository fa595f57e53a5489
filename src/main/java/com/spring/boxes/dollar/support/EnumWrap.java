package com.spring.boxes.dollar.support;

import java.util.List;

/**
 * Option list of an enum, implemented by each enum's Opt.
 */
public abstract class EnumWrap<T> {

    public abstract List<T> valueList();

}
