/*
 * Contract for calculator results: input and output token lists, exactness and complex flags, a
 * display label, and a rendering driven by FormatSettings. It also inherits the format conversions
 * of ResultVisitor and is marked Serializable and Cloneable.
 */
package casio.result;

import android.content.Context;

import casio.expr.array.ExpressionList;
import casio.settings.FormatSettings;

import java.io.Serializable;

public interface Result extends ResultVisitor, Serializable, Cloneable {

    ExpressionList getInputExpression();

    ExpressionList getOutputExpression();

    boolean isExact();

    boolean isComplex();

    String getLabel(final Context context);

    ExpressionList toExpression(FormatSettings formatSettings);
}
