/*
 * Declares an abstract base class with a static map and three instance fields.
 */
package com.soltavik.ide;

import casio.constant.ConstantsFragment;

import java.security.SignatureException;
import java.util.HashMap;

abstract class BaseState {
    static  HashMap map;

    volatile SignatureException signatureException;
    transient Float floatValue;
    private ConstantsFragment constantsFragment;
}
