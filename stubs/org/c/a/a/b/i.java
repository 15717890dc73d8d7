// Stand-in for jEdit's Token (the code editor library's syntax package, not served by a registry):
// kind b, at offset c in its line, d characters long, then the next token f; kind 127 ends a line.
package org.c.a.a.b;

public class i {
    public static final byte END = 127;
    public byte b;
    public int c;
    public int d;
    public i f;

    public i(byte b, int c, int d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
