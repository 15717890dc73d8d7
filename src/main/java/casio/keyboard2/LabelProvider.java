/*
 * Maps a key's view id to its ButtonLabel for a programmer-style layout, using string resources,
 * drawable ids or literal strings in up to three slots: main, shift and alpha. Many keys keep the
 * ids of scientific functions but show other meanings here; for example, btn_square shows the
 * decimal base and btn_sin the variable D. A new ButtonLabel is built on each call, and none is
 * cached.
 */
package casio.keyboard2;

import com.solriria.calc.casio.office.R;

import java.io.ByteArrayInputStream;
import java.io.CharConversionException;
import java.io.LineNumberReader;
import java.math.MathContext;
import java.nio.ReadOnlyBufferException;

class LabelProvider implements KeyLabelSource {
    public MathContext mathContext;
    protected ClassNotFoundException classNotFound;
    protected ReadOnlyBufferException readOnlyError;

    private ByteArrayInputStream inputStream() {
        return null;
    }

    /**
     * The case labels need R.id values to be compile-time constants. A call with a single int
     * resource resolves to ButtonLabel(Integer) by boxing, so main holds an Integer and the key
     * stays enabled.
     */
    @Override
    public ButtonLabel labelsFor(int buttonId) {
        ButtonLabel label;

        switch (buttonId) {
            // Both shift keys share one label, as do both alpha keys below.
            case R.id.btn_shift:
            case R.id.btn_shift2:
                label = new ButtonLabel(R.string.keyboard_action_shift);
                break;
            case R.id.btn_alpha:
            case R.id.btn_alpha2:
                label = new ButtonLabel(R.string.keyboard_action_alpha);
                break;
            case R.id.btn_delete:
                label = new ButtonLabel(R.string.keyboard_action_delete);
                break;
            case R.id.btn_clear:
                label = new ButtonLabel(R.string.keyboard_action_clear);
                break;
            case R.id.btn_up:
                // Arrow keys put drawable ids in the same Integer slot that other keys use for
                // string ids.
                label = new ButtonLabel(R.drawable.ic_keyboard_arrow_up_black_24dp);
                break;
            case R.id.btn_down:
                label = new ButtonLabel(R.drawable.ic_keyboard_arrow_down_black_24dp);
                break;
            case R.id.btn_left:
                label = new ButtonLabel(R.drawable.ic_arrow_back_black_24dp);
                break;
            case R.id.btn_right:
                label = new ButtonLabel(R.drawable.ic_arrow_forward_black_24dp);
                break;
            case R.id.btn_ans:
                label = new ButtonLabel(R.string.keyboard_var_ans);
                break;
            case R.id.btn_multiply:
                // Arithmetic keys leave shift null and put an integer function in alpha, e.g. gcd
                // on multiply and lcm on divide.
                label = new ButtonLabel(R.string.keyboard_operator_multiply, null, R.string.keyboard_function_gcd);
                break;
            case R.id.btn_divied:
                label = new ButtonLabel(R.string.keyboard_operator_divide, null, R.string.keyboard_function_lcm);
                break;
            case R.id.btn_add:
                label = new ButtonLabel(R.string.keyboard_operator_plus, null, R.string.keyboard_function_ceiling);
                break;
            case R.id.btn_subtract:
                label = new ButtonLabel(R.string.keyboard_operator_minus, null, R.string.keyboard_function_floor);
                break;
            case R.id.btn_modes:
                label = new ButtonLabel(R.string.keyboard_action_mode);
                break;
            case R.id.btn_calc:
                // btn_calc shows AND, with NAND on shift. Further down, btn_defined_integrate
                // pairs OR with NOR and btn_reciprocal pairs XOR with XNOR, the operators that
                // BitButtonBinder.bindSecondaryKeys inserts for those two ids.
                label = new ButtonLabel(R.string.keyboard_bit_operator_and, R.string.keyboard_bit_operator_nand, null);
                break;
            case R.id.btn_defined_integrate:
                label = new ButtonLabel(R.string.keyboard_bit_operator_or, R.string.keyboard_bit_operator_nor, null);
                break;

            case R.id.btn_decimal_separator:
                label = new ButtonLabel(R.string.keyboard_decimal_separator, null, R.string.keyboard_function_random_int);
                break;
            case R.id.btn_one:
                // Digit keys one to four put a literal width text in the shift slot;
                // BitButtonBinder sets 8, 16, 32 and 64-bit widths from these keys.
                label = new ButtonLabel(R.string.keyboard_digit_one,"8bit",null);
                break;
            case R.id.btn_two:
                label = new ButtonLabel(R.string.keyboard_digit_two,"16bit",null);
                break;
            case R.id.btn_three:
                label = new ButtonLabel(R.string.keyboard_digit_three,"32bit",null);
                break;
            case R.id.btn_four:
                label = new ButtonLabel(R.string.keyboard_digit_four,"64bit",null);
                break;
            case R.id.btn_five:
                label = new ButtonLabel(R.string.keyboard_digit_five);
                break;
            case R.id.btn_six:
                label = new ButtonLabel(R.string.keyboard_digit_six);
                break;
            case R.id.btn_seven:
                label = new ButtonLabel(R.string.keyboard_digit_seven);
                break;
            case R.id.btn_eight:
                label = new ButtonLabel(R.string.keyboard_digit_eight);
                break;
            case R.id.btn_nine:
                label = new ButtonLabel(R.string.keyboard_digit_nine);
                break;
            case R.id.btn_zero:
                label = new ButtonLabel(R.string.keyboard_digit_zero);
                break;

            case R.id.btn_frac:
                // Main is a literal string here, while shift and alpha are string resources for
                // the square and cube that BitButtonBinder.power inserts.
                label = new ButtonLabel("xʸ", R.string.keyboard_function_square, R.string.keyboard_function_cube);
                break;
            case R.id.btn_sqrt:
                label = new ButtonLabel(R.drawable.ic_function_sqrt, R.string.keyboard_function_cbrt, R.string.keyboard_function_surd);
                break;
            case R.id.btn_square:
                // btn_square, btn_power, btn_ln and btn_log10 show the four number bases: decimal,
                // hex, octal and binary. The HEX action of btn_power is bound in
                // BitButtonBinder.bindTertiaryKeys.
                label = new ButtonLabel(R.string.keyboard_base_decimal);
                break;
            case R.id.btn_power:
                label = new ButtonLabel(R.string.keyboard_base_hex);
                break;
            case R.id.btn_ln:
                label = new ButtonLabel(R.string.keyboard_base_oct);
                break;
            case R.id.btn_log10:
                label = new ButtonLabel(R.string.keyboard_base_binary);
                break;
            case R.id.btn_log_n:
                label = new ButtonLabel(R.string.keyboard_operator_bit_not);
                break;

            // btn_hyp, btn_sin, btn_cos, btn_tan, btn_neg and btn_degree show the variables C, D,
            // E, F, A and B; only btn_hyp has a shift label, abs.
            case R.id.btn_hyp:
                label = new ButtonLabel(R.string.keyboard_variable_c, R.string.keyboard_function_abs, null);
                break;
            case R.id.btn_sin:
                label = new ButtonLabel(R.string.keyboard_variable_d);
                break;
            case R.id.btn_cos:
                label = new ButtonLabel(R.string.keyboard_variable_e);
                break;
            case R.id.btn_tan:
                label = new ButtonLabel(R.string.keyboard_variable_f);
                break;
            // Rotate and bit-shift keys: btn_m_plus adds an unsigned right shift in its shift
            // slot, while btn_s_to_d has none.
            case R.id.btn_eng:
                label = new ButtonLabel(R.string.keyboard_function_rotate_right);
                break;
            case R.id.btn_rcl:
                label = new ButtonLabel(R.string.keyboard_function_rotate_left);
                break;
            case R.id.btn_m_plus:
                label = new ButtonLabel(R.string.keyboard_operator_shift_right, R.string.keyboard_operator_ushift_right, null);
                break;
            case R.id.btn_s_to_d:
                label = new ButtonLabel(R.string.keyboard_operator_shift_left, null, null);
                break;
            case R.id.btn_reciprocal:
                label = new ButtonLabel(R.string.keyboard_bit_operator_xor, R.string.keyboard_bit_operator_xnor, null);
                break;
            case R.id.btn_neg:
                label = new ButtonLabel(R.string.keyboard_variable_a);
                break;
            case R.id.btn_degree:
                label = new ButtonLabel(R.string.keyboard_variable_b);
                break;

            case R.id.btn_open_parentheses:
                label = new ButtonLabel(R.string.keyboard_open_parentheses, null, null);
                break;
            case R.id.btn_closed_parentheses:
                // The closing-parenthesis key carries the term separator on shift.
                label = new ButtonLabel(R.string.keyboard_close_parentheses, R.string.keyboard_term_separator, null);
                break;
            case R.id.btn_equals:
                label = new ButtonLabel(R.string.keyboard_operator_equals);
                break;

            default:
                // unknown buttons get empty labels
                label = new ButtonLabel("", "", "");
        }

        // Every branch assigns label, so the method always returns a non-null ButtonLabel, even
        // for an id it does not know.
        return label;
    }

    public LineNumberReader lineReader() {
        return null;
    }

    public NoClassDefFoundError classDefError() {
        return null;
    }

    public CharConversionException charError() {
        return null;
    }
}
