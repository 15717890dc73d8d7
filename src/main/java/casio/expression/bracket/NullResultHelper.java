/*
 * Declares a package-private final class with no fields and four methods, each returning null
 * whatever arguments it gets. None of them reads or changes any state, so the order of calls does
 * not matter.
 */
package casio.expression.bracket;

import casio.constant.ConstantsFragment;

import java.security.AccessControlException;
import java.security.DomainCombiner;
import java.security.KeyFactorySpi;
import java.security.KeyStoreException;
import java.security.UnrecoverableKeyException;
import java.time.Month;
import java.time.Period;
import java.util.Comparator;
import java.util.regex.Matcher;

final class NullResultHelper
{
    private DomainCombiner createCombiner(Comparator comparator, UnrecoverableKeyException key, Month month, Matcher matcher) {
        return null;
    }

    private KeyStoreException createKeyStoreError(ProcessBuilder builder) {
        return null;
    }

    public VerifyError createVerifyError(AccessControlException exception, ConstantsFragment fragment) {
        return null;
    }

    final Period createPeriod(KeyFactorySpi keyFactorySpi) {
        return null;
    }
}
