package com.solriria.calc.casio.office.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.view.display.CalcDisplayView;

/**
 * The list display: one page (input line over its result) per calculation, the newest at the
 * bottom. reset() starts a new page; the earlier ones stay above it.
 */
public class ListDisplayView extends LinearLayout {
    private float textSize = -1;

    public ListDisplayView(Context context) {
        this(context, null);
    }

    public ListDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Adds a new empty page and makes it the current one.
     */
    public void reset() {
        View page = LayoutInflater.from(getContext()).inflate(R.layout.list_display_page, this, false);
        addView(page);
        if (textSize > 0) {
            applyTextSize(page);
        }
    }

    public View getCurrentView() {
        if (getChildCount() == 0) {
            reset();
        }
        return getChildAt(getChildCount() - 1);
    }

    public void setTextSize(float size) {
        textSize = size;
        for (int i = 0; i < getChildCount(); i++) {
            applyTextSize(getChildAt(i));
        }
    }

    private void applyTextSize(View page) {
        ((CalcDisplayView) page.findViewById(R.id.display_input)).setTextSize(textSize);
        ((CalcDisplayView) page.findViewById(R.id.display_output)).setTextSize(textSize);
    }
}
