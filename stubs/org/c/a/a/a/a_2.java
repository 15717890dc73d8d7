// Stand-in for the font style of the jEdit syntax package that the code editor library carries
// (obfuscated there, not served by a registry): a() is the android.graphics.Typeface style.
package org.c.a.a.a;

public class a_2 {
    private final int typefaceStyle;

    public a_2(int typefaceStyle) {
        this.typefaceStyle = typefaceStyle;
    }

    public int a() {
        return typefaceStyle;
    }
}
