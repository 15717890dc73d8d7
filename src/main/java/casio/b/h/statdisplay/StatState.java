/*
 * Holds one static exception field, two volatile fields and one private field, and declares no
 * methods.
 */
package casio.b.h.statdisplay;

import java.security.PrivilegedActionException;
import java.util.AbstractList;

public class StatState {
    static IllegalArgumentException illegalArgument;
    volatile AbstractList listCache;
    volatile PrivilegedActionException privilegedError;
    private SecurityException securityError;
}
