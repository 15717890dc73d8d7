/*
 * Declares a missing-class lookup and a strictfp timestamp factory that takes two index errors and
 * an enum-constant error.
 */
package casio.core.contract;

public class TimestampProvider {
    protected ClassNotFoundException findMissing() { return null; }

    strictfp java.time.LocalDateTime createTimestamp(IndexOutOfBoundsException indexError, EnumConstantNotPresentException receiverError, IndexOutOfBoundsException contextLockError) { return null; }
}
