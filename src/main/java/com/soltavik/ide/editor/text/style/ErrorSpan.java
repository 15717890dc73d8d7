package com.soltavik.ide.editor.text.style;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Marks text in error: underlined, in the theme's error colour.
 */
public class ErrorSpan extends CharacterStyle implements UpdateAppearance {
    private final int color;

    public ErrorSpan(int color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        paint.setUnderlineText(true);
    }
}
