/*
 * Checks that a CodeEditor in "mathematica" mode under the AppCompat Light theme colours a
 * function name, a comment that spans a line break, and a string with the expected ARGB colours.
 */
package com.soltavik.ide.editor.view;

import static org.junit.Assert.assertEquals;

import android.text.Editable;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import android.view.ContextThemeWrapper;

import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CodeEditorTest {

    private static int colorAt(Editable text, int offset) {
        // Reads the colour of the last span returned for the one character at offset. The array
        // access throws ArrayIndexOutOfBoundsException if the character has no foreground span.
        ForegroundColorSpan[] spans = text.getSpans(offset, offset + 1, ForegroundColorSpan.class);
        return spans[spans.length - 1].getForegroundColor();
    }

    @Test
    public void mathematicaModeColoursTokensInTheThemeColours() {
        CodeEditor editor = new CodeEditor(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                android.support.v7.appcompat.R.style.Theme_AppCompat_Light));
        editor.getDocument().setMode("mathematica");
        // Offsets in this text: 0 is the E of Expand, 10 is the "(" that opens the comment, 15 is
        // the n of note after the line break, and 23 is the opening quote of the string.
        editor.setText("Expand[x] (* a\nnote *) \"s\"");
        Editable text = editor.getText();
        assertEquals(0xFF795E26, colorAt(text, 0));   // function, in the default Light theme
        assertEquals(0xFF008000, colorAt(text, 10));  // comment
        assertEquals(0xFF008000, colorAt(text, 15));  // comment continued on the next line
        assertEquals(0xFFA31515, colorAt(text, 23));  // string
    }
}
