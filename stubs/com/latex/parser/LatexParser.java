// Stand-in for the LaTeX-to-expression parser the app takes its handwriting results through (no
// registry serves it). It turns the LaTeX of a math formula (fractions, powers, roots, basic
// functions, pi, e and the operator commands) into engine text and reads that with the app's own
// ExpressionParser.
package com.latex.parser;

import casio.calc.parser.ExpressionParser;
import casio.expr.array.ExpressionList;

public class LatexParser {

    private String text;
    private int pos;

    public ExpressionList parse(String latex) {
        return ExpressionParser.parse(translate(latex));
    }

    /** The engine text of the next atom: a command, a group, a power or one character. */
    private String next() {
        char c = text.charAt(pos++);
        switch (c) {
            case '\\':
                return command();
            case '{':
                pos--;
                return "(" + group() + ")";
            case '}':
                throw new IllegalArgumentException("Unbalanced } at " + pos);
            case '^':
                return "^(" + argument() + ")";
            case '[':
                return "(";
            case ']':
                return ")";
            default:
                if (c == 'e' && !isLetterAt(pos - 2) && !isLetterAt(pos)) {
                    return "E";
                }
                return Character.isWhitespace(c) ? "" : String.valueOf(c);
        }
    }

    private boolean isLetterAt(int i) {
        return i >= 0 && i < text.length() && Character.isLetter(text.charAt(i));
    }

    private String command() {
        int start = pos;
        while (pos < text.length() && Character.isLetter(text.charAt(pos))) {
            pos++;
        }
        if (pos == start) {
            // \, \; \! \  are spacing, \{ \} are braces
            char c = pos < text.length() ? text.charAt(pos++) : ' ';
            return c == '{' ? "(" : c == '}' ? ")" : "";
        }
        String name = text.substring(start, pos);
        switch (name) {
            case "frac":
            case "dfrac":
            case "tfrac":
                String numerator = argument();
                return "((" + numerator + ")/(" + argument() + "))";
            case "sqrt":
                if (skipSpaces() && text.charAt(pos) == '[') {
                    int close = text.indexOf(']', pos);
                    String index = translate(text.substring(pos + 1, close));
                    pos = close + 1;
                    return "Surd(" + argument() + "," + index + ")";
                }
                return "Sqrt(" + argument() + ")";
            case "left":
            case "right":
                return "";
            case "times":
            case "cdot":
                return "*";
            case "div":
                return "/";
            case "pi":
                return "Pi";
            case "infty":
                return "Infinity";
            case "ln":
                return function("Log");
            case "log":
                return function("Log10");
            case "exp":
                return function("Exp");
            case "sin":
            case "cos":
            case "tan":
            case "cot":
            case "sec":
            case "csc":
            case "sinh":
            case "cosh":
            case "tanh":
                return function(Character.toUpperCase(name.charAt(0)) + name.substring(1));
            case "arcsin":
            case "arccos":
            case "arctan":
                return function("Arc" + Character.toUpperCase(name.charAt(3)) + name.substring(4));
            default:
                throw new IllegalArgumentException("Unknown command \\" + name);
        }
    }

    /** A function whose argument is the parenthesised or braced part, or the atom, that follows. */
    private String function(String name) {
        if (skipSpaces() && text.startsWith("\\left", pos)) {
            pos += "\\left".length();
            skipSpaces();
        }
        if (pos < text.length() && text.charAt(pos) == '(') {
            return name + next();
        }
        return name + "(" + argument() + ")";
    }

    /** A braced group or the single atom that follows. */
    private String argument() {
        if (!skipSpaces()) {
            throw new IllegalArgumentException("Missing argument at " + pos);
        }
        return text.charAt(pos) == '{' ? group() : next();
    }

    /** The engine text of the braced group at pos, without its braces. */
    private String group() {
        int depth = 0;
        int start = pos + 1;
        for (int i = pos; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\') {
                i++;
            } else if (c == '{') {
                depth++;
            } else if (c == '}' && --depth == 0) {
                pos = i + 1;
                return translate(text.substring(start, i));
            }
        }
        throw new IllegalArgumentException("Unbalanced { at " + start);
    }

    private String translate(String part) {
        String outer = text;
        int outerPos = pos;
        text = part;
        pos = 0;
        StringBuilder out = new StringBuilder();
        while (pos < text.length()) {
            out.append(next());
        }
        text = outer;
        pos = outerPos;
        return out.toString();
    }

    /** Skips white space; true when something follows. */
    private boolean skipSpaces() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
        return pos < text.length();
    }
}
