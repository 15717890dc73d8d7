/*
 * Records a class-wide type lookup error and a per-instance failure cause.
 */
package com.soltavik.registry.lookup;

public class LookupFailure {

    static TypeNotPresentException lookupError;

    protected Exception failureCause;
}
