// Stand-in for jEdit's DefaultTokenHandler (the code editor library's syntax package, not served by a
// registry): collects the tokens of one line into a list that an END token closes; a() is the first.
package org.c.a.a.b;

public class a_2 {
    private i first;
    private i last;

    public void add(byte id, int offset, int length) {
        i token = new i(id, offset, length);
        if (first == null) {
            first = token;
        } else {
            last.f = token;
        }
        last = token;
    }

    public i a() {
        return first;
    }
}
