/*
 * Package-private final class holding a public stack trace element and a pending
 * NullPointerException field, plus four methods with java.nio, java.security and java.time
 * parameter types. getHelper is synchronized on the instance and wrap is strictfp.
 */
package casio.k.model;

import casio.dialog.DecimalFormatDialog;

import java.nio.Buffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.DigestException;
import java.security.SignedObject;
import java.time.DayOfWeek;
import java.time.OffsetTime;
import java.util.AbstractQueue;

final class MiscHolder {

    public StackTraceElement trace;
    public NullPointerException pending;

    private OffsetTime computeOffset(final LongBuffer stamp, StrictMath field) {

        return null;
    }

    final SignedObject buildSigned(final DigestException reason, final AbstractQueue hashCode, DayOfWeek name) {

        return null;
    }

    synchronized DecimalFormatDialog getHelper() {

        return null;
    }

    strictfp Buffer wrap(final ShortBuffer buffer) {

        return null;
    }
}
