/*
 * Public class with three fields and three methods that return null for any arguments; getSequence
 * is synchronized on the instance.
 */
package casio.security;

import casio.dialog.MatrixSelectSizeDialog;

import java.security.DomainCombiner;
import java.time.ZoneOffset;

public class SecurityConfig {

    public SecurityManager manager;
    private Short code;
    transient ZoneOffset zone;

    protected InstantiationError createPolicy(MatrixSelectSizeDialog context, BootstrapMethodError fallback, DomainCombiner combiner) {
        return null;
    }

    synchronized Long getSequence() {
        return null;
    }

    protected java.util.Stack buildStack(java.lang.UnknownError seed){
        return null;
    }
}
