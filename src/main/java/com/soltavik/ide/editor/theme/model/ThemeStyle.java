package com.soltavik.ide.editor.theme.model;

/**
 * How one kind of token is drawn: a() its colour, b() its background colour (0 for none), c() its
 * font style.
 */
public class ThemeStyle {
    private final int color;
    private final int backgroundColor;
    private final org.c.a.a.a.a_2 fontStyle;

    public ThemeStyle(int color, int backgroundColor, org.c.a.a.a.a_2 fontStyle) {
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.fontStyle = fontStyle;
    }

    public int a() {
        return color;
    }

    public int b() {
        return backgroundColor;
    }

    public org.c.a.a.a.a_2 c() {
        return fontStyle;
    }
}
