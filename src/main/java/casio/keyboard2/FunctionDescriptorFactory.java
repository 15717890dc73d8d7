/*
 * Supplies the label for each button on the simple keyboard. The clear button gets a fixed string
 * resource. The factorial button and the four memory buttons show the function name stored in
 * settings for that button, converted from HTML to styled text. The preference keys used here are
 * the same ones KeyboardActionMapper reads, so a button's label and its action come from one
 * stored value.
 */
package casio.keyboard2;

import android.content.Context;

import com.solriria.calc.casio.office.R;

import java.nio.ByteBuffer;

class FunctionDescriptorFactory implements KeyLabelSource {
    public NumberFormatException numberFormatError;
    protected ByteBuffer buffer;
    private AssertionError assertionError;
    private Context context;
    private casio.settings.CalculatorSettings prefs;

    /**
     * Only the settings reader and the context are kept; each labelsFor call queries prefs again
     * rather than holding the strings in this object.
     */
    public FunctionDescriptorFactory(Context c) {
        prefs = new casio.settings.CalculatorSettings(c);
        context = c;
    }

    @Override
    public ButtonLabel labelsFor(int id) {
        switch (id) {
            case R.id.btn_clear:
                return new ButtonLabel(R.string.keyboard_action_clear, false);

            case R.id.btn_fact:
                // The stored text is treated as HTML, so markup in the saved function name shapes
                // how the label is shown.
                return new ButtonLabel(casio.theme.HtmlHelper.toSpanned(prefs.getStringByRes(R.string.pref_key_simple_keyboard_fact_button, "")), false);

            case R.id.btn_m_plus:
                return new ButtonLabel(casio.theme.HtmlHelper.toSpanned(prefs.getStringByRes(R.string.pref_key_simple_keyboard_mplus_button, "")), false);

            case R.id.btn_m_minus:
                return new ButtonLabel(casio.theme.HtmlHelper.toSpanned(prefs.getStringByRes(R.string.pref_key_simple_keyboard_mminus_button, "")), false);

            case R.id.btn_m_clear:
                return new ButtonLabel(casio.theme.HtmlHelper.toSpanned(prefs.getStringByRes(R.string.pref_key_simple_keyboard_mc_button, "")), false);

            case R.id.btn_m_recall:
                return new ButtonLabel(casio.theme.HtmlHelper.toSpanned(prefs.getStringByRes(R.string.pref_key_simple_keyboard_mr_button, "")), false);
        }

        // Any id outside these six returns null; ScientificDescriptorFactory falls back to this
        // method for ids it does not handle itself.
        return null;
    }
}
