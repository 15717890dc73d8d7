/*
 * Prompts for the values of a series of symbols, one at a time, from the iterator given to the
 * constructor. setCalculatorView shows the first "name=?" prompt. evaluate computes what was typed
 * and assigns it to the current symbol; advance then clears the input and loads the next symbol
 * or, once none remain, pops this keyboard and evaluates the one below. The pending flag makes the
 * first key reaching viewB clear the prompt. Back, AC, lifecycle, menu and key-up/down events end
 * the prompting early through exit.
 */
package casio.compute.list;

import android.view.View;

import casio.g.a.h.calc.BaseCalculator.Listener;
import casio.result.Result;
import casio.expr.model.TokenType;
import casio.g.d.symbol.Symbol;
import casio.g.d.symbol.Variables;
import casio.parser.token.StringToken;
import casio.parser.token.Token;
import casio.history.HistoryManager;
import casio.keyboard.KeyboardController;
import casio.expr.array.ExpressionList;
import casio.core.CalculatorContract.CalculatorView;
import casio.core.CalculatorContract.EditorView;
import casio.ui.menu.BaseMenuFragment;

import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public class ComputeSetValuePresenter extends BaseMenuFragment<EditorView, CalculatorView> implements Callback {
    private static final String TAG = "ComputeSetValueListener";
    private final Iterator<Symbol> iterator;
    /**
     * Set by each loadNext and cleared by flushPending; being an AtomicBoolean, it needs no lock
     * for its reads and writes.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);
    /**
     * The symbol being prompted for. It is null until the first loadNext and is the target of
     * assign in evaluate's listener.
     */
    private Symbol current = null;
    protected NegativeArraySizeException firstError;
    protected ObjectStreamException secondError;

    public ComputeSetValuePresenter(Iterator<Symbol> iterator) {
        this.iterator = iterator;
    }

    /**
     * Collects the distinct variables used by the expressions. For an assignment
     * of the form "variable = ..." only the right-hand side is scanned.
     */
    public static ArrayList<Symbol> collectValues(Iterator<ExpressionList> iterator) {
        ArrayList<Symbol> variables = new ArrayList();
        while (iterator.hasNext()) {
            ExpressionList expressionList = (ExpressionList) iterator.next();
            // size() >= 3 makes get(0) and get(1) safe to read and leaves at least one token on
            // the right. For example, "A = B + A" scans only "B + A" and yields B and A.
            if (expressionList.size() >= 3 && (expressionList.get(0) instanceof Symbol) && Variables.isVariable((Symbol) expressionList.get(0)) && expressionList.get(1).getTokenType() == TokenType.OPERATOR_EQUAL) {
                expressionList = expressionList.slice(2, expressionList.size());
            }
            Iterator it = expressionList.iterator();
            while (it.hasNext()) {
                Token next = (Token) it.next();
                if (next instanceof Symbol) {
                    Symbol symbol = (Symbol) next;
                    if (Variables.isVariable(symbol)) {
                        variables.add(symbol);
                    }
                }
            }
        }
        // Removes each later entry whose name matches an earlier one and keeps first-seen order;
        // j-- re-checks the slot that remove shifted down. Example: for [X, Y, X], at i=0 the
        // entry at j=2 matches and is removed, leaving [X, Y].
        for (int i = 0; i < variables.size(); i++) {
            Symbol symbol2 = (Symbol) variables.get(i);
            for (int j = i + 1; j < variables.size(); j++) {
                if (((Symbol) variables.get(j)).getName().equals(symbol2.getName())) {
                    variables.remove(j);
                    j--;
                }
            }
        }
        return variables;
    }

    /**
     * Like onStop, onPause, onConfirm, onKeyDown, onKeyUp, the menu handlers, onHide and onShow,
     * back ends the prompting through exit. Of these boolean handlers, only onMenuOpen (and
     * clearAll) return true.
     */
    public boolean onBackPressed() {
        exit();
        return false;
    }

    @Override
    public void onStop() {
        exit();
    }

    @Override
    public void advance() {
        // This runs before either branch, so the next prompt starts from an empty input with the
        // cursor at 0.
        clearValues();
        if (this.iterator.hasNext()) {
            loadNext();
        } else {
            // No symbols remain, so control returns to the presenter below this one, which runs its
            // expression as the equals key does.
            calculator.getKeyboardHost().popKeyboard().evaluate();
        }
    }

    @Override
    public void setCalculatorView(CalculatorView calculatorView) {
        super.setCalculatorView(calculatorView);
        // Empties the display's history and cursor, then shows the first prompt. The iterator must
        // hold at least one symbol, because loadNext calls next() without checking hasNext(), and
        // an empty iterator throws NoSuchElementException.
        calculator.getDisplay().updateHistory(new ExpressionList());
        calculator.getDisplay().resetCursor();
        loadNext();
    }

    protected void resetState() {
        // Undoes what loadNext set up: both history panes are emptied, and the cursor is reset and
        // turned back on.
        view.applyHistory(new ExpressionList());
        view.updateHistory(new ExpressionList());
        view.resetCursor();
        view.setCursorEnable(true);
    }

    @Override
    public boolean evaluate(Listener... listeners) {
        Listener listener = new Listener() {
            @Override
            public void onExpression(ExpressionList expressionList) {
                // Assigning must come before advance, because advance's loadNext replaces current.
                current.assign(expressionList);
                view.hideProgress();
                advance();
            }

            @Override
            public void onResult(Result evalResult) {
                onExpression(evalResult.getOutputExpression());
            }

            @Override
            public void onError(Exception exception) {
                // advance is not called, so the same symbol stays prompted and the typed input
                // remains for correction.
                ComputeSetValuePresenter.this.showError(exception);
                view.hideProgress();
            }
        };
        // With empty input, evaluation and assign are skipped, so the current symbol keeps its
        // value and the next prompt follows.
        if (!input.isEmpty()) {
            calculator.evaluateWithConfig(input, listener, getConfig());
        } else {
            advance();
        }
        return true;
    }

    public void clearValues() {
        input.clear();
        cursorIndex = 0;
    }

    @Override
    public void onCopy() {
        view.onCopy();
    }

    @Override
    public void onPaste() {
        view.onPaste();
    }

    @Override
    public void onCut() {
        view.onCut();
    }

    @Override
    public void onSelectAll() {
        view.onSelectAll();
    }

    @Override
    public HistoryManager getHistory() {
        return null;
    }

    public boolean onConfirm() {
        exit();
        return false;
    }

    public boolean onKeyDown() {
        exit();
        return false;
    }

    public boolean onKeyUp() {
        exit();
        return false;
    }

    public boolean onMenuOpen() {
        exit();
        return true;
    }

    public boolean onMenuClose() {
        exit();
        return false;
    }

    @Override
    public void onPause() {
        exit();
    }

    public boolean onHide() {
        exit();
        return false;
    }

    public void onShow() {
        exit();
    }

    // Shows the prompt "name=?" together with the variable's current value.
    private void loadNext() {
        this.current = (Symbol) this.iterator.next();
        view.resetCursor();
        view.applyHistory(new ExpressionList(new Token[]{new StringToken(this.current.getName() + "=?")}));
        view.updateHistory(this.current.evaluate());
        view.setCursorEnable(false);
        // Arms flushPending, so the first key that reaches viewB clears this prompt.
        this.pending.set(true);
    }

    @Override
    public boolean viewB(View view) {
        // The prompt is cleared before the key reaches the superclass, so the key acts on an
        // empty editor.
        flushPending();
        return super.viewB(view);
    }

    /**
     * AC ends the prompting.
     */
    @Override
    public boolean clearAll() {
        exit();
        return true;
    }

    /**
     * Leaves the prompting: the presenter below this one takes the keys again and its expression
     * shows.
     */
    private void exit() {
        // The keyboard is popped before this view is reset, and the controller below is redrawn
        // last, so its expression is what stays on screen.
        KeyboardController below = calculator.getKeyboardHost().popKeyboard();
        resetState();
        below.refreshDisplay();
    }

    private void flushPending() {
        // Clears the prompt at most once per loadNext; later keys find pending false and go
        // straight to the superclass.
        if (this.pending.get()) {
            resetState();
            this.pending.set(false);
        }
    }
}
