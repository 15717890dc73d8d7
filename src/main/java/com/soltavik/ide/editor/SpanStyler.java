/*
 * Turns parser output into Android spans, one line at a time. applyStyles walks the line range and
 * fetches each line's node chain. collectSpans turns the nodes into absolute ranges, merging
 * adjacent runs that share a style. applySpans then replaces the line's previous spans with
 * foreground, font-style and background spans. applyErrorSpans uses the same per-line map to
 * replace a line's spans with an error underline, so each line's entry holds whichever pass ran
 * last.
 */
package com.soltavik.ide.editor;

import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.soltavik.common.utils.DebugLog;
import com.soltavik.ide.editor.text.style.ErrorSpan;
import com.soltavik.ide.editor.theme.model.EditorTheme;
import com.soltavik.ide.editor.theme.model.ThemeStyle;
import com.jecelyin.editor.v2.a.a_2;
import com.jecelyin.editor.v2.a.b_2;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.c.a.a.b.i;

public class SpanStyler {
    private UnsupportedEncodingException encodingException;

    public StrictMath strictMath;

    /**
     * Apply Syntax Color
     */
    private void applySpans(Spannable spannable,
                            int lineNumber,
                            ArrayList<a_2> highlights,
                            HashMap<Integer, ArrayList<? extends CharacterStyle>> styles) {
        // Dropping the line's previous spans first keeps the map matched to what is on the text;
        // without it, repaints would stack spans.
        ArrayList<? extends CharacterStyle> oldSpans = styles.remove(lineNumber);
        if (oldSpans != null) {
            for (CharacterStyle span : oldSpans) {
                spannable.removeSpan(span);
            }
        }

        int maxLength = spannable.length();
        ArrayList<CharacterStyle> newSpans = new ArrayList<>(highlights.size());
        for (final a_2 hi : highlights) {
            // Clamps end offsets past the text, since Android's setSpan rejects ranges beyond the
            // text end.
            if (hi.b > maxLength) {
                DebugLog.warn("assert hi.endOffset %d > maxLength %d", hi.b, maxLength);
                hi.b = maxLength;
            }

            // Skips empty or inverted ranges, including ones emptied by clamping: a=12, b=15 with
            // length 10 becomes b=10, and 12 >= 10 is skipped.
            if (hi.a >= hi.b) {
                DebugLog.warn("hi.startOffset %d >= hi.endOffset %d", hi.a, hi.b);
                continue;
            }
            ForegroundColorSpan cs = new ForegroundColorSpan(hi.c.a());
            spannable.setSpan(cs, hi.a, hi.b, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            newSpans.add(cs);

            // A font-style span is added only when hi.c.c() is non-null and its a() is non-zero; a
            // background value of 0 adds no background span.
            if (hi.c.c() != null && hi.c.c().a() != 0) {
                StyleSpan ss = new StyleSpan(hi.c.c().a());
                spannable.setSpan(ss, hi.a, hi.b, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                newSpans.add(ss);
            }

            if (hi.c.b() != 0) {
                BackgroundColorSpan bcs = new BackgroundColorSpan(hi.c.b());
                spannable.setSpan(bcs, hi.a,hi.b, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                newSpans.add(bcs);
            }
        }

        // Stored even when empty, so the line's entry always reflects this pass.
        styles.put(lineNumber, newSpans);
    }

    private void collectSpans(ThemeStyle[] styles, b_2 parser, int line, i node, ArrayList<a_2> highlights) {
        // Node offsets are added to this line offset to get document offsets: a line offset of 40,
        // node.c 3 and node.d 5 give 43 to 48.
        final int lineOffset = parser.a().b(line);
        // Follows the chain through node.f until node.b equals 127; node.b also indexes the style
        // array.
        while (node.b != 127) {
            final int startOffset = lineOffset + node.c;
            final int endOffset = lineOffset + node.c + node.d;
            final ThemeStyle style = styles[node.b];
            // The node is advanced before the null check so that continue cannot loop on the same
            // node.
            node = node.f;

            // Nodes whose index has no ThemeStyle produce no range.
            if (style == null) {
                continue;
            }

            a_2 span;
            if (highlights.isEmpty()) {
                span = new a_2(startOffset, endOffset, style);
            } else {
                //合并颜色一致的span
                span = highlights.get(highlights.size() - 1);
                // A run with the same style that starts where the previous range ends extends it,
                // so [43,48) followed by [48,52) becomes [43,52).
                if (span.c.equals(style) && span.b == startOffset) {
                    span.b = endOffset;
                    continue;
                }
                span = new a_2(startOffset, endOffset, style);
            }
            highlights.add(span);
        }
    }

    public UnsupportedEncodingException getLastError() {
        return null;
    }

    /**
     * Error Underline
     */
    public void applyErrorSpans(b_2 parser,
                                EditorTheme theme,
                                HashMap<Integer,
                                        ArrayList<? extends CharacterStyle>> styles, Editable editable,
                                int firstLine, int lastLine, boolean notComment) {
        // A single segment object is reused for every line and refilled by parser.a(i, seg).
        org.c.a.a.d_2 seg = new org.c.a.a.d_2();
        for (int i = firstLine; i <= lastLine; i++) {
            ArrayList<? extends CharacterStyle> oldSpans = styles.remove(i);
            if (oldSpans != null) {
                for (CharacterStyle span : oldSpans) {
                    editable.removeSpan(span);
                }
            }

            parser.a(i, seg);
            int startOffset = seg.b;
            int endOffset = seg.b + seg.c;

            // Trims leading and trailing whitespace; the end loop stops one past startOffset, so "
            // x  " keeps just x.
            if (!notComment) {
                // skip space characters
                for (; startOffset < endOffset; startOffset++) {
                    if (!Character.isWhitespace(seg.charAt(startOffset))) {
                        break;
                    }
                }

                for (; endOffset - 1 > startOffset; endOffset--) {
                    if (!Character.isWhitespace(seg.charAt(endOffset - 1))) {
                        break;
                    }
                }
            }

            // Blank or all-whitespace lines get no new spans, and their old spans stay removed
            // with no map entry put back.
            if (startOffset >= endOffset) {
                continue;
            }
            // The span range is this value plus the trimmed positions inside the segment.
            final int offset = parser.a().b(i);

            ArrayList<CharacterStyle> newSpans = new ArrayList<>(2);
            //Error Style
            ThemeStyle errorStyle = theme.b()[7];

            org.c.a.a.a.a_2 fstyle = errorStyle.c();
            // The font-style span is optional, but every non-blank line gets the ErrorSpan.
            if (fstyle != null) { //error style
                StyleSpan ss = new StyleSpan(fstyle.a());
                newSpans.add(ss);
                editable.setSpan(ss, offset + startOffset, offset + endOffset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            //Underline
            ErrorSpan errorSpan = new ErrorSpan(errorStyle.a());
            newSpans.add(errorSpan);
            editable.setSpan(errorSpan, offset + startOffset, offset + endOffset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            styles.put(i, newSpans);
        }
    }

    public void applyStyles(b_2 parser,
                            EditorTheme theme,
                            HashMap<Integer, ArrayList<? extends CharacterStyle>> styles,
                            Spannable spannable,
                            int firstLine, int lastLine) {
        // Leaves the text and the map untouched while parser.b() is false.
        if (!parser.b()) {
            return;
        }

        ThemeStyle[] dstyles = theme.b();
        for (int line = firstLine; line <= lastLine; line++) {
            // A fresh holder for each line is filled by the parser, and its node chain feeds
            // collectSpans.
            org.c.a.a.b.a_2 hl = new org.c.a.a.b.a_2();
            parser.a(line, hl);
            i node = hl.a();
            ArrayList<a_2> highlights = new ArrayList<>();
            collectSpans(dstyles, parser, line, node, highlights);
            applySpans(spannable, line, highlights, styles);
        }
    }

    public void applyStylesQuiet(b_2 parser, EditorTheme theme, HashMap<Integer, ArrayList<? extends CharacterStyle>> styles, Spannable spannable, int startOffset, int endOffset, boolean highlightComment) {

    }

    public StringBuffer getBuffer() {
        return null;
    }

    protected FileNotFoundException getFileError() {
        return null;
    }
}
