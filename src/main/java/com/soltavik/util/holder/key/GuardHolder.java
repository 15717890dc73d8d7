/*
 * Public holder with a static expression list shared by all instances, a volatile guard, and one
 * method returning null regardless of its arguments.
 */
package com.soltavik.util.holder.key;

import casio.expr.array.ExpressionList;

import java.security.Guard;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;

public class GuardHolder {
    static ExpressionList holder;
    volatile Guard guard;
    public NoSuchAlgorithmException algorithmError;

    strictfp ClassCircularityError circularityError(Cloneable extension, Principal principal) {
        return null;
    }
}
