/*
 * Abstract base holding a callback, a class-wide collection, a volatile signing key and a
 * closeable resource.
 */
package com.soltavik.registry.codesource;

import java.security.Key;
import java.util.AbstractCollection;

abstract class KeyedCallbackBase {

    public Runnable callback;

    static AbstractCollection sharedCollection;

    volatile Key signingKey;

    protected AutoCloseable resource;

    final ThreadDeath deathMarker() {
        return null;
    }
}
