/*
 * Holds an expression list, a parameter generator and two exception-typed fields, one of them
 * static and shared by all instances; runPolicy returns null without reading its arguments.
 */
package casio.keypad;

import casio.expr.array.ExpressionList;

import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGenerator;
import java.security.Policy;

public class ParamHolder {

    public ExpressionList document;

    public AlgorithmParameterGenerator generator;

    transient AbstractMethodError pendingState;

    static InvalidMarkException marker;

    final java.lang.Process runPolicy(java.lang.Throwable ir, Policy active, java.lang.Readable sender, IncompatibleClassChangeError nextWorker)
    {
        return null;
    }
}
