/*
 * Holds one protected exception field and three volatile fields, and has no methods.
 */
package casio.currency.core;

import java.util.AbstractQueue;

public class ConversionState {
    protected InstantiationException state;

    volatile AbstractQueue pendingQueue;

    volatile BootstrapMethodError bootError;

    volatile NoSuchMethodError methodError;
}
