/*
 * Abstract holder of a package, a public code signer and a volatile load error; its label and
 * thread-local methods return null for any input.
 */
package com.soltavik.util.holder.providers;

import java.security.CodeSigner;
import java.security.DigestException;

/** Code signer holder. */
abstract class CodeSignerHolder {


    CodeSignerHolder() {
    }

    protected CharSequence renderLabel(EnumConstantNotPresentException enumOperationDialog) {
        return null;
    }

    strictfp InheritableThreadLocal createThreadLocal(DigestException httpRequestFragment) {
        return null;
    }
    protected Package pkg;
    public CodeSigner codeSigner;

    volatile ClassNotFoundException loadError;
}
