/*
 * Final package-private holder of four fields, two of them transient and so skipped by Java
 * serialization.
 */
package casio.g.d.value;

import java.nio.BufferUnderflowException;
import java.time.Period;

final class ValueHolder {
    transient Period period;
    private BufferUnderflowException underflow;
    transient AssertionError assertion;
    private Short shortValue;
}
