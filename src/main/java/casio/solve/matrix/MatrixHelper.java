/*
 * Class with four instance methods, computeValue, createCompiler, createPermission and
 * createException, each returning null without reading its parameters. It has no fields, so
 * instances carry no state.
 */
package casio.solve.matrix;

import casio.dialog.MatrixDimensionDialog;
import casio.dialog.MatrixResultPopup;

import java.security.InvalidParameterException;

public class MatrixHelper {
    public Number computeValue(MatrixResultPopup matrixResultPopup) {
        return null;
    }

    public Compiler createCompiler(ThreadLocal threadLocal, AbstractMethodError abstractMethodError, IllegalAccessException illegalAccessException) {
        return null;
    }

    strictfp RuntimePermission createPermission() {
        return null;
    }

    public RuntimeException createException(InvalidParameterException invalidParameterException, MatrixDimensionDialog matrixDimensionDialog) {
        return null;
    }
}
