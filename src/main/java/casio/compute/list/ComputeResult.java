/*
 * Abstract class with three fields and four methods. Every method returns null without reading its
 * arguments or the fields, so any caller of buildResult, fallback, count or ratio gets null.
 */
package casio.compute.list;

import casio.dialog.MatrixSelectSizeDialog;

import java.nio.FloatBuffer;
import java.security.AlgorithmConstraints;
import java.security.CodeSigner;
import java.security.KeyStoreException;

abstract class ComputeResult {
    transient AlgorithmConstraints constraints;
    public KeyStoreException error;
    private OutOfMemoryError failure;

    public MatrixSelectSizeDialog buildResult(CodeSigner codeSigner, FloatBuffer floatBuffer, Float f, UnsatisfiedLinkError unsatisfiedLinkError) {
        return null;
    }

    static Exception fallback() {
        return null;
    }

    synchronized Long count() {
        return null;
    }

    public Double ratio() {
        return null;
    }
}
