package com.spring.boxes.dollar.support;

/**
 * A supplier that may throw the checked exception X.
 */
@FunctionalInterface
public interface ThrowableSupplier<T, X extends Throwable> {

    T get() throws X;

}
