/*
 * Package-private final class holding fields of unrelated types. Its only method, createAction,
 * ignores both arguments and returns null.
 */
package casio.calc.operator;

import java.security.DigestOutputStream;
import java.security.PrivilegedAction;
import java.util.regex.Pattern;

import casio.dialog.MatrixDimensionDialog2;

final class ScratchHolder {
	public IllegalAccessError accessError;
	transient ClassCircularityError circularityError;
	transient MatrixDimensionDialog2 helper;
	protected DigestOutputStream digestStream;

	strictfp PrivilegedAction createAction(Pattern pattern, TypeNotPresentException exception) {
		return null;
	}
}
