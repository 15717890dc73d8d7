/*
 * Maps each key id of the natural-display keyboard to a ButtonLabel that holds up to three labels,
 * given in the order main, SHIFT, ALPHA. ButtonHandlerBase creates one in its constructor and
 * calls labelsFor from registerButton with the button's own id, then passes the result to
 * MultiButton.setButtonLabel. A label is a string resource, a drawable resource or literal text,
 * and null marks a slot this map fills with nothing.
 */
package casio.keyboard2;

import casio.keyboard.BaseKeyboardFragment;

import com.solriria.calc.casio.office.R;

/**
 * Labels of the natural-display keyboard: main, SHIFT and ALPHA label of each key, as the
 * actions of {@link ButtonHandlerBase} bind them. Keys not listed keep the text of the layout.
 */
class BaseKeyLabels implements KeyLabelSource {
    /**
     * Kept from the constructor; labelsFor reads no state from it, so each result depends only on
     * the id passed in.
     */
    protected final BaseKeyboardFragment fragment;

    public BaseKeyLabels(BaseKeyboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ButtonLabel labelsFor(int id) {
        // A fresh ButtonLabel is built on each call, so callers never share one instance between
        // keys.
        switch (id) {
            case R.id.btn_zero:
                return new ButtonLabel(R.string.keyboard_digit_zero);
            case R.id.btn_one:
                // Literal strings such as "STAT" are SHIFT captions given as plain text rather
                // than as resources; here the ALPHA slot is left out.
                return new ButtonLabel(R.string.keyboard_digit_one, "STAT");
            case R.id.btn_two:
                return new ButtonLabel(R.string.keyboard_digit_two, "CMPLX");
            case R.id.btn_three:
                return new ButtonLabel(R.string.keyboard_digit_three);
            case R.id.btn_four:
                return new ButtonLabel(R.string.keyboard_digit_four, "MATRIX");
            case R.id.btn_five:
                return new ButtonLabel(R.string.keyboard_digit_five, "VECTOR");
            case R.id.btn_six:
                return new ButtonLabel(R.string.keyboard_digit_six);
            case R.id.btn_seven:
                return new ButtonLabel(R.string.keyboard_digit_seven);
            case R.id.btn_eight:
                return new ButtonLabel(R.string.keyboard_digit_eight);
            case R.id.btn_nine:
                return new ButtonLabel(R.string.keyboard_digit_nine);
            case R.id.btn_decimal_separator:
                return new ButtonLabel(R.string.keyboard_decimal_separator);
            case R.id.btn_add:
                return new ButtonLabel(R.string.keyboard_operator_plus);
            case R.id.btn_subtract:
                return new ButtonLabel(R.string.keyboard_operator_minus);
            case R.id.btn_multiply:
                return new ButtonLabel(R.string.keyboard_operator_multiply);
            case R.id.btn_divied:
                return new ButtonLabel(R.string.keyboard_operator_divide);
            case R.id.btn_equals:
                return new ButtonLabel(R.string.keyboard_operator_equals);
            case R.id.btn_open_parentheses:
                // A null SHIFT slot lets the ALPHA label, the variable X, go in third place
                // without a SHIFT caption.
                return new ButtonLabel(R.string.keyboard_open_parentheses, null, R.string.keyboard_variable_x);
            case R.id.btn_closed_parentheses:
                // The SHIFT label here is the term separator, matching the separator token that
                // ButtonHandlerBase inserts on SHIFT for this key.
                return new ButtonLabel(R.string.keyboard_close_parentheses, R.string.keyboard_term_separator, R.string.keyboard_variable_y);
            case R.id.btn_ans:
                return new ButtonLabel(R.string.keyboard_var_ans, R.string.keyboard_operator_percent);
            case R.id.btn_delete:
                return new ButtonLabel(R.string.keyboard_action_delete);
            case R.id.btn_clear:
                return new ButtonLabel(R.string.keyboard_action_clear);
            case R.id.btn_shift:
                return new ButtonLabel(R.string.keyboard_action_shift);
            case R.id.btn_alpha:
                return new ButtonLabel(R.string.keyboard_action_alpha);
            case R.id.btn_modes:
                return new ButtonLabel(R.string.keyboard_action_mode);
            case R.id.btn_left:
                // Arrow keys get drawables instead of text, and the same constructor takes both
                // kinds of resource id.
                return new ButtonLabel(R.drawable.ic_arrow_back_black_24dp);
            case R.id.btn_right:
                return new ButtonLabel(R.drawable.ic_arrow_forward_black_24dp);
            case R.id.btn_up:
                return new ButtonLabel(R.drawable.ic_keyboard_arrow_up_black_24dp, "HIST");
            case R.id.btn_down:
                return new ButtonLabel(R.drawable.ic_keyboard_arrow_down_black_24dp);
            case R.id.btn_sin:
                return new ButtonLabel(R.string.keyboard_function_sin, R.string.keyboard_function_arcsin, R.string.keyboard_variable_d);
            case R.id.btn_cos:
                return new ButtonLabel(R.string.keyboard_function_cos, R.string.keyboard_function_arccos, R.string.keyboard_variable_e);
            case R.id.btn_tan:
                return new ButtonLabel(R.string.keyboard_function_tan, R.string.keyboard_function_arctan, R.string.keyboard_variable_f);
            case R.id.btn_hyp:
                return new ButtonLabel(R.string.keyboard_function_cot, R.string.keyboard_function_arccot, R.string.keyboard_variable_c);
            case R.id.btn_sqrt:
                return new ButtonLabel(R.drawable.ic_function_sqrt, R.string.keyboard_function_surd);
            case R.id.btn_power:
                // The cast to Object picks the ButtonLabel constructor used for literal text when
                // the second argument is null.
                return new ButtonLabel((Object) "xʸ", null);
            case R.id.btn_square:
                return new ButtonLabel(R.string.keyboard_function_square);
            case R.id.btn_log10:
                return new ButtonLabel(R.string.keyboard_function_log10);
            case R.id.btn_ln:
                return new ButtonLabel(R.string.keyboard_function_ln);
            case R.id.btn_log_n:
                return new ButtonLabel(R.string.keyboard_function_log_n);
            case R.id.btn_reciprocal:
                return new ButtonLabel(R.string.keyboard_function_reciprocal, R.string.keyboard_operator_factorial);
            case R.id.btn_frac:
                return new ButtonLabel((Object) "□/□", null);
            case R.id.btn_neg:
                return new ButtonLabel(R.string.keyboard_operator_negative, R.string.keyboard_function_abs, R.string.keyboard_variable_a);
            case R.id.btn_exp:
                // Main label from a resource, with the SHIFT and ALPHA labels as literal symbols
                // for the constants this key inserts in those modes.
                return new ButtonLabel(R.string.keyboard_ten_power, "π", "e");
            case R.id.btn_s_to_d:
                return new ButtonLabel(R.string.keyboard_convert_decimal_fraction);
            case R.id.btn_m_plus:
                return new ButtonLabel(R.string.keyboard_m_plus, R.string.keyboard_m_minus, "M");
            case R.id.btn_rcl:
                return new ButtonLabel(R.string.keyboard_action_recall, R.string.keyboard_action_store);
            case R.id.btn_eng:
                return new ButtonLabel(R.string.keyboard_function_eng, "SI", R.string.keyboard_constant_imaginary);
            case R.id.btn_degree:
                // Three arguments with a literal main label and a resource ALPHA label; unlike the
                // two-argument literal calls, it needs no cast.
                return new ButtonLabel("°′″", null, R.string.keyboard_variable_b);
            case R.id.btn_calc:
                return new ButtonLabel((Object) "CALC", "SOLVE");
            case R.id.btn_defined_integrate:
                return new ButtonLabel((Object) "∫", null);
            // Ids not listed, such as txt_angle_mode and txt_output_type, get null, which
            // registerButton still passes to setButtonLabel.
            default:
                return null;
        }
    }
}
