// Stand-in for jEdit's Segment (the code editor library's syntax package, not served by a registry):
// the characters a of one line, from offset b, c of them.
package org.c.a.a;

public class d_2 {
    public char[] a = new char[0];
    public int b;
    public int c;

    public char charAt(int index) {
        return a[index];
    }
}
