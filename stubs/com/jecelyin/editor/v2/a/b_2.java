// Stand-in for the code editor library's highlight buffer (jecelyin's editor, not served by a
// registry): it reads the editor's live text and splits each line into tokens of the mode
// "mathematica": comments (* *), strings, numbers, functions f[, built-in names, patterns x_ and
// operators.
package com.jecelyin.editor.v2.a;

import android.content.Context;

import org.c.a.a.b.i;

public class b_2 {
    private static final byte NULL = 0, COMMENT1 = 1, DIGIT = 5, FUNCTION = 6, KEYWORD1 = 8,
            KEYWORD2 = 9, LITERAL1 = 13, OPERATOR = 18;
    private String mode;
    private CharSequence text = "";

    /** Sets the mode; null leaves the text unstyled. */
    public void a(String mode, Context context) {
        this.mode = mode;
    }

    /** Sets the text that is read; edits show in it as they are made. */
    public void a(CharSequence text) {
        this.text = text;
    }

    /** Removes length characters at start: the live text already holds the edit. */
    public void a(int start, int length) {
    }

    /** Inserts the characters at start: the live text already holds the edit. */
    public void a(int start, CharSequence inserted) {
    }

    public org.c.a.a.b_2 a() {
        return new org.c.a.a.b_2(text);
    }

    /** True when a mode is set, so there is something to style. */
    public boolean b() {
        return mode != null;
    }

    /** Puts the characters of the line into the segment, from its offset 0. */
    public void a(int line, org.c.a.a.d_2 segment) {
        org.c.a.a.b_2 lines = a();
        String s = text.subSequence(lines.b(line), lines.c(line)).toString();
        segment.a = s.toCharArray();
        segment.b = 0;
        segment.c = s.length();
    }

    /** Hands the tokens of the line to the handler, offsets counted from the line start. */
    public void a(int line, org.c.a.a.b.a_2 handler) {
        org.c.a.a.b_2 lines = a();
        int start = lines.b(line);
        String s = text.subSequence(start, lines.c(line)).toString();
        int pos = 0;
        if (commentOpenAt(start)) {
            int close = s.indexOf("*)");
            pos = close < 0 ? s.length() : close + 2;
            handler.add(COMMENT1, 0, pos);
        }
        while (pos < s.length()) {
            char c = s.charAt(pos);
            int end = pos + 1;
            byte id;
            if (s.startsWith("(*", pos)) {
                int close = s.indexOf("*)", pos + 2);
                end = close < 0 ? s.length() : close + 2;
                id = COMMENT1;
            } else if (c == '"') {
                while (end < s.length() && s.charAt(end) != '"') end += s.charAt(end) == '\\' ? 2 : 1;
                end = Math.min(end + 1, s.length());
                id = LITERAL1;
            } else if (Character.isDigit(c)) {
                while (end < s.length() && (Character.isDigit(s.charAt(end)) || s.charAt(end) == '.')) end++;
                id = DIGIT;
            } else if (Character.isLetter(c) || c == '$') {
                while (end < s.length() && (Character.isLetterOrDigit(s.charAt(end)) || s.charAt(end) == '$')) end++;
                char next = end < s.length() ? s.charAt(end) : ' ';
                id = next == '[' ? FUNCTION : next == '_' ? KEYWORD2 : Character.isUpperCase(c) ? KEYWORD1 : NULL;
            } else if (Character.isWhitespace(c)) {
                while (end < s.length() && Character.isWhitespace(s.charAt(end))) end++;
                id = NULL;
            } else {
                id = OPERATOR;
            }
            handler.add(id, pos, end - pos);
            pos = end;
        }
        handler.add(i.END, s.length(), 0);
    }

    /** Whether a comment opened before the offset is still open there. */
    private boolean commentOpenAt(int offset) {
        boolean comment = false;
        boolean string = false;
        for (int k = 0; k + 1 < offset; k++) {
            char c = text.charAt(k);
            char next = text.charAt(k + 1);
            if (comment) {
                if (c == '*' && next == ')') {
                    comment = false;
                    k++;
                }
            } else if (string) {
                if (c == '\\') k++;
                else if (c == '"') string = false;
            } else if (c == '"') {
                string = true;
            } else if (c == '(' && next == '*') {
                comment = true;
                k++;
            }
        }
        return comment;
    }
}
