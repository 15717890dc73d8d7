// Stand-in for jEdit's line manager (the code editor library's syntax package, not served by a
// registry): the lines of a text, found at its line feeds.
package org.c.a.a;

import java.util.ArrayList;

public class b_2 {
    private final CharSequence text;
    private final ArrayList<Integer> starts = new ArrayList<>();

    public b_2(CharSequence text) {
        this.text = text == null ? "" : text;
        starts.add(0);
        for (int i = 0; i < this.text.length(); i++) {
            if (this.text.charAt(i) == '\n') starts.add(i + 1);
        }
    }

    /** The number of lines. */
    public int a() {
        return starts.size();
    }

    /** The line that holds the offset. */
    public int a(int offset) {
        int line = 0;
        while (line + 1 < starts.size() && starts.get(line + 1) <= offset) line++;
        return line;
    }

    /** The offset where the line starts. */
    public int b(int line) {
        return starts.get(line);
    }

    /** The offset where the line ends, before its line feed. */
    public int c(int line) {
        return line + 1 < starts.size() ? starts.get(line + 1) - 1 : text.length();
    }
}
