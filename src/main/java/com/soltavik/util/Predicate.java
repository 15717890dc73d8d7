package com.soltavik.util;

/**
 * A test on one value.
 */
public interface Predicate<T> {

    boolean test(T t);
}
