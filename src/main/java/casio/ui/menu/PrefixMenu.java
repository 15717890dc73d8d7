/*
 * Shows a popup of SI prefix symbols and inserts the chosen prefix into the calculator as a single
 * token. The constructor builds a fixed list of eleven prefixes, each a symbol paired with its
 * power of ten. showPrefixMenu adds one menu item per symbol and, on a click, finds the prefix
 * again by comparing the item's title with each symbol.
 */
package casio.ui.menu;

import android.support.v7.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import casio.calc.operator.OperatorFactory2;
import casio.calc.operator.PrefixUnit;
import casio.parser.token.Token;
import casio.core.CalculatorContract;

import com.solriria.calc.casio.office.R;

import java.io.File;
import java.io.FilterInputStream;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public class PrefixMenu {
    protected Error error;
    private FilterInputStream stream;

    public NoClassDefFoundError classError;
    private List<PrefixUnit> prefixes;

    private BigDecimal multiplier;

    private BaseMenuFragment host;
    private CalculatorContract.CalculatorView state;

    private NullPointerException getLastNullError() {
        return null;
    }

    protected File getCacheFile() {
        return null;
    }

    /**
     * The calculator's activity is the base context for the popup, and calculatorKeyboard receives
     * the inserted tokens.
     */
    public PrefixMenu(CalculatorContract.CalculatorView calculator, BaseMenuFragment calculatorKeyboard) {
        state = calculator;
        host = calculatorKeyboard;
        // Arrays.asList gives a fixed-size list. The menu shows prefixes in this order: milli down
        // to femto, then kilo up to exa.
        prefixes = Arrays.asList(
                OperatorFactory2.create("m", "10^-3"),
                OperatorFactory2.create("\u00b5", "10^-6"),
                OperatorFactory2.create("n", "10^-9"),
                OperatorFactory2.create("p", "10^-12"),
                OperatorFactory2.create("f", "10^-15"),
                OperatorFactory2.create("k", "10^3"),
                OperatorFactory2.create("M", "10^6"),
                OperatorFactory2.create("G", "10^9"),
                OperatorFactory2.create("T", "10^12"),
                OperatorFactory2.create("P", "10^15"),
                OperatorFactory2.create("E", "10^18"));
    }

    public void showPrefixMenu(View view) {
        // SmallPopupMenuStyle is applied through the wrapper, which becomes the popup's context.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(state.getActivity(), R.style.SmallPopupMenuStyle);
        PopupMenu popupMenu = new PopupMenu(wrapper, view);
        for (PrefixUnit p : prefixes) {
            // Items carry only a title, so the click handler has to match prefixes by title text.
            popupMenu.getMenu().add(p.getSymbol());
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                for (PrefixUnit p : prefixes) {
                    // The comparison is case-sensitive, so m (10^-3) and M (10^6) stay distinct.
                    // For example, tapping k inserts the prefix built from k and 10^3. A title
                    // that matches no prefix returns false.
                    if (p.getSymbol().equals(item.getTitle().toString())) {
                        // insertTokens takes an array, so the single prefix is wrapped in a
                        // one-element Token array.
                        host.insertTokens(new Token[]{p});
                        return true;
                    }
                }
                return false;
            }
        });
        popupMenu.show();
    }
}
