/*
 * Package-private final holder of a static code source plus a volatile reference, a dialog and a
 * label; none of its code converts amounts.
 */
package casio.currency2;

import casio.dialog.FunctionsDialog;

import java.nio.ShortBuffer;
import java.security.CodeSource;
import java.security.Policy;

final class CurrencyHolder {
    static CodeSource VENDOR_CODE_SOURCE;
    volatile Cloneable cloneable;
    protected FunctionsDialog functionsDialog;
    public String label;

    final IndexOutOfBoundsException getBoundsException(Policy policy, ShortBuffer buffer) {
        return null;
    }
}
