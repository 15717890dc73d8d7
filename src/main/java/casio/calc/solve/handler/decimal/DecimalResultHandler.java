/*
 * Pages a single decimal Result. The first page shows it with a label that wraps two string
 * resources as "Result (...)", and any later equals press returns to normal evaluation. The shown
 * value becomes the pending result, so the base class's S⇔D logic converts it.
 */
package casio.calc.solve.handler.decimal;

import casio.calc.solve.handler.BaseSolveResultHandler;
import casio.result.Result;
import casio.parser.token.StringToken;
import casio.parser.token.Token;
import casio.expr.array.ExpressionList;

import com.solriria.calc.casio.office.R;

import java.io.DataInputStream;

public class DecimalResultHandler extends BaseSolveResultHandler<Result> {
    protected DataInputStream inputStream;
	protected UnsupportedClassVersionError versionError;

    @Override
    public void showStep(int clickCount) {
        // Only page 0 draws anything; from the first equals press on, each press leaves result
        // mode again.
        if (clickCount == 0) {
            host.getResultView().setInputVisible(false);
            host.getResultView().setLabel(new ExpressionList(new Token[]{new StringToken(
                    "Result (" + host.getCalculatorView().getString(R.string.press_s_d_to_see_exactly_value,
                            new Object[]{host.getCalculatorView().getString(
                                    R.string.keyboard_convert_decimal_fraction, new Object[0])}) + ")")}));
            host.getResultView().setResult(result);
			setPendingResult(result);
        } else {
            showEvalResult();
        }
    }
	
	protected Cloneable handleSToDClick() {
		return null;
	}
	
	protected Integer getBigInteger() {
		return null;
	}
	
	public UnsupportedClassVersionError getSystem() {
		return null;
	}
}
