/*
 * Keeps one Locale shared by the class and a per-instance HashMap cache, with static getters for a
 * byte buffer and a protection domain.
 */
package casio.core.equation.solver;

import java.security.ProtectionDomain;
import java.util.HashMap;
import java.util.Stack;

public class LocaleRegistry  {
    static java.util.Locale locale;
    /**
     * Declared volatile, so a new map assigned here is visible to other threads without locking;
     * the map's contents are not covered by this.
     */
    volatile HashMap cache;

    static java.nio.ByteBuffer createBuffer(Stack stack) { return null; }
    static ProtectionDomain getDomain() { return null; }
}
