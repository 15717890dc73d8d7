package com.solriria.calc.casio.office.view.calcbutton;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

import casio.keyboard2.ButtonLabel;
import casio.t.button.ButtonDescriptor;
import casio.t.button.ButtonMode;
import casio.t.button.MultiButtonDescriptor;
import casio.view.button.MultiButton;
import casio.view.button.MultiButtonViewImpl;

/**
 * Key with a text label; its keys and labels are kept by a {@link MultiButtonViewImpl}.
 */
public class CalcTextButton extends AppCompatTextView implements MultiButton {
    private final MultiButtonViewImpl impl = new MultiButtonViewImpl(this);
    private float baseTextSize = -1;

    public CalcTextButton(Context context) {
        super(context);
    }

    public CalcTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalcTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A label wider than its key is drawn narrower, in steps of 1%, so that it stays on one line.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Paint paint = new Paint(getPaint());
        paint.setTextScaleX(1);
        float width = paint.measureText(getText().toString());
        int room = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        float scale = room > 0 && width > room ? (float) Math.floor(100 * room / width) / 100 : 1;
        // Glyph widths round, so a label drawn narrower is not quite narrower by its scale: it is measured again until it fits.
        paint.setTextScaleX(scale);
        while (scale < 1 && scale > 0.01f && paint.measureText(getText().toString()) > room) {
            scale = (Math.round(100 * scale) - 1) / 100f;
            paint.setTextScaleX(scale);
        }
        if (scale != getTextScaleX()) {
            setTextScaleX(scale);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void addKeys(ButtonDescriptor... keys) {
        impl.addKeys(keys);
    }

    @Override
    public void setKeyType(ButtonMode newKeyType) {
        impl.setKeyType(newKeyType);
    }

    @Override
    public boolean isActive() {
        return impl.isActive();
    }

    @Override
    public void clearKeys() {
        impl.clearKeys();
    }

    @Override
    public void setButtonLabel(ButtonLabel label) {
        impl.setButtonLabel(label);
    }

    @Override
    public void setDescriptor(MultiButtonDescriptor descriptor) {
        impl.setDescriptor(descriptor);
    }

    @Override
    public void setTextSizeScale(float newScale) {
        if (baseTextSize < 0) baseTextSize = getTextSize();
        setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize * newScale);
    }
}
