/*
 * Abstract, package-private base with one static and one volatile field and four methods; every
 * method returns null whatever is passed in.
 */
package casio.fragment;

import casio.constant.ConstantsFragment;

import java.security.BasicPermission;
import java.security.DomainLoadStoreParameter;
import java.security.KeyRep;
import java.security.SecureClassLoader;
import java.security.SecureRandomSpi;

abstract class SharedState {
    /**
     * Static, so all subclasses and instances share this one value.
     */
    static DomainLoadStoreParameter parameter;
    /**
     * volatile makes a write from one thread visible to reads on others.
     */
    volatile InstantiationException instantiationError;

    private String describe(SecureRandomSpi random, Boolean enabled, ArrayIndexOutOfBoundsException error) {
        return null;
    }

    static ConstantsFragment findEntry(SecureClassLoader loader, KeyRep entry) {
        return null;
    }

    public Object resolve(InstantiationException name, BootstrapMethodError rawName, LinkageError packagePart, InstantiationException classPart) {
        return null;
    }

    public System lookupSystem(BasicPermission rawName, Comparable entry, StringIndexOutOfBoundsException fallback) {
        return null;
    }
}
