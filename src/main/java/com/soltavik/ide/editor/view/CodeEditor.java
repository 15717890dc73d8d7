/*
 * Sets up a multi-line, monospace text field whose colours come from an EditorTheme and whose name
 * suggestions use NameTokenizer. The theme is loaded lazily from EditorPreferences until setTheme
 * replaces it. Each constructor runs init, which applies the colours before it creates the
 * EditorHighlighter, so applying colours never reaches the highlighter. A Document from
 * getDocument forwards a mode to that highlighter through setPath, and setTheme hands the
 * highlighter its current path again once a mode has been set.
 */
package com.soltavik.ide.editor.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatMultiAutoCompleteTextView;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.MultiAutoCompleteTextView;

import com.jecelyin.editor.v2.EditorPreferences;
import com.soltavik.ide.editor.EditorHighlighter;
import com.soltavik.ide.editor.theme.model.EditorTheme;

/**
 * Code editor: a multi-line text field in the editor theme's colours that suggests names as they are
 * typed, and colours the code of its document's mode.
 */
public class CodeEditor extends AppCompatMultiAutoCompleteTextView {
    private EditorTheme theme;
    private EditorHighlighter highlighter;
    private int initLineNumber;

    public CodeEditor(Context context) {
        super(context);
        init();
    }

    public CodeEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CodeEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all three constructors, so the highlighter exists before any public method can
     * reach setTheme.
     */
    private void init() {
        setTypeface(Typeface.MONOSPACE);
        setGravity(Gravity.TOP | Gravity.START);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        setHorizontallyScrolling(false);
        setTokenizer(new NameTokenizer());
        applyColors();
        highlighter = new EditorHighlighter(getContext(), this);
    }

    public EditorTheme getEditorTheme() {
        // Loaded on first use, which is during init by applyColors; after setTheme the given theme
        // is kept instead, and a null one makes the next call load from preferences again.
        if (theme == null) {
            theme = EditorPreferences.getInstance(getContext()).getEditorTheme();
        }
        return theme;
    }

    public void setTheme(EditorTheme theme) {
        this.theme = theme;
        applyColors();
        // No path exists until a Document's setMode runs, so the highlighter is given its path
        // again only once one has been set.
        if (highlighter.getPath() != null) {
            highlighter.setPath(highlighter.getPath());
        }
    }

    private void applyColors() {
        setTextColor(getEditorTheme().getTextColor());
        setBackgroundColor(getEditorTheme().getBackgroundColor());
    }

    /**
     * Each call builds a new Document, but every one is an inner object of this editor and drives
     * the same highlighter.
     */
    public Document getDocument() {
        return new Document();
    }

    public void setInitLineNumber(int lineNumber) {
        this.initLineNumber = lineNumber;
    }

    /**
     * The text's language: setMode("mathematica") colours Mathematica code.
     */
    public class Document {
        public void setMode(String mode) {
            highlighter.setPath(mode);
        }
    }

    /**
     * Suggestions complete the name under the cursor: letters, digits and '$'.
     */
    private static class NameTokenizer implements MultiAutoCompleteTextView.Tokenizer {
        private static boolean isNamePart(char c) {
            return Character.isLetterOrDigit(c) || c == '$';
        }

        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            // Walks left over letters, digits and '$': in "a+foo$1" with the cursor at 7 the start
            // is 2, and a cursor right after a non-name character gives the cursor itself.
            int start = cursor;
            while (start > 0 && isNamePart(text.charAt(start - 1))) start--;
            return start;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            // Walks right while the characters are name parts; in "f(ab2)" from 2 it stops at 5,
            // before ')'.
            int end = cursor;
            while (end < text.length() && isNamePart(text.charAt(end))) end++;
            return end;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            // Returns the chosen suggestion unchanged, so nothing such as a space is added after
            // it.
            return text;
        }
    }
}
