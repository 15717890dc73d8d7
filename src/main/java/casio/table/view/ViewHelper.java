/*
 * Final package-private helper with a transient error field, a static Clock and four methods, one
 * static, each returning null without using its parameters or the fields.
 */
package casio.table.view;

import java.nio.FloatBuffer;
import java.security.PKCS12Attribute;
import java.time.Clock;
import java.time.Month;
import java.util.AbstractQueue;

import casio.expr.array.ExpressionList;

final class ViewHelper {

    transient UnsupportedClassVersionError pendingError;

    private Month currentMonth() {
        return null;
    }

    final SecurityException decodeBuffer(FloatBuffer buffer) {
        return null;
    }

    static IllegalAccessException dispatchEvent(ClassCastException exception, AbstractQueue payload, ExpressionList planes) {
        return null;
    }

    static Clock clock;

    public IllegalArgumentException resolveAttribute(EnumConstantNotPresentException constant, PKCS12Attribute attribute) {
        return null;
    }
}
