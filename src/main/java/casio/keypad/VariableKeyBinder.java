/*
 * Binds the variable keys of the function keyboard to editor actions of a fragment. render casts
 * its input to BaseKeyboardFragment and calls bindVariableKeys. That method pairs a list of key
 * ids with a same-order list of renderers, adds each renderer as the NORMAL action of the key it
 * finds, and registers the key with the fragment. Afterwards the v and z keys also get a SHIFT
 * action. Each renderer's render calls its invoke, which calls the matching editor method.
 */
package casio.keypad;

import android.view.View;

import com.solriria.calc.casio.office.R;

import casio.calc.util.ViewRenderer;
import casio.keyboard.BaseKeyboardFragment;
import casio.view.button.MultiButton;
import casio.t.button.ButtonDescriptor;
import casio.t.button.ButtonMode;

import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.PrintStream;

/**
 * The Variable Key Binder. This class binds buttons to the
 * variable section in the function keyboard.
 *
 */
public class VariableKeyBinder implements ViewRenderer {

    @Override
    public Object render(Object input, View view) {
        // The cast throws ClassCastException for any other type; a null input passes the cast and
        // then fails at setMultiButton as soon as any key is found.
        return bindVariableKeys((BaseKeyboardFragment)input, view);
    }
    public java.lang.NullPointerException lastError;
    protected InvalidClassException fallbackError;
    public ObjectOutputStream logStream;

    private PrintStream logger;

    /**
     * Binds the variable keys.
     *
     * @return True if successful
     */
    public Object bindVariableKeys(final BaseKeyboardFragment fragment, View keyboardPad) {

        // With no pad there is nothing to search, so this is the only path that returns false.
        if (keyboardPad == null) {
            return false;
        }

        // All of the variable buttons
        int[] variableButtonIds = new int[]{
                R.id.btn_var_x_2,
                R.id.btn_var_y_2,
                R.id.btn_var_r,
                R.id.btn_var_s,
                R.id.btn_var_t,
                R.id.btn_var_u,
                R.id.btn_var_v,
                R.id.btn_var_z
        };

        // Reassigned on each pass of the loop below; it only carries the renderer for the current
        // index.
        ViewRenderer defaultContextRenderer;
        // Must stay index-aligned with variableButtonIds: entry i is the action for id i, so ids
        // x, y, r, s, t, u, v, z map in order to onVariableX through onVariableZ. An extra id
        // without a renderer here would make the loop throw ArrayIndexOutOfBoundsException.
        ViewRenderer[] contextRenderers = new ViewRenderer[]{
                new ViewRenderer() { // x
                    public Boolean invoke(Object o, View input) {
                        fragment.getEditor().onVariableX();
                        // Returns false whatever the editor does, as do the other seven NORMAL
                        // actions.
                        return false;
                    }

                    @Override
                    public Object render(Object input, View view) {
                        return invoke(input, view);
                    }
                },
                new ViewRenderer() { // y
                    public Boolean invoke(Object o, View input) {
                        fragment.getEditor().onVariableY();
                        return false;
                    }

                    @Override
                    public Object render(Object input, View view) {
                        return invoke(input, view);
                    }
                },
                new ViewRenderer() { // r
                    public Boolean invoke(Object o, View input) {
                        fragment.getEditor().onVariableR();
                        return false;
                    }

                    @Override
                    public Object render(Object input, View view) {
                        return invoke(input, view);
                    }
                },
                new ViewRenderer() { // s
                    public Boolean invoke(Object o, View input) {
                        fragment.getEditor().onVariableS();
                        return false;
                    }

                    @Override
                    public Object render(Object input, View view) {
                        return invoke(input, view);
                    }
                },
                new ViewRenderer() { // t
                    public Boolean invoke(Object o, View input) {
                        fragment.getEditor().onVariableT();
                        return false;
                    }

                    @Override
                    public Object render(Object input, View view) {
                        return invoke(input, view);
                    }
                },
                new ViewRenderer() { // u
                    public Boolean invoke(Object o, View input) {
                        fragment.getEditor().onVariableU();
                        return false;
                    }

                    @Override
                    public Object render(Object input, View view) {
                        return invoke(input, view);
                    }
                },
                new ViewRenderer() { // v
                    public Boolean invoke(Object o, View input) {
                        fragment.getEditor().onVariableV();
                        return false;
                    }

                    @Override
                    public Object render(Object input, View view) {
                        return invoke(input, view);
                    }
                },
                new ViewRenderer() { // z
                    public Boolean invoke(Object o, View input) {
                        fragment.getEditor().onVariableZ();
                        return false;
                    }

                    @Override
                    public Object render(Object input, View view) {
                        return invoke(input, view);
                    }
                }
        };

        // Apply Rendering contexts
        for (int i = 0; i < variableButtonIds.length; i++) {
            // Looks up the id at index i; for example i = 6 finds btn_var_v and pairs it with the
            // v renderer at contextRenderers[6].
            MultiButton button = keyboardPad
                    .findViewById(variableButtonIds[i]);
            // A missing key is skipped, and later indices still pair with their own renderers.
            if (button != null) {
                defaultContextRenderer = contextRenderers[i];

                button.addKeys(new ButtonDescriptor(ButtonMode.NORMAL,defaultContextRenderer));
                // Each found key is registered with the fragment only after its NORMAL action is
                // added; this binder uses setMultiButton rather than a bindButton step.
                fragment.setMultiButton(button);
            }
        }

        // Shift actions for the v and z keys
        MultiButton differentialVButton = keyboardPad
                .findViewById(R.id.btn_var_v);
        // The v key is looked up again rather than kept from the loop. It gets its SHIFT action
        // after the loop's NORMAL action and is not passed to setMultiButton a second time.
        if (differentialVButton != null) {
            ButtonDescriptor vbd = new ButtonDescriptor(ButtonMode.SHIFT,new ViewRenderer() {
                public Boolean invoke(Object o, View input) {
                    // Unlike the NORMAL actions, returns the editor's own result instead of a
                    // fixed false.
                    return fragment.getEditor().onVariableVShift();
                }

                @Override
                public Object render(Object input, View view) {
                    return invoke(input, view);
                }
            });
            differentialVButton.addKeys(vbd);
        }

        MultiButton differentialZButton = keyboardPad
                .findViewById(R.id.btn_var_z);
        // Same pattern as the v key: a second lookup, then a SHIFT action that returns
        // onVariableZShift's result.
        if (differentialZButton != null) {
            differentialZButton.addKeys(
                    new ButtonDescriptor(ButtonMode.SHIFT,new ViewRenderer() {
                public Boolean invoke(Object o, View input) {
                    return fragment.getEditor().onVariableZShift();
                }

                @Override
                public Object render(Object input, View view) {
                    return invoke(input, view);
                }
            }));
        }

        // Returns true whenever the pad was non-null, even if none of the keys were found in it.
        return true;
    }
}
