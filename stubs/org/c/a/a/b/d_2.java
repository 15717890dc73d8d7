// Stand-in for jEdit's ModeProvider (the code editor library's syntax package, not served by a
// registry): the one mode known here is "mathematica".
package org.c.a.a.b;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();

    public static d_2 a() {
        return INSTANCE;
    }

    /** The mode of that name, or null when there is none. */
    public String a(String name) {
        return "mathematica".equals(name) ? name : null;
    }
}
