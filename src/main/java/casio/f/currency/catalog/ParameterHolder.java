/*
 * Holds static, protected and transient fields; its synchronized method returns null without
 * reading them or its arguments.
 */
package casio.f.currency.catalog;

import casio.constant.ConstantsFragment;

import java.security.AlgorithmParameters;

final class ParameterHolder {
    static IllegalStateException stateError;
    protected Float ratio;
    transient Compiler compiler;

    synchronized AlgorithmParameters createParameters(
            InheritableThreadLocal local, ConstantsFragment fragment, ArrayIndexOutOfBoundsException indexError) {
        return null;
    }
}
