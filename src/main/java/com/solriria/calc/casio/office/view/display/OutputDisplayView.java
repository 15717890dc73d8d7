package com.solriria.calc.casio.office.view.display;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shows the result under a matrix or table input, aligned right.
 */
public class OutputDisplayView extends CalcDisplayView {

    public OutputDisplayView(Context context) {
        this(context, null);
    }

    public OutputDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        alignRight = true;
    }
}
