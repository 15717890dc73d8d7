package casio.calc.util;

/**
 * Converts an input value into a result
 */
public interface Converter<T, D> {

    // convert a D to T
    T convert(D value);
}
