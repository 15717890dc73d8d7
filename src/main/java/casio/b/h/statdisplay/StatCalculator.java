/*
 * Declares three package-private methods: one strictfp, one synchronized on the instance and one
 * final. Each returns null regardless of its arguments, and the class keeps no fields.
 */
package casio.b.h.statdisplay;

import casio.dialog.MatrixDimensionDialog;

import java.nio.CharBuffer;
import java.security.CodeSource;
import java.time.MonthDay;
import java.time.Period;

public class StatCalculator {

	strictfp Thread calcThread() {
		return null;
	}

	synchronized CharBuffer charBufferFor(
			IllegalThreadStateException illegalThreadStateException,
			VerifyError verifyError, MatrixDimensionDialog matrixDimensionDialog, Short number) {
		return null;
	}

	final Period periodFor(Exception exception, MonthDay monthDay,
			CodeSource codeSource, BootstrapMethodError bootstrapMethodError) {
		return null;
	}

}
