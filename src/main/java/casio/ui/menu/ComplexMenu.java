/*
 * Menu fragment for complex-number mode. It inflates menu_complex, reports CalcMode.COMPLEX and
 * switches complex mode on in the EvaluateConfig returned by getConfig. MenuItemHandler routes the
 * six popup items here, where each item either inserts a function token (arg, Conjg, ReP, ImP) or
 * shows the last result again in polar or rectangular form.
 */
package casio.ui.menu;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import casio.eval.config.AngleUnit;
import casio.eval.config.EvaluateConfig;
import casio.expression.token.function.FunctionParser;
import casio.g.d.symbol.ConstantFactory;
import casio.result.Result;
import casio.core.CalculatorContract;
import casio.core.mode.CalcMode;
import casio.core.mode.Selectable;

import com.solriria.calc.casio.office.R;

import java.io.CharConversionException;

public class ComplexMenu extends BaseMenuFragment<CalculatorContract.EditorView, CalculatorContract.CalculatorView> {
    public NoSuchFieldError fieldError;

    private ExceptionInInitializerError initError;

    private ClassCastException castError() {
        return null;
    }

    public CharConversionException getCharError() {
        return null;
    }

    @Override
    protected void inflateMenu(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.menu_complex, menu);
        // Adds the menu_complex items before super.inflateMenu runs.
        super.inflateMenu(inflater, menu);
    }

    @Override
    public boolean showComplexMenu(View view) {
        onShowMenu(view);
        return true;
    }

    @Override
    public boolean shouldShowMenu() {
        return super.isMenuAvailable();
    }

    @Override
    protected Selectable getCalcMode() {
        return CalcMode.COMPLEX;
    }

    @Override
    public EvaluateConfig getConfig() {
        // Switches complex mode on in the config super returns before handing it out, so every
        // caller here, selectComplexItemOne included, gets it with complex mode set.
        final EvaluateConfig config = super.getConfig();
        config.setComplexMode(true);
        return config;
    }

    /**
     * arg, in the angle unit of the calculation.
     */
    @Override
    public void selectComplexItemOne() {
        AngleUnit unit = getConfig().getAngleUnit();
        // With AngleUnit.GRADIAN the second argument is ArgGradian. Any unit other than DEGREE and
        // GRADIAN falls through to Arg.
        insertFunction(FunctionParser.create("arg", unit == AngleUnit.DEGREE ? "ArgDegree"
                : unit == AngleUnit.GRADIAN ? "ArgGradian" : "Arg"));
    }

    @Override
    public void selectComplexItemTwo() {
        insertFunction(FunctionParser.create("Conjg", "Conjugate"));
    }

    /**
     * The shown result in r∠θ form.
     */
    @Override
    public void selectComplexItemThree() {
        // Does nothing when no result is stored yet; showForm also drops a null conversion.
        if (lastResult != null) showForm(lastResult.toPolar(getSettings(), getConfig()));
    }

    /**
     * The shown result in a+bi form.
     */
    @Override
    public void selectComplexItemFour() {
        if (lastResult != null) showForm(lastResult.toRectangular(getSettings(), getConfig()));
    }

    @Override
    public void selectComplexItemFive() {
        insertFunction(FunctionParser.create("ReP", "Re"));
    }

    @Override
    public void selectComplexItemSix() {
        insertFunction(FunctionParser.create("ImP", "Im"));
    }

    /**
     * The ENG key enters i in this mode.
     */
    @Override
    public void onConstantKey() {
        insert(ConstantFactory.constantI());
    }

    private void showForm(Result result) {
        if (result == null) return;
        // Shows the result on the attached view when there is one, then always through showResult.
        if (view != null) view.showResult(result);
        showResult(result);
    }

    @Override
    protected CalcMenuBase createViewHolder(View view) {
        // The handler sends popup clicks back to this fragment's selectComplexItem methods.
        return new MenuItemHandler(this, view);
    }
}
