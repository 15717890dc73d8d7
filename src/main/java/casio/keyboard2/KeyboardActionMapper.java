/*
 * Turns a keyboard button id into the action that button triggers. descriptorForButton looks the
 * id up in a fixed map to a preference key and reads the function name stored under that key.
 * descriptorForFunction then matches that name against localized string resources and builds a
 * descriptor whose renderer calls the matching method on the keyboard controller. The controller
 * is fetched from the host fragment through getEngine when a renderer runs, not when the
 * descriptor is built.
 */
package casio.keyboard2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.solriria.calc.casio.office.R;

import java.io.DataOutputStream;
import java.io.FilterWriter;
import java.util.HashMap;

public class KeyboardActionMapper {
    public Process process;
    private Runnable pendingTask;
    private DataOutputStream dataOutput;
    /**
     * Fragment that owns this mapper; it is the source of both the application context and,
     * through getEngine, the keyboard controller.
     */
    private casio.keyboard.BaseKeyboardFragment host;
    private casio.settings.CalculatorSettings prefs;
    private Context context;
    // button id -> preference key holding the function assigned to that button
    private HashMap<Integer, Integer> buttonLabelIds;

    /**
     * The lint suppression covers the HashMap with Integer keys, which Android lint would
     * otherwise flag in favour of a SparseArray.
     */
    @SuppressLint("UseSparseArrays")
    KeyboardActionMapper(casio.keyboard.BaseKeyboardFragment fragment) {
        host = fragment;
        prefs = new casio.settings.CalculatorSettings(fragment.getAppContext());
        context = fragment.getAppContext();

        // Only these five buttons are configurable, and they use the same preference keys that
        // FunctionDescriptorFactory shows as labels. Any other id misses the map, so
        // descriptorForButton returns null for it.
        buttonLabelIds = new HashMap<>();
        buttonLabelIds.put(R.id.btn_fact, R.string.pref_key_simple_keyboard_fact_button);
        buttonLabelIds.put(R.id.btn_m_plus, R.string.pref_key_simple_keyboard_mplus_button);
        buttonLabelIds.put(R.id.btn_m_minus, R.string.pref_key_simple_keyboard_mminus_button);
        buttonLabelIds.put(R.id.btn_m_clear, R.string.pref_key_simple_keyboard_mc_button);
        buttonLabelIds.put(R.id.btn_m_recall, R.string.pref_key_simple_keyboard_mr_button);
    }

