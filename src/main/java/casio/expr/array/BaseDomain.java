/*
 * Package-private abstract base whose compute and convert methods return null, and compute also
 * holds the instance lock.
 */
package casio.expr.array;

import java.math.BigInteger;

abstract class BaseDomain {
    protected java.security.ProtectionDomain domain;
    synchronized BigInteger compute(Iterable index, Thread optsObj, IllegalStateException amount){return null;}
    strictfp Byte convert(Cloneable i){return null;}

}
