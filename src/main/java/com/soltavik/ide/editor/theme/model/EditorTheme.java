package com.soltavik.ide.editor.theme.model;

/**
 * A code editor theme, known by its name: the text, background and line colours, and one style per
 * token kind, indexed by the token id (index 7 styles errors).
 */
public class EditorTheme {
    private final String name;
    private final int textColor;
    private final int backgroundColor;
    private final LineStyle lineStyle;
    private final ThemeStyle[] styles;

    public EditorTheme(String name, int textColor, int backgroundColor, int lineColor, ThemeStyle[] styles) {
        this.name = name;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.lineStyle = new LineStyle(lineColor);
        this.styles = styles;
    }

    public String getName() {
        return name;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public LineStyle getLineStyle() {
        return lineStyle;
    }

    /**
     * The token styles, indexed by token id.
     */
    public ThemeStyle[] b() {
        return styles;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EditorTheme && name.equals(((EditorTheme) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    public static class LineStyle {
        private final int color;

        LineStyle(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }
}
