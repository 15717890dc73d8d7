/*
 * Read-only expression display whose show and display methods both pass the list straight to the
 * inherited setExpression, so either name renders the same way.
 */
package com.solriria.calc.casio.office.view.display;

import android.content.Context;
import android.util.AttributeSet;

import casio.expr.array.ExpressionList;

/**
 * Read-only expression display of history rows, documents and tables.
 */
public class DisplayView extends CalcDisplayView {

    public DisplayView(Context context) {
        this(context, null);
    }

    public DisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(ExpressionList expression) {
        setExpression(expression);
    }

    public void display(ExpressionList expression) {
        setExpression(expression);
    }
}