    /**
     * Compares str with exact equals against each function name from the current locale's
     * resources, in order, and returns at the first match. A stored name that differs in any way,
     * such as text saved under another locale, matches nothing and yields null. A null str throws
     * NullPointerException at the first comparison.
     */
    private casio.t.button.ButtonDescriptor descriptorForFunction(String str) {
        if (str.equals(context.getString(R.string.keyboard_function_prime_factor))) {
            return new casio.t.button.ButtonDescriptor(
                    casio.t.button.ButtonMode.NORMAL,
                    new casio.calc.util.ViewRenderer() {
                        @Override
                        public Boolean render(Object state, View view) {
                            // Both render arguments are ignored here and in every branch, so the
                            // action depends only on which branch built the renderer. This branch
                            // passes the controller's Boolean result straight back to the caller.
                            return getEngine().inputPrimeFactor();
                        }
                    });
        } else if (str.equals(context.getString(R.string.keyboard_m_plus))) {
            return new casio.t.button.ButtonDescriptor(
                    casio.t.button.ButtonMode.NORMAL,
                    new casio.calc.util.ViewRenderer() {
                        @Override
                        public Boolean render(Object state, View view) {
                            return getEngine().memoryPlus();
                        }
                    });
        } else if (str.equals(context.getString(R.string.keyboard_m_minus))) {
            return new casio.t.button.ButtonDescriptor(
                    casio.t.button.ButtonMode.NORMAL,
                    new casio.calc.util.ViewRenderer() {
                        @Override
                        public Boolean render(Object state, View view) {
                            return getEngine().memoryMinus();
                        }
                    });
        } else if (str.equals(context.getString(R.string.keyboard_m_clear))) {
            return new casio.t.button.ButtonDescriptor(
                    casio.t.button.ButtonMode.NORMAL,
                    new casio.calc.util.ViewRenderer() {
                        @Override
                        public Boolean render(Object state, View view) {
                            return getEngine().memoryClear();
                        }
                    });
        } else if (str.equals(context.getString(R.string.keyboard_m_recall))) {
            return new casio.t.button.ButtonDescriptor(
                    casio.t.button.ButtonMode.NORMAL,
                    new casio.calc.util.ViewRenderer() {
                        @Override
                        public Boolean render(Object state, View view) {
                            return getEngine().memoryRecall();
                        }
                    });
        } else if (str.equals(context.getString(R.string.keyboard_function_sin))) {
            return new casio.t.button.ButtonDescriptor(
                    casio.t.button.ButtonMode.NORMAL,
                    new casio.calc.util.ViewRenderer() {
                        @Override
                        public Boolean render(Object state, View view) {
                            // The trigonometric branches discard whatever the input call produces
                            // and always report false from render. The prime factor, memory and
                            // logarithm branches instead pass the controller's result through.
                            getEngine().inputSin();
                            return false;
                        }
                    });
        } else if (str.equals(context.getString(R.string.keyboard_function_arcsin))) {
            return new casio.t.button.ButtonDescriptor(
                    casio.t.button.ButtonMode.NORMAL,
                    new casio.calc.util.ViewRenderer() {
                        @Override
                        public Boolean render(Object state, View view) {
                            getEngine().inputArcsin();
                            return false;
                        }
                    });
        } else if (str.equals(context.getString(R.string.keyboard_function_cos))) {
            return new casio.t.button.ButtonDescriptor(
                    casio.t.button.ButtonMode.NORMAL,
                    new casio.calc.util.ViewRenderer() {
                        @Override
                        public Boolean render(Object state, View view) {
                            getEngine().inputCos();
                            return false;
                        }
                    });
        } else if (str.equals(context.getString(R.string.keyboard_function_arccos))) {
            return new casio.t.button.ButtonDescriptor(
                    casio.t.button.ButtonMode.NORMAL,
                    new casio.calc.util.ViewRenderer() {
                        @Override
                        public Boolean render(Object state, View view) {
                            getEngine().inputArccos();
                            return false;
                        }
                    });
        } else if (str.equals(context.getString(R.string.keyboard_function_tan))) {
            return new casio.t.button.ButtonDescriptor(
                    casio.t.button.ButtonMode.NORMAL,
                    new casio.calc.util.ViewRenderer() {
                        @Override
                        public Boolean render(Object state, View view) {
                            getEngine().inputTan();
                            return false;
                        }
                    });
        } else if (str.equals(context.getString(R.string.keyboard_function_arctan))) {
            return new casio.t.button.ButtonDescriptor(
                    casio.t.button.ButtonMode.NORMAL,
                    new casio.calc.util.ViewRenderer() {
                        @Override
                        public Boolean render(Object state, View view) {
                            getEngine().inputArctan();
                            return false;
                        }
                    });
        } else if (str.equals(context.getString(R.string.keyboard_function_cot))) {
            return new casio.t.button.ButtonDescriptor(
                    casio.t.button.ButtonMode.NORMAL,
                    new casio.calc.util.ViewRenderer() {
                        @Override
                        public Boolean render(Object state, View view) {
                            getEngine().inputCot();
                            return false;
                        }
                    });
        } else if (str.equals(context.getString(R.string.keyboard_function_arccot))) {
            return new casio.t.button.ButtonDescriptor(
                    casio.t.button.ButtonMode.NORMAL,
                    new casio.calc.util.ViewRenderer() {
                        @Override
                        public Boolean render(Object state, View view) {
                            getEngine().inputArccot();
                            return false;
                        }
                    });
        } else if (str.equals(context.getString(R.string.keyboard_function_ln))) {
            return new casio.t.button.ButtonDescriptor(
                    casio.t.button.ButtonMode.NORMAL,
                    new casio.calc.util.ViewRenderer() {
                        @Override
                        public Boolean render(Object state, View view) {
                            return getEngine().inputLn();
                        }
                    });
        } else if (str.equals(context.getString(R.string.keyboard_function_log10))) {
            return new casio.t.button.ButtonDescriptor(
                    casio.t.button.ButtonMode.NORMAL,
                    new casio.calc.util.ViewRenderer() {
                        @Override
                        public Boolean render(Object state, View view) {
                            return getEngine().inputLog10();
                        }
                    });
        }
        // Reached when the name matches none of the fifteen functions listed above.
        return null;
    }

    private IllegalThreadStateException getThreadStateError() {
        return null;
    }

    /**
     * Resolved again on every call, so a renderer built earlier acts on whatever keyboard the host
     * returns when it runs, not on one captured at construction.
     */
    protected casio.keyboard.KeyboardController getEngine() {
        return host.getKeyboard();
    }

    /**
     * ScientificActionMapper overrides this method and falls back to it for ids it does not catch.
     * For example, btn_m_plus maps to the mplus preference key. If that preference holds the
     * m_plus name, the result calls memoryPlus. If it holds the sin name, the result calls
     * inputSin and reports false.
     */
    public casio.t.button.ButtonDescriptor descriptorForButton(int id) {
        // Boxing lets an unmapped id come back as null from get instead of failing, and the null
        // is checked next.
        Integer labelId = buttonLabelIds.get(id);

        if (labelId != null) {
            // A new descriptor and renderer are built on each call and nothing is cached, so a
            // changed preference takes effect the next time this runs.
            return descriptorForFunction(prefs.getStringByRes(labelId, ""));
        } else {
            return null;
        }
    }

    protected IllegalStateException getStateError() {
        return null;
    }

    public Throwable getError() {
        return null;
    }

    protected FilterWriter getFilterWriter() {
        return null;
    }
}
