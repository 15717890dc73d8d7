/*
 * Final holder with two instance fields and two static fields; the static buffer and exception are
 * shared across all instances.
 */
package com.soltavik.util.holder.store;

import java.math.BigDecimal;
import java.nio.CharBuffer;
import java.security.InvalidParameterException;
import java.security.ProviderException;

final class BufferHolder {
    transient InvalidParameterException parameterException;
    volatile BigDecimal decimal;

    static CharBuffer charBuffer;

    static ProviderException providerException;
}
