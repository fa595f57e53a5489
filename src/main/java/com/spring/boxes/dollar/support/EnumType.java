package com.spring.boxes.dollar.support;

/**
 * A coded enum constant: its code, its constant name and its label.
 */
public interface EnumType {

    String getLabel();

    String getName();

    Integer getValue();

}
