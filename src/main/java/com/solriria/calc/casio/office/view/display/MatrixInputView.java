package com.solriria.calc.casio.office.view.display;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Editor of one matrix cell, and the input line of the matrix screens.
 */
public class MatrixInputView extends CalcDisplayView {

    public MatrixInputView(Context context) {
        this(context, null);
    }

    public MatrixInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
