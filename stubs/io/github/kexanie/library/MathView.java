/*
 * The library's view renders TeX in a web page, while this one is a TextView, so setText runs the
 * TeX through toText's regex passes into flat text. For example, \frac{1}{2} first becomes
 * (1)/(2), and then the brackets around single terms are dropped, giving 1/2.
 */
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the MathJax web view of the same name (no registry serves it): it shows the TeX it
 * is given as one line of plain text, with fractions, roots, powers, indices and the usual symbols
 * written out, and scrolls sideways when the line is wider than the view.
 */
public class MathView extends TextView {
    private static final Pattern FRAC = Pattern.compile("\\\\[dt]?frac\\{([^{}]*)\\}\\{([^{}]*)\\}");
    private static final Pattern SQRT = Pattern.compile("\\\\sqrt(?:\\[([^\\]]*)\\])?\\{([^{}]*)\\}");
    private static final Pattern POWER = Pattern.compile("\\^\\{([^{}]*)\\}");
    private static final Pattern INDEX = Pattern.compile("_\\{([^{}]*)\\}");
    private static final Pattern GROUP = Pattern.compile("\\{([^{}]*)\\}");
    private static final String[][] SYMBOLS = {
            {"\\left", ""}, {"\\right", ""}, {"\\cdot", "\u00b7"}, {"\\times", "\u00d7"}, {"\\div", "\u00f7"},
            {"\\pm", "\u00b1"}, {"\\pi", "\u03c0"}, {"\\infty", "\u221e"}, {"\\leq", "\u2264"}, {"\\geq", "\u2265"},
            {"\\neq", "\u2260"}, {"\\approx", "\u2248"}, {"\\theta", "\u03b8"}, {"\\angle", "\u2220"},
            {"\\,", " "}, {"\\;", " "}, {"\\quad", " "}, {"\\{", "{"}, {"\\}", "}"}, {"\\", ""}};

    public MathView(Context context) {
        this(context, null);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontallyScrolling(true);
        setSingleLine(true);
    }

    /**
     * Takes TeX, optionally between $$ delimiters.
     */
    public void setText(String tex) {
        super.setText(toText(tex));
    }

    @Override
    public int computeHorizontalScrollRange() {
        return super.computeHorizontalScrollRange();
    }

    private static String replaceAll(Pattern pattern, String text, String format) {
        String previous;
        do {
            previous = text;
            Matcher m = pattern.matcher(text);
            StringBuffer out = new StringBuffer();
            while (m.find()) {
                String replacement = format;
                for (int g = m.groupCount(); g >= 1; g--) {
                    replacement = replacement.replace("$" + g, m.group(g) == null ? "" : m.group(g));
                }
                m.appendReplacement(out, Matcher.quoteReplacement(replacement));
            }
            m.appendTail(out);
            text = out.toString();
        } while (!text.equals(previous));
        return text;
    }

    static String toText(String tex) {
        String text = tex == null ? "" : tex.replace("$$", "").trim();
        text = text.replaceAll("\\\\begin\\{\\w+\\}(\\{[^{}]*\\})?|\\\\end\\{\\w+\\}", "")
                .replace("\\\\", "; ").replace("&", ", ");
        for (int i = 0; i < 8; i++) {
            text = replaceAll(FRAC, text, "($1)/($2)");
            text = replaceAll(SQRT, text, "$1\u221a($2)");
            text = replaceAll(POWER, text, "^($1)");
            text = replaceAll(INDEX, text, "_$1");
        }
        for (String[] symbol : SYMBOLS) {
            text = text.replace(symbol[0], symbol[1]);
        }
        text = replaceAll(GROUP, text, "$1");
        return text.replaceAll("\\(([\\w.\u03c0]+)\\)", "$1").replaceAll("\\s+", " ");
    }
}
