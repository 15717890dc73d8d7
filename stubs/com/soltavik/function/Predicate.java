// Stand-in for the predicate type of the maker's library (com.soltavik), which is not published.
package com.soltavik.function;

public interface Predicate<T> {
    boolean test(T t);
}
