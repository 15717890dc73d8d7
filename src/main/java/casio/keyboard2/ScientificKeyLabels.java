/*
 * Supplies the labels printed on scientific keyboard keys. It overrides the base label table for a
 * fixed set of key ids and sends every other id to it. ScientificKeyboard installs an instance as
 * its label source. Its secondary-key bindings borrow the actions of the same keys whose labels
 * are borrowed here, so a key's face and its behaviour stay paired.
 */
package casio.keyboard2;

import casio.keyboard.BaseKeyboardFragment;

import com.solriria.calc.casio.office.R;

import java.io.BufferedReader;
import java.io.FilterWriter;
import java.io.InputStream;
import java.nio.ByteBuffer;

class ScientificKeyLabels extends BaseKeyLabels {

    public ScientificKeyLabels(BaseKeyboardFragment fragment) {
        super(fragment);
    }

    @Override
    public ButtonLabel labelsFor(int id) {
        // Every branch assigns label; ids without a case here get whatever the base table returns,
        // null included.
        ButtonLabel label = null;

        switch (id) {
            // RCL shows store and recall, with null passed as the third label.
            case R.id.btn_rcl:
                label = new ButtonLabel(R.string.keyboard_action_store, R.string.keyboard_action_recall, null);
                break;

            // The three labels line up with ScientificKeyboard's btn_neg bindings: sign toggle on
            // NORMAL, log10 on SHIFT, then variable A.
            case R.id.btn_neg:
                label = new ButtonLabel(R.string.keyboard_operator_negative, R.string.keyboard_function_log10, R.string.keyboard_variable_a);
                break;

            case R.id.btn_open_parentheses:
                label = new ButtonLabel(R.string.keyboard_open_parentheses, R.string.keyboard_function_abs, R.string.keyboard_variable_x);
                break;

            case R.id.btn_closed_parentheses:
                label = new ButtonLabel(R.string.keyboard_close_parentheses, R.string.keyboard_term_separator, R.string.keyboard_variable_y);
                break;

            case R.id.btn_calc:
                label = new ButtonLabel(R.string.keyboard_action_options, "", "");
                break;

            // super.labelsFor(R.id.btn_calc) bypasses this class's own btn_calc case, so the ∫ key
            // shows the base CALC labels, not the options label above.
            case R.id.btn_defined_integrate:
                label = super.labelsFor(R.id.btn_calc);
                break;

            // One step further along: x⁻¹ shows the base ∫ labels, matching the ∫ actions
            // ScientificKeyboard gives it.
            case R.id.btn_reciprocal:
                label = super.labelsFor(R.id.btn_defined_integrate);
                break;

            case R.id.btn_eng:
                label = new ButtonLabel(R.string.keyboard_function_eng, R.string.keyboard_operator_polar, R.string.keyboard_constant_imaginary);
                break;

            case R.id.btn_hyp:
                label = new ButtonLabel(R.string.keyboard_function_reciprocal, R.string.keyboard_operator_factorial, R.string.keyboard_variable_c);
                break;

            case R.id.btn_log_n:
                label = new ButtonLabel(R.string.keyboard_variable_x, R.string.keyboard_function_sum, R.string.keyboard_function_product);
                break;
            case R.id.btn_log10:
                label = new ButtonLabel(R.string.keyboard_function_log_n, R.string.keyboard_ten_power, R.string.keyboard_base_binary);
                break;
            case R.id.btn_ans:
                label = new ButtonLabel(R.string.keyboard_var_ans, R.string.keyboard_operator_percent, R.string.keyboard_variable_pre_ans);
                break;
            case R.id.btn_s_to_d:
                label = new ButtonLabel(R.string.keyboard_convert_decimal_fraction,R.string.keyboard_convert_mixed_fraction,R.string.keyboard_variable_z);
                break;
            default:
                label = super.labelsFor(id);
                break;
        }

        return label;
    }

    protected BufferedReader openReader() {
        return null;
    }

    public FilterWriter openWriter() {
        return null;
    }
    private InputStream openStream(){
		return null;
	}

    private ByteBuffer readBuffer(){
		return null;
	}

    
}
