// Stand-in for the two-argument function type of the maker's library (com.soltavik), which is not
// published.
package com.soltavik.function;

public interface BinaryFunction<A, B, R> {
    R apply(A a, B b);
}
