package casio.ui.menu;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import casio.eval.config.EvaluateConfig;
import casio.core.CalculatorContract;
import casio.core.mode.CalcMode;
import casio.core.mode.Selectable;

import com.solriria.calc.casio.office.R;

import java.io.CharConversionException;

/**
 * Menu fragment for complex-number mode.
 */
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
        // Inflates menu_complex before the base class adds its own items.
        inflater.inflate(R.menu.menu_complex, menu);
        super.inflateMenu(inflater, menu);
    }

    @Override
    public boolean shouldShowMenu() {
        // Delegates entirely to the base availability check.
        return super.isMenuAvailable();
    }

    @Override
    protected Selectable getCalcMode() {
        return CalcMode.COMPLEX;
    }

    @Override
    public EvaluateConfig getConfig() {
        // Takes the base configuration and only switches complex mode on.
        final EvaluateConfig config = super.getConfig();
        config.setComplexMode(true);
        return config;
    }

    @Override
    protected CalcMenuBase createViewHolder(View view) {
        // Item clicks are handled by MenuItemHandler.
        return new MenuItemHandler(this, view);
    }
}
