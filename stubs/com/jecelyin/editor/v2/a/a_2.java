// Stand-in for the code editor library's highlight range (jecelyin's editor, not served by a
// registry): the text from a to b is drawn in style c.
package com.jecelyin.editor.v2.a;

import com.soltavik.ide.editor.theme.model.ThemeStyle;

public class a_2 {
    public int a;
    public int b;
    public ThemeStyle c;

    public a_2(int a, int b, ThemeStyle c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
