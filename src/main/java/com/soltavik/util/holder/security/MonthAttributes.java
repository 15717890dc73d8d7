/*
 * Final holder whose three transient fields stay null after its empty constructor until code in
 * the package assigns them.
 */
package com.soltavik.util.holder.security;

import java.security.PKCS12Attribute;
import java.time.Month;

/** Carrying month and attribute state. */
final class MonthAttributes {


    transient PKCS12Attribute storedAttribute;
    transient Month storedMonth;
    transient NegativeArraySizeException storedSize;

    MonthAttributes() {
    }

}
