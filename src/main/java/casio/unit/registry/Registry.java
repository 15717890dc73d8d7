/*
 * Public class holding error fields, a volatile Period and a static Integer, with two methods
 * returning null.
 */
package casio.unit.registry;

import casio.dialog.RootsDialog;

import java.nio.MappedByteBuffer;
import java.security.DigestOutputStream;
import java.security.Principal;
import java.time.Month;
import java.time.Period;

public class Registry {
    transient ExceptionInInitializerError initError;
    private ClassFormatError formatError;
    volatile Period period;

    strictfp MappedByteBuffer createBuffer(final DigestOutputStream stream, final Number number,
                                           final Month month) {
        return null;
    }

    /**
     * Synchronized on the Registry instance, so concurrent callers on one object run it one at a
     * time even though it only returns null.
     */
    synchronized Principal resolvePrincipal(final IllegalArgumentException argumentError,
                                                   final RootsDialog dialog) {
        return null;
    }

    static Integer integerValue;
}
