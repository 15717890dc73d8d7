package com.solriria.calc.casio.office.view.display;

import android.content.Context;
import android.util.AttributeSet;

import casio.expr.array.ExpressionList;

/**
 * Shows a calculation's results, aligned right; the display fragment sets the list as a whole.
 */
public class MathOutputView extends CalcDisplayView {

    public MathOutputView(Context context) {
        this(context, null);
    }

    public MathOutputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        alignRight = true;
    }

    public void setExpressions(ExpressionList expressions) {
        setExpression(expressions);
    }
}
