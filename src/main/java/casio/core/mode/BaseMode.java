/*
 * Base class for the solver modes: it keeps an optional extra resource id and builds the label
 * that getDisplayLabel returns. The label depends on the runtime type. Equation and inequality
 * modes get a polynomial in x, highest power first, built from getDegree and getOperator. System
 * modes get one linear equation over getUnknownCount unknowns. Any other subclass gets an empty
 * label.
 */
package casio.core.mode;

import android.content.Context;
import android.text.SpannableStringBuilder;

import casio.theme.HtmlHelper;

abstract class BaseMode implements SolvableMode {
    private StackOverflowError overflowError;
    public Process process;
    /**
     * Stays 0 when the no-argument constructor is used.
     */
    private int extraResId;

    public BaseMode() {

    }
    public BaseMode(int drawable) {
        this.extraResId = drawable;

    }

    @Override
    public int getExtraResId() {
        return extraResId;
    }

    @Override
    public CharSequence getDisplayLabel(Context context) {
        String[] variable = new String[]{"a", "b", "c", "d", "e", "f", "g"};
        String[] platformNunber = new String[]{"x", "y", "z", "t", "u", "v", "w"};
        if (this instanceof InequalityMode
                || this instanceof EquationMode) {
            // Coefficients with descending powers of x, then the operator and 0
            SpannableStringBuilder ss = new SpannableStringBuilder();
            int degree = getDegree();
            // degree counts down to 0 while i steps through the coefficient letters. For degree 2
            // the terms are a·x², then b·x, then c, giving ax² + bx + c. The exponent is shown
            // only from 2 up, and ' + ' follows every term except the constant.
            for (int i = 0; degree >= 0; degree--) {
                final StringBuilder sb = new StringBuilder();
                sb.append(variable[i++]);
                if (degree >= 1) {
                    sb.append("<b>x</b>");
                }
                if (degree >= 2) {
                    sb.append(String.format("<sup><small>%s</small></sup>", degree + ""));
                }
                ss.append(HtmlHelper.toSpanned(sb.toString()));
                if (degree != 0) {
                    ss.append(" + ");
                }
            }
            String op = getOperator();
            ss.append(" ");
            // Only <= and >= are replaced, with the ≤ and ≥ signs; '=', '<' and '>' are shown as
            // given.
            switch (op) {
                case "<=":
                    op = "\u2264";
                    break;
                case ">=":
                    op = "\u2265";
            }
            ss.append(op);
            ss.append(" 0");
            return ss;
        } else if (this instanceof SystemMode) {
            // One subscripted coefficient per unknown, the last one after " = "
            int n = ((SystemMode) this).getUnknownCount();
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            // Runs n + 1 times: each unknown gets a subscripted coefficient and its bold letter,
            // and the extra last coefficient is the right side. For n = 2 the label is aₙx + bₙy =
            // cₙ.
            for (int i = 0; i <= n; i++) {
                stringBuilder.append(variable[i]).append(HtmlHelper.toSpanned("<sub><small>n</small></sub>"));
                if (i != n) {
                    stringBuilder.append(HtmlHelper.toSpanned("<b>" + platformNunber[i] + "</b>"));
                }
                if (i < n - 1) {
                    stringBuilder.append(" + ");
                } else if (i == n - 1) {
                    stringBuilder.append(" = ");
                }
            }
            return stringBuilder;
        } else {
            return "";
        }
    }

    protected Thread getWorker() {
        return null;
    }
}
