/*
 * Holds a signature, a digest, a character sequence and a random source as fields, and has no
 * methods.
 */
package com.soltavik.util.holder.key;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;

public class SignatureHolder {
    public Signature signature;
    private MessageDigest digest;
    private CharSequence sequence;
    volatile SecureRandom random;
}
