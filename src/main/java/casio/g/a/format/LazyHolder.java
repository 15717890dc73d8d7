/*
 * Public holder with a static ArithmeticException field and two volatile instance fields.
 */
package casio.g.a.format;

public class LazyHolder {

    static ArithmeticException lazyError;
    volatile EnumConstantNotPresentException enumError;
    volatile Iterable items;
}
