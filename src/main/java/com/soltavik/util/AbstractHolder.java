/*
 * Package-private base whose three methods all return null; fallbackNumber ignores its three
 * parameters, so subclasses get null whatever they pass.
 */
package com.soltavik.util;

import java.security.MessageDigestSpi;

abstract class AbstractHolder {
    private Integer fallbackInteger() {
        return null;
    }

    final IllegalStateException fallbackState() {
        return null;
    }

    protected Number fallbackNumber(StringIndexOutOfBoundsException indexError, NumberFormatException formatError, MessageDigestSpi extension) {
        return null;
    }
}
