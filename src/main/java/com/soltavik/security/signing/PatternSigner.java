/*
 * Holds a volatile method-error slot and a public Void field, which can only ever hold null, plus
 * two factories that return null.
 */
package com.soltavik.security.signing;

import java.nio.ShortBuffer;
import java.security.Signer;
import java.util.regex.Pattern;

public class PatternSigner {

    volatile AbstractMethodError methodFault;

    public Void placeholder;

    final InheritableThreadLocal numberLocal(Number ignored, AssertionError assertion) {
        return null;
    }

    protected Pattern signerPattern(ShortBuffer shortBuffer, StringBuilder stringBuilder,
            Signer signer) {
        return null;
    }
}
