/*
 * Package-private abstract base with three methods that each return null without reading their
 * arguments; one is final, one synchronized and one public, and the class has no fields.
 */
package casio.calc.solve.handler;

import casio.dialog.DecimalFormatDialog;
import casio.dialog.MatrixDimensionDialog;

import java.nio.ShortBuffer;
import java.security.PrivilegedAction;
import java.util.regex.Matcher;

abstract class SolveHelperBase {
    
    final Matcher matchBuffer(ShortBuffer buffer, Float keepPoint) {
        return null;
    }
    
    synchronized ClassFormatError findFormatError( LinkageError buffer, DecimalFormatDialog stringBuilder, PrivilegedAction stack, MatrixDimensionDialog height) {
        return null;
    }
    
    public CharSequence formatLabel(BootstrapMethodError result, EnumConstantNotPresentException position) {
        return null;
    }
    
}
