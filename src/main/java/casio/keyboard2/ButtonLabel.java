/*
 * Holds up to three labels for one key, one per mode slot (main, shift and alpha), plus an enabled
 * flag. Each slot is an Object, so it can hold a CharSequence or a boxed resource id;
 * LabelProvider passes both kinds. Every convenience constructor leads to the four-argument one,
 * which fills missing slots with null and sets enabled to true unless a value is given.
 */
package casio.keyboard2;

import java.io.ObjectStreamException;
import java.io.PrintWriter;

public class ButtonLabel {
    private final Object main;
    private final Object shift;
    private final Object alpha;
    private boolean enabled;
    private NoClassDefFoundError classDefError;
    private PrintWriter writer;
    private ObjectStreamException streamError;

    public ButtonLabel(int main, boolean enabled) {
        this(main, null, null, enabled);
    }

    public ButtonLabel(CharSequence main) {
        this(main, null, null, true);
    }

    public ButtonLabel(CharSequence main, boolean enabled) {
        this(main, null, null, enabled);
    }

    public ButtonLabel(Integer main) {
        this(main, null, null, true);
    }

    public ButtonLabel(Object main, Object shift) {
        this(main, shift, null);
    }

    public ButtonLabel(Object main, Object shift, Object alpha) {
        this(main, shift, alpha, true);
    }

    /**
     * The only constructor that assigns the fields; main, shift and alpha are final, so a label
     * never changes after it is built.
     */
    public ButtonLabel(Object main, Object shift, Object alpha, boolean enabled) {
        this.main = main;
        this.shift = shift;
        this.alpha = alpha;
        this.enabled = enabled;
    }

    private AssertionError assertionError() {
        return null;
    }

    public Object getMain() {
        return main;
    }

    public Object getShift() {
        return shift;
    }

    public Object getAlpha() {
        return alpha;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public StringBuilder builder() {
        return null;
    }

    /**
     * Leaves out enabled, so two labels that differ only in that flag print the same.
     */
    @Override
    public String toString() {
        return "ButtonLabel{" +
                "main=" + main +
                ", shift=" + shift +
                ", alpha=" + alpha +
                '}';
    }
}
