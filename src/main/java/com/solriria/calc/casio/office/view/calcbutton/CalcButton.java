/*
 * Image key that hands each MultiButton call except setTextSizeScale to a MultiButtonViewImpl
 * bound to this view; that object holds the key's descriptors, labels and mode.
 */
package com.solriria.calc.casio.office.view.calcbutton;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import casio.keyboard2.ButtonLabel;
import casio.t.button.ButtonDescriptor;
import casio.t.button.ButtonMode;
import casio.t.button.MultiButtonDescriptor;
import casio.view.button.MultiButton;
import casio.view.button.MultiButtonViewImpl;

/**
 * Key with an image label; its keys and labels are kept by a {@link MultiButtonViewImpl}.
 */
public class CalcButton extends AppCompatImageView implements MultiButton {
    /**
     * A field initialiser runs before each constructor body, so every constructor gets the
     * delegate.
     */
    private final MultiButtonViewImpl impl = new MultiButtonViewImpl(this);

    public CalcButton(Context context) {
        super(context);
    }

    public CalcButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalcButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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

    /**
     * With an image label there is no text size, so this call changes nothing.
     */
    @Override
    public void setTextSizeScale(float newScale) {
    }
}
