/*
 * Base class carrying a timestamp, an access-control context, a static provider exception and a
 * volatile buffer; its four methods return null for every input, so none yields a permission flag,
 * value, list or period.
 */
package casio.units.prefs;

import java.nio.DoubleBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmConstraints;
import java.security.CryptoPrimitive;
import java.security.NoSuchProviderException;
import java.security.SecurityPermission;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.time.Period;
import java.util.ArrayList;

public class UnitFormatBase {
    public Long timestamp;
    private AccessControlContext context;
    /**
     * Static, so one value is shared by all instances.
     */
    static NoSuchProviderException lastProvider;
    volatile DoubleBuffer buffer;

    synchronized Boolean findPermission(SecurityPermission permission) {
        return null;
    }

    protected Long lookupValue(Byte key,
                               UnrecoverableKeyException keyError,
                               UnrecoverableEntryException entryError) {
        return null;
    }

    protected ArrayList filterPrimitives(CryptoPrimitive primitive, AlgorithmConstraints constraints) {return null;}

    /**
     * strictfp has no effect here because nothing is computed.
     */
    strictfp Period computePeriod(UnsatisfiedLinkError error) {
        return null;
    }

}
