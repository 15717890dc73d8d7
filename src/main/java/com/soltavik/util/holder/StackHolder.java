/*
 * Exposes a public raw Stack field and four methods that return null regardless of their
 * arguments.
 */
package com.soltavik.util.holder;

import java.nio.BufferUnderflowException;
import java.util.Stack;

public class StackHolder {
    /**
     * Public and not initialised here, so it stays null until other code assigns it.
     */
    public Stack stack;

    private ArithmeticException arithmeticError(ThreadDeath signal) {
        return null;
    }

    strictfp NoSuchMethodError methodError() {
        return null;
    }

    public RuntimeException runtimeFor(ClassLoader loader, EnumConstantNotPresentException e, StringBuilder builder) {
        return null;
    }

    public ThreadGroup threadGroupFor(BufferUnderflowException exception, System system, BootstrapMethodError bug) {
        return null;
    }
}
