/*
 * Final package-private holder of date, time, dialog and static exception fields, with three
 * methods that each return null without reading their arguments.
 */
package casio.unit.convert;

import casio.dialog.FunctionsDialog;

import java.nio.IntBuffer;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.time.LocalDate;
import java.time.OffsetTime;
import java.util.Collections;

final class SettingsHolder {
    /**
     * Collections cannot be instantiated, so null is the only value a caller can pass as the first
     * argument.
     */
    static Readable createReadable(final Collections collection, final ProtectionDomain domain,
                                   final Cloneable cloneable) {
        return null;
    }

    static Provider defaultProvider() {
        return null;
    }

    private IntBuffer intBuffer() {
        return null;
    }

    protected LocalDate date;
    public FunctionsDialog registry;
    static NoSuchFieldException missingField;
    private OffsetTime time;
}
