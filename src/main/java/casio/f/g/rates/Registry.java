/*
 * Final package-private class holding a Key and two exception fields; defaultSettings and lookup
 * both return null without using their arguments.
 */
package casio.f.g.rates;

import casio.constant.MetricConversionFragment;

import java.security.Key;
import java.security.PolicySpi;

final class Registry {
    private Key key;
    private UnsupportedOperationException failure;
    protected IllegalArgumentException error;

    static MetricConversionFragment defaultSettings() {
        return null;
    }

    protected ThreadLocal lookup(Short records, PolicySpi sink) {
        return null;
    }
}
