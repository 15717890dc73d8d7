/*
 * Displays a stored variable's value through the inherited expression display; clear blanks it
 * with an empty expression list, then resets the inherited state through clearState.
 */
package com.solriria.calc.casio.office.view.display;

import android.content.Context;
import android.util.AttributeSet;

import casio.expr.array.ExpressionList;

/**
 * Shows the value of a stored variable.
 */
public class VariableDisplay extends CalcDisplayView {

    public VariableDisplay(Context context) {
        this(context, null);
    }

    public VariableDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        setExpression(new ExpressionList());
        clearState();
    }
}
