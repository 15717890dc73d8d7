package com.soltavik.ide.editor;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import com.soltavik.ide.editor.theme.model.EditorTheme;
import com.soltavik.ide.editor.view.CodeEditor;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class EditorHighlighter implements TextWatcher {

    private final Context context;
    private final CodeEditor view;
    /**
     * Key is a 0-based line index; the value is the spans SpanStyler last set on that line, which
     * it removes before restyling the line.
     */
    private final HashMap<Integer, ArrayList<? extends CharacterStyle>> styleMap;
    private final SpanStyler spanner;
    private final com.jecelyin.editor.v2.a.b_2 parser;
    protected Thread worker;
    public BufferedInputStream stream;
    private String filePath;
    private int lineNumber;
    public IllegalAccessError accessError;

    public EditorHighlighter(Context context, CodeEditor view) {
        this.context = context;
        this.styleMap = new HashMap<>();
        this.spanner = new SpanStyler();
        this.parser = new com.jecelyin.editor.v2.a.b_2();
        this.view = view;
        this.lineNumber = 1;
        this.view.addTextChangedListener(this);
        this.view.setInitLineNumber(1);
    }

    private void applyHighlight(CodeEditor view) {
        EditorTheme theme = this.view.getEditorTheme();

        Editable editable = view.getEditableText();
        try {
            spanner.applyStyles(this.parser, theme, styleMap, editable, 0, lineNumber - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Double getScale() {
        return null;
    }

    public String getPath() {
        return this.filePath;
    }

    public void setPath(String path) {
        this.filePath = path;
        // The parser is configured for the path before restyling, because applyStyles does nothing
        // while parser.b() returns false.
        this.parser.a(org.c.a.a.b.d_2.a().a(path), this.context);
        applyHighlight(this.view);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int charAt, int i2, int i3) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            Editable editable = this.view.getEditableText();

            this.parser.a(editable);
            // The deletion goes in before the insertion at the same start, so replacing 2
            // characters with 3 at offset 10 sends a(10, 2) and then a(10, s.subSequence(10, 13)).
            if (before > 0) {
                this.parser.a(start, before);
            }
            if (count > 0) {
                this.parser.a(start, s.subSequence(start, start + count));
            }

            // Refreshed after every edit so that applyHighlight's range follows the current text.
            this.lineNumber = this.parser.a().a();

            org.c.a.a.b_2 stats = this.parser.a();
            // The affected lines come from the edit's start and the end of the inserted text; the
            // offsets derived from them bound the region whose colour spans are cleared.
            int startLine = stats.a(start);
            int endLine = stats.a(start + count);
            int startOffset = stats.b(startLine);
            int endOffset = stats.c(endLine);
            // Returns before touching any span, so the existing colours stay while parser.b() is
            // false.
            if (!this.parser.b()) {
                return;
            }
            // Removes every ForegroundColorSpan overlapping the range, including ones not tracked
            // in styleMap, before applyStyles repaints startLine to endLine.
            ForegroundColorSpan[] colorSpanList = editable.getSpans(startOffset, endOffset, ForegroundColorSpan.class);
            //remove old ForegroundColorSpan
            for (ForegroundColorSpan span : colorSpanList) {
                editable.removeSpan(span);
            }
            EditorTheme theme = this.view.getEditorTheme();
            spanner.applyStyles(this.parser, theme, styleMap, editable, startLine, endLine);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public int getLineNumber() {
        return lineNumber;
    }

    protected IllegalArgumentException getError() {
        return null;
    }

    public void highlightRange(int startOffset, int endOffset) {
        EditorTheme theme = this.view.getEditorTheme();
        Editable editable = this.view.getEditableText();
        try {
            // The cast always succeeds, because Editable extends Spannable.
            spanner.applyStylesQuiet(this.parser, theme, styleMap, (Spannable) editable, startOffset, endOffset, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void highlightLines(int firstLine, int lastLine) {
        EditorTheme theme = this.view.getEditorTheme();
        Editable editable = this.view.getEditableText();
        try {
            spanner.applyErrorSpans(this.parser, theme, styleMap, editable, firstLine - 1, lastLine - 1, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Error getLastError() {
        return null;
    }

    protected ByteArrayInputStream createStream() {
        return null;
    }

    public com.jecelyin.editor.v2.a.b_2 getParser() {
        return this.parser;
    }
}
