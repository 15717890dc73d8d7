package casio.ui.menu;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.soltavik.common.utils.CommonUtils;

import com.solriria.calc.casio.office.R;

import casio.calc.operator.OperatorFactory2;
import casio.calc.parser.ExpressionParser;
import casio.constant.ConstantsFragment;
import casio.eval.engine.CalcEngine;
import casio.fragment.VariableFragment;
import casio.core.CalculatorContract;
import casio.core.mode.CalcMode;
import casio.core.mode.Selectable;
import casio.dialog.MatrixSelectSizeDialog;
import casio.eval.config.AngleUnit;
import casio.expr.model.TokenType;
import casio.display.ResultState;
import casio.display.match.BracketMatcher;
import casio.display2.DisplayInfo;
import casio.display2.DisplayOptions;
import casio.eval.config.EvaluateConfig;
import casio.expr.array.ExpressionList;
import casio.expression.bracket.BracketFactory;
import casio.expression.bracket.BracketToken;
import casio.expression.parse.ShuntingYard;
import casio.expression.token.function.Function;
import casio.expression.token.function.FunctionParser;
import casio.expression.token.function.MatrixFunction;
import casio.g.a.h.calc.BaseCalculator;
import casio.g.d.symbol.ConstantFactory;
import casio.g.d.symbol.Symbol;
import casio.g.d.symbol.Variables;
import casio.g.d.token.DecimalNumber;
import casio.g.d.token.SymbolToken;
import casio.g.d.token.TokenFactory;
import casio.graph2.FunctionGraph;
import casio.graph2.GraphList;
import casio.compute.list.ComputeSetValuePresenter;
import casio.history.HistoryEntry;
import casio.history.HistoryFileManager;
import casio.history.HistoryManager;
import casio.keyboard.BaseKeyboardFragment;
import casio.keyboard.FullKeyboardFragment;
import casio.keyboard.KeyboardController;
import casio.keyboard2.ButtonHandlerBase;
import casio.keypad.CalcResultListener;
import casio.parser.token.Token;
import casio.parser.token.Tokens;
import casio.result.Result;
import casio.serial.BundleStore;
import casio.settings.CalculatorSettings;
import casio.t.button.ButtonMode;
import casio.view.button.MultiButton;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The keyboard controller of a mode: every key press ends here and edits the input expression or
 * asks the calculator to evaluate it. As it stands it is the COMPUTE mode; the other modes extend
 * it. It is a child fragment of the keyboard, which shows its ButtonMode.
 *
 * @param <V> the display the input is shown on
 * @param <H> the calculator that evaluates it
 */
public class BaseMenuFragment<V extends CalculatorContract.EditorView, H extends CalculatorContract.CalculatorView>
        extends Fragment implements KeyboardController {
    private static final String KEY_INPUT = "menu_input.class";
    protected V view;
    protected H calculator;
    protected ExpressionList input = new ExpressionList();
    protected int cursorIndex = 0;
    protected ResultState state = ResultState.NORMAL;
    protected Result lastResult;
    private Result exactResult;
    protected ButtonMode buttonMode = ButtonMode.NORMAL;
    private HistoryManager<HistoryEntry> history;
    private View pressedKey;

    @Override
    @SuppressWarnings("unchecked")
    public void setCalculatorView(CalculatorContract.CalculatorView calculatorView) {
        calculator = (H) calculatorView;
        view = calculatorView == null ? null : (V) calculatorView.getEditor();
    }

    public V getEditorView() {
        return view;
    }

    public H getCalculator() {
        return calculator;
    }

    protected Selectable getCalcMode() {
        return CalcMode.COMPUTE;
    }

    public EvaluateConfig getConfig() {
        return calculator.getEvaluateConfig();
    }

    /**
     * Shows the input and the cursor on the display.
     */
    protected void updateDisplay() {
        if (view == null) return;
        view.setExpression(input);
        view.setCursorIndex(cursorIndex);
    }

    /**
     * A key after a result starts a new input.
     */
    private void startInput() {
        if (state != ResultState.NORMAL) {
            state = ResultState.NORMAL;
            input.clear();
            cursorIndex = 0;
        }
    }

    @Override
    public void insert(Token token) {
        if (buttonMode == ButtonMode.STORE && token instanceof Symbol && Variables.isVariable((Symbol) token)) {
            store((Symbol) token, null);
            return;
        }
        startInput();
        input.add(cursorIndex++, token);
        updateDisplay();
    }

    /**
     * The tokens go in together before the display lays them out: a fraction, root or power is
     * drawn only once its brackets are all in.
     */
    @Override
    public void insertTokens(Token... tokens) {
        startInput();
        for (Token token : tokens) {
            input.add(cursorIndex++, token);
        }
        updateDisplay();
    }

    @Override
    public void insertFunction(Function function) {
        insertTokens(function, BracketFactory.createParenthesesOpen());
    }

    private void insertFunction(String name) {
        insertFunction(FunctionParser.parseFunction(name));
    }

    private void insertPower(Token exponent) {
        insertTokens(OperatorFactory2.powerOperator(), BracketFactory.createSuperscriptOpen(), exponent,
                BracketFactory.createSuperscriptClose());
    }

    /**
     * A vector template of size cells in one row.
     */
    @Override
    public void insertKey(int size) {
        insertTemplate(new MatrixFunction("Vector", TokenType.FUN_VECTOR, 1, size));
    }

    @Override
    public void insertKeys(int rows, int columns) {
        insertTemplate(new MatrixFunction("Matrix", TokenType.FUN_MATRIX, rows, columns));
    }

    /**
     * The template MatrixLayout lays out: in its hidden brackets a term bracket per row holding a
     * term bracket per cell, a separator between them. The cursor goes into the first cell; it
     * stands only in cells, so ← and → step from cell to cell.
     */
    private void insertTemplate(MatrixFunction template) {
        startInput();
        template.setCanPutCursorAfter(false);
        ExpressionList tokens = new ExpressionList(template, BracketFactory.createIntOpenHidden());
        for (int row = 0; row < template.getRowCount(); row++) {
            if (row > 0) tokens.add(Tokens.createList());
            Token rowOpen = BracketFactory.createTermOpenHidden();
            rowOpen.setCanPutCursorAfter(false);
            tokens.add(rowOpen);
            for (int column = 0; column < template.getColumnCount(); column++) {
                if (column > 0) tokens.add(Tokens.createList());
                tokens.add(BracketFactory.createTermOpenHidden());
                tokens.add(BracketFactory.createTermCloseHidden());
            }
            tokens.add(BracketFactory.createTermCloseHidden());
        }
        tokens.add(BracketFactory.createIntCloseHidden());
        input.addAll(cursorIndex, tokens);
        cursorIndex += 4;
        updateDisplay();
    }

    @Override
    public boolean viewB(View view) {
        // The key runs its action for the current mode; SHIFT and ALPHA hold only for one key, and
        // a mode the key's own action sets (STO) holds for the next one.
        ButtonMode before = buttonMode;
        pressedKey = view;
        boolean result = view instanceof MultiButton && ((MultiButton) view).isActive();
        int id = view.getId();
        if (id != R.id.btn_shift && id != R.id.btn_alpha && buttonMode != ButtonMode.NORMAL && buttonMode == before) {
            setButtonMode(ButtonMode.NORMAL);
        }
        return result;
    }

    protected void setButtonMode(ButtonMode mode) {
        buttonMode = mode;
        if (getParentFragment() instanceof CalculatorContract.SettingsView) {
            ((CalculatorContract.SettingsView) getParentFragment()).setButtonMode(mode);
        }
        updateStatus();
    }

    /**
     * The status bar: SHIFT, ALPHA or STO while that mode is on, M while M holds a value other
     * than 0, the number format and the mode.
     */
    protected void updateStatus() {
        if (view == null) return;
        String m = ExpressionParser.toText(Variables.variableM().evaluate());
        view.updateStatus(new DisplayOptions().setCompact(buttonMode == ButtonMode.SHIFT)
                .setShowGrid(buttonMode == ButtonMode.ALPHA).setShowAxes(buttonMode == ButtonMode.STORE)
                .setAutoScroll(!m.isEmpty() && !m.equals("0")).setFormatter(getCalcMode()));
    }

    @Override
    public void onShift() {
        setButtonMode(buttonMode == ButtonMode.SHIFT ? ButtonMode.NORMAL : ButtonMode.SHIFT);
    }

    @Override
    public void onAlpha() {
        setButtonMode(buttonMode == ButtonMode.ALPHA ? ButtonMode.NORMAL : ButtonMode.ALPHA);
    }

    @Override
    public ButtonMode getButtonMode() {
        return buttonMode;
    }

    @Override
    public void enterZero() {
        insert(TokenFactory.createZero());
    }

    @Override
    public void enterOne() {
        insert(TokenFactory.createOne());
    }

    @Override
    public void enterTwo() {
        insert(TokenFactory.createTwo());
    }

    @Override
    public void enterThree() {
        insert(TokenFactory.createThree());
    }

    @Override
    public void enterFour() {
        insert(TokenFactory.createFour());
    }

    @Override
    public void enterFive() {
        insert(TokenFactory.createFive());
    }

    @Override
    public void enterSix() {
        insert(TokenFactory.createSix());
    }

    @Override
    public void enterSeven() {
        insert(TokenFactory.createSeven());
    }

    @Override
    public void enterEight() {
        insert(TokenFactory.createEight());
    }

    @Override
    public void enterNine() {
        insert(TokenFactory.createNine());
    }

    @Override
    public void enterDecimal() {
        insert(TokenFactory.createDecimalPoint());
    }

    @Override
    public void enterOpenParen() {
        insert(BracketFactory.createParenthesesOpen());
    }

    /**
     * Before the hidden end of a root or power whose own parentheses are all closed, ")" steps out
     * of it, as → does: the simple keyboard has no → key.
     */
    @Override
    public void enterCloseParen() {
        TokenType end = cursorIndex < input.size() ? input.get(cursorIndex).getTokenType() : null;
        if (end == TokenType.B_SQRT_CLOSE || end == TokenType.B_SUPERSCRIPT_CLOSE) {
            int open = 0;
            for (Token token : BracketMatcher.findMatchingGroup(input, cursorIndex,
                    end == TokenType.B_SQRT_CLOSE ? TokenType.B_SQRT_OPEN : TokenType.B_SUPERSCRIPT_OPEN, end)) {
                if (token.getTokenType() == TokenType.B_PARENTHESES_OPEN) open++;
                if (token.getTokenType() == TokenType.B_PARENTHESES_CLOSE) open--;
            }
            if (open <= 0) {
                onMoveRight();
                return;
            }
        }
        insert(BracketFactory.createParenthesesClose());
    }

    @Override
    public void enterAdd() {
        insert(OperatorFactory2.plusOperator());
    }

    @Override
    public void enterSubtract() {
        insert(OperatorFactory2.subtractOperator());
    }

    @Override
    public void enterMultiply() {
        insert(OperatorFactory2.multiplyOperator());
    }

    @Override
    public void enterDivide() {
        insert(OperatorFactory2.divideOperator());
    }

    /**
     * An empty fraction with the cursor in its numerator.
     */
    @Override
    public void insertFraction() {
        insertTokens(BracketFactory.createFractionOpen(), BracketFactory.createTermOpenHidden(),
                BracketFactory.createTermCloseHidden(), OperatorFactory2.fractionOperator(),
                BracketFactory.createTermOpenHidden(), BracketFactory.createTermCloseHidden(),
                BracketFactory.createFractionClose());
        cursorIndex -= 5;
        updateDisplay();
    }

    @Override
    public void insertAnswer() {
        insert(Variables.variable(Variables.ANS));
    }

    @Override
    public void toggleSign() {
        insert(OperatorFactory2.negateOperator());
    }

    @Override
    public void inputSin() {
        insertFunction("Sin");
    }

    @Override
    public void inputArcsin() {
        insertFunction("ArcSin");
    }

    @Override
    public void inputCos() {
        insertFunction("Cos");
    }

    @Override
    public void inputArccos() {
        insertFunction("ArcCos");
    }

    @Override
    public void inputTan() {
        insertFunction("Tan");
    }

    @Override
    public void inputArctan() {
        insertFunction("ArcTan");
    }

    @Override
    public void inputCot() {
        insertFunction("Cot");
    }

    @Override
    public void inputArccot() {
        insertFunction("ArcCot");
    }

    /**
     * An empty square root with the cursor under its sign.
     */
    @Override
    public void inputSqrt() {
        Function sqrt = new Function("Sqrt", TokenType.FUN_SQRT);
        sqrt.setCanPutCursorAfter(false);
        insertTokens(sqrt, BracketFactory.createSqrtOpen(), BracketFactory.createSqrtClose());
        cursorIndex--;
        updateDisplay();
    }

    @Override
    public boolean inputLn() {
        insertFunction("Log");
        return false;
    }

    @Override
    public boolean inputLog10() {
        insertFunction("Log10");
        return false;
    }

    @Override
    public boolean inputLogN() {
        insertFunction("Log");
        return false;
    }

    @Override
    public boolean inputAbs() {
        insertFunction("Abs");
        return false;
    }

    @Override
    public boolean inputSurd() {
        insertFunction("Surd");
        return false;
    }

    @Override
    public boolean inputPrimeFactor() {
        insertFunction("FactorInteger");
        return false;
    }

    @Override
    public boolean inputSquare() {
        insertPower(TokenFactory.createTwo());
        return false;
    }

    @Override
    public boolean square() {
        return inputSquare();
    }

    @Override
    public boolean inputFactorial() {
        insert(OperatorFactory2.factorialOperator());
        return false;
    }

    @Override
    public boolean getCircularityError() {
        return inputFactorial();
    }

    @Override
    public boolean inputPercent() {
        insert(OperatorFactory2.percentOperator());
        return false;
    }

    @Override
    public boolean onExpand() {
        insertFunction("Expand");
        return false;
    }

    @Override
    public boolean onSimplify() {
        insertFunction("Simplify");
        return false;
    }

    @Override
    public void onFactorExpression() {
        insertFunction("Factor");
    }

    @Override
    public void onUndefinedIntegral() {
        insertFunction("Integrate");
    }

    /**
     * ∫ from a to b: the integrand, the lower and the upper limit in their term brackets, with the
     * cursor in the integrand.
     */
    @Override
    public void onDefinedIntegral() {
        // added whole and drawn once, as insertTokens does, but with the cursor in the integrand
        startInput();
        Function integrate = new Function("Integrate", TokenType.FUN_DEFINED_INTEGRATE);
        integrate.setCanPutCursorAfter(false);
        input.addAll(cursorIndex, new ExpressionList(integrate,
                BracketFactory.createIntOpenHidden(), BracketFactory.createTermOpenHidden(),
                BracketFactory.createTermCloseHidden(), Tokens.createList(), BracketFactory.createTermOpenHidden(),
                BracketFactory.createTermCloseHidden(), Tokens.createList(), BracketFactory.createTermOpenHidden(),
                BracketFactory.createTermCloseHidden(), BracketFactory.createIntCloseHidden()));
        cursorIndex += 3;
        updateDisplay();
    }

    @Override
    public void onSymbolicDerivative() {
        insertFunction("D");
    }

    @Override
    public void onVariableX() {
        insert(Variables.variableX());
    }

    @Override
    public void onVariableY() {
        insert(Variables.variableY());
    }

    @Override
    public void onVariableR() {
        insert(Variables.variable("r"));
    }

    @Override
    public void onVariableS() {
        insert(Variables.variable("s"));
    }

    @Override
    public void onVariableT() {
        insert(Variables.variable("t"));
    }

    @Override
    public void onVariableU() {
        insert(Variables.variable("u"));
    }

    @Override
    public void onVariableV() {
        insert(Variables.variable("v"));
    }

    @Override
    public void onVariableZ() {
        insert(Variables.variable("z"));
    }

    @Override
    public void onDelete() {
        startInput();
        // a root, power or ∫ is taken out at its deletable opening (behind the hidden brackets that
        // stand with it) once it is empty: its closing and inner brackets are not deleted on their own
        int open = cursorIndex - 1;
        while (open > 0 && !input.get(open).getCanDelete() && !input.get(open).getCanPutCursorBefore()) open--;
        TokenType close = open >= 0 ? BracketToken.getClosing(input.get(open).getTokenType()) : null;
        ExpressionList box = close == null ? null : BracketMatcher.findGroup(input, open, input.get(open).getTokenType(), close);
        Token last = box == null ? null : box.get(box.size() - 1);
        if (last != null && input.get(open).getCanDelete() && last.getTokenType() == close && !last.getCanDelete()) {
            boolean empty = true;
            for (int i = 1; i < box.size(); i++) empty &= !box.get(i).getCanDelete();
            if (!empty) {
                onMoveLeft();
                return;
            }
            int end = open + box.size();
            if (open > 0 && !input.get(open - 1).getCanPutCursorAfter()) open--;
            input.subList(open, end).clear();
            cursorIndex = open;
            updateDisplay();
        } else if (cursorIndex > 0 && !input.get(cursorIndex - 1).getCanDelete()) {
            // a hidden bracket of a fraction, root or power is stepped over, not taken out
            onMoveLeft();
        } else if (cursorIndex > 0) {
            input.remove(--cursorIndex);
            updateDisplay();
        }
    }

    @Override
    public boolean clearAll() {
        state = ResultState.NORMAL;
        input.clear();
        cursorIndex = 0;
        resetDisplay();
        return true;
    }

    @Override
    public boolean clearEntry() {
        return clearAll();
    }

    @Override
    public void reset() {
        clearAll();
    }

    /**
     * The cursor may stand before token index unless both the token before it forbids a cursor
     * after it and token index forbids one before it, as between the hidden brackets of a fraction.
     */
    private boolean canPutCursorAt(int index) {
        return (index > 0 && input.get(index - 1).getCanPutCursorAfter())
                || (index < input.size() && input.get(index).getCanPutCursorBefore());
    }

    @Override
    public void onMoveLeft() {
        if (state == ResultState.SET_VALUE) state = ResultState.NORMAL;
        for (int i = cursorIndex - 1; i >= 0; i--) {
            if (canPutCursorAt(i)) {
                cursorIndex = i;
                updateDisplay();
                return;
            }
        }
    }

    @Override
    public void onMoveRight() {
        if (state == ResultState.SET_VALUE) state = ResultState.NORMAL;
        for (int i = cursorIndex + 1; i <= input.size(); i++) {
            if (canPutCursorAt(i)) {
                cursorIndex = i;
                updateDisplay();
                return;
            }
        }
    }

    /**
     * ▲ and ▼ step through the mode's history: the earlier or later input comes back with its
     * result, and = evaluates it again.
     */
    @Override
    public void onMoveUp() {
        HistoryManager<HistoryEntry> history = getHistory();
        if (history != null && history.size() > 0) showHistoryEntry(history.previous());
    }

    @Override
    public void onMoveDown() {
        HistoryManager<HistoryEntry> history = getHistory();
        if (history != null && history.size() > 0) showHistoryEntry(history.next());
    }

    private void showHistoryEntry(HistoryEntry entry) {
        if (entry == null) return;
        setExpression(entry.getInput());
        if (view != null) view.updateHistory(entry.getOutput());
    }

    @Override
    public boolean evaluate() {
        if (input.isEmpty()) return false;
        return evaluate(new CalcResultListener(this, true));
    }

    @Override
    public boolean evaluate(final BaseCalculator.Listener... listeners) {
        calculator.evaluateExpression(input.copy(), new BaseCalculator.Listener() {
            @Override
            public void onResult(Result result) {
                for (BaseCalculator.Listener listener : listeners) listener.onResult(result);
            }

            @Override
            public void onExpression(ExpressionList expression) {
                for (BaseCalculator.Listener listener : listeners) listener.onExpression(expression);
            }

            @Override
            public void onError(Exception error) {
                for (BaseCalculator.Listener listener : listeners) listener.onError(error);
            }
        });
        return true;
    }

    public void showResult(Result result) {
        lastResult = result;
        state = ResultState.EVAL_RESULT;
        exactResult = null;
        if (view != null) view.updateHistory(result.toExpression(getSettings()));
    }

    public void animateResult(Result result) {
    }

    /**
     * The input and its result, as shown in the number format, go into the mode's history, which
     * the history screen lists.
     */
    public void addResult(Result result) {
        HistoryManager<HistoryEntry> history = getHistory();
        if (history != null) history.add(new HistoryEntry(input.copy(), result.toExpression(getSettings()), getCalcMode()));
    }

    public void showError(Exception e) {
        if (calculator != null) calculator.showError(e);
    }

    public void handleError(Exception e) {
        showError(e);
    }

    @Override
    public void setResultState(ResultState resultState) {
        state = resultState;
    }

    public boolean isResultDisplayed() {
        return state != ResultState.NORMAL;
    }

    protected CalculatorSettings getSettings() {
        return CalculatorSettings.create(getContext());
    }

    /**
     * A key this mode has no action for.
     */
    protected void showUnsupported() {
        CommonUtils.showToast(getContext(), R.string.unsupported_action, Toast.LENGTH_SHORT);
    }

    /**
     * The display shows an empty input again.
     */
    protected void resetDisplay() {
        if (view != null) view.reset();
        updateDisplay();
    }

    @Override
    public void onCalcPressed() {
        ArrayList<Symbol> symbols = ComputeSetValuePresenter.collectValues(Collections.singletonList(input).iterator());
        if (symbols.isEmpty()) {
            evaluate();
            return;
        }
        calculator.getKeyboardHost().attachKeyboard(new ComputeSetValuePresenter(symbols.iterator()));
    }

    @Override
    public boolean onSolvePressed() {
        showUnsupported();
        return false;
    }

    /**
     * STO: the next variable key stores the value in that variable.
     */
    @Override
    public void onStorePressed() {
        setButtonMode(ButtonMode.STORE);
    }

    /**
     * A shown result goes into the variable as it is; an input is evaluated first. With an
     * operator (M+, M−) the value is added to or taken from the variable's own, an empty one
     * counting as 0.
     */
    private void store(final Symbol variable, final Token operator) {
        if (isResultDisplayed() && lastResult != null) {
            assign(variable, operator, CalcEngine.keptValue(lastResult));
            return;
        }
        if (input.isEmpty()) return;
        evaluate(new CalcResultListener(this, true), new BaseCalculator.Listener() {
            @Override
            public void onResult(Result result) {
                assign(variable, operator, CalcEngine.keptValue(result));
            }

            @Override
            public void onExpression(ExpressionList expression) {
            }

            @Override
            public void onError(Exception error) {
            }
        });
    }

    private void assign(Symbol variable, Token operator, ExpressionList value) {
        if (operator != null) {
            ExpressionList own = variable.evaluate();
            ExpressionList sum = own.isEmpty() ? new ExpressionList(TokenFactory.createZero()) : own.copy();
            sum.add(operator);
            sum.add(BracketFactory.createParenthesesOpen());
            sum.addAll(value);
            sum.add(BracketFactory.createParenthesesClose());
            value = CalcEngine.keptValue(CalcEngine.evaluate(sum, getConfig(), false));
        }
        variable.assign(value);
        updateStatus();
    }

    @Override
    public boolean onVariableKey() {
        if (getActivity() == null) return false;
        VariableFragment.newInstance().show(getActivity().getSupportFragmentManager(), VariableFragment.TAG);
        return true;
    }

    @Override
    public boolean onEngineeringKey() {
        View key = getActivity() == null ? null : getActivity().findViewById(R.id.btn_eng);
        if (key == null) return false;
        new PrefixMenu(calculator, this).showPrefixMenu(key);
        return true;
    }

    @Override
    public void setExpression(ExpressionList expressionList) {
        input = expressionList.copy();
        cursorIndex = input.size();
        state = ResultState.NORMAL;
        updateDisplay();
    }

    @Override
    public ExpressionList getClipboardContent() {
        return input.copy();
    }

    @Override
    public Result getRenderer() {
        return lastResult;
    }

    /**
     * One manager for the fragment, so ▲ and ▼ keep their place in the history between presses.
     */
    @Override
    public HistoryManager<HistoryEntry> getHistory() {
        if (history == null && calculator != null) history = new HistoryFileManager(calculator.getActivity(), getCalcMode());
        return history;
    }

    @Override
    public DisplayInfo getDocumentStore() {
        DisplayInfo info = new DisplayInfo();
        info.setExpression(input);
        info.setCursorIndex(cursorIndex);
        info.setLastResult(lastResult);
        info.setStyle(state);
        return info;
    }

    @Override
    public void refreshDisplay() {
        updateDisplay();
    }

    @Override
    public void refreshLayout() {
        updateDisplay();
    }

    @Override
    public void update() {
        updateDisplay();
        updateStatus();
    }

    protected void inflateMenu(MenuInflater inflater, Menu menu) {
    }

    public boolean isMenuAvailable() {
        return true;
    }

    public boolean shouldShowMenu() {
        return isMenuAvailable();
    }

    protected CalcMenuBase createViewHolder(View view) {
        return new CalcMenuBase(this, view);
    }

    /**
     * The mode's popup menu over the given key.
     */
    public void onShowMenu(View anchor) {
        if (!shouldShowMenu()) return;
        PopupMenu popupMenu = new PopupMenu(getContext(), anchor);
        inflateMenu(popupMenu.getMenuInflater(), popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(createViewHolder(anchor));
        popupMenu.show();
    }

    public void selectComplexItemOne() {
    }

    public void selectComplexItemTwo() {
    }

    public void selectComplexItemThree() {
    }

    public void selectComplexItemFour() {
    }

    public void selectComplexItemFive() {
    }

    public void selectComplexItemSix() {
    }

    @Override
    public void onUndo() {
        if (view != null) view.onUndo();
    }

    @Override
    public void onRedo() {
        if (view != null) view.onRedo();
    }

    @Override
    public void onHistory() {
        if (getParentFragment() instanceof BaseKeyboardFragment) {
            ((BaseKeyboardFragment) getParentFragment()).openHistoryActivity();
        }
    }

    @Override
    public void onCopy() {
        if (view != null) view.onCopy();
    }

    @Override
    public void onPaste() {
        if (view != null) view.onPaste();
    }

    @Override
    public void onCut() {
        if (view != null) view.onCut();
    }

    @Override
    public void onSelectAll() {
        if (view != null) view.onSelectAll();
    }

    @Override
    public void setSize(int width, int height) {
    }

    @Override
    public void writePreferences(SharedPreferences.Editor editable) {
    }

    @Override
    public void loadPreferences(SharedPreferences sharedPreferences) {
    }

    /**
     * A changed number format shows in the status bar.
     */
    @Override
    public void onPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        updateStatus();
    }

    /**
     * The typed input, its cursor and the last result (for S⇔D) are kept across a recreation of
     * the screen, beside the display's own state.
     */
    @Override
    public void saveState(Bundle outState) {
        new BundleStore(getContext()).saveSerializable(outState, KEY_INPUT, getDocumentStore());
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        DisplayInfo saved = new BundleStore(getContext()).loadSerializable(savedInstanceState, KEY_INPUT, DisplayInfo.class, true);
        if (saved == null) return;
        setExpression(saved.getExpression());
        cursorIndex = saved.getCursorIndex();
        updateDisplay();
        lastResult = saved.getLastResult();
        state = saved.getStyle();
    }

    @Override
    public void setKeyboardLayout(int mode) {
    }

    @Override
    public void activate() {
    }

    @Override
    public void deactivate() {
    }

    @Override
    public void release() {
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public boolean isExpandable() {
        return false;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean isOptionBT() {
        return false;
    }

    @Override
    public boolean isOptionBU() {
        return false;
    }

    @Override
    public boolean isOptionBV() {
        return false;
    }

    @Override
    public boolean isOptionBW() {
        return false;
    }

    // Keys of other modes and of the classic key map.

    /**
     * A key of the classic key map that runs its natural-display action, by its id.
     */
    @Override
    public boolean onPrimaryKey(View view) {
        if (!(getParentFragment() instanceof BaseKeyboardFragment) || view == null) return false;
        return new ButtonHandlerBase((BaseKeyboardFragment) getParentFragment()).runNaturalAction(view, buttonMode);
    }

    @Override
    public boolean showLinearAlgebra(View view) {
        return showChoices(R.array.LinearAlgebra, view);
    }

    @Override
    public boolean showNumberFunctions(View view) {
        return showChoices(R.array.NumberFunctions, view);
    }

    @Override
    public boolean showFunctions(View view) {
        return showChoices(R.array.Functions, view);
    }

    @Override
    public boolean showBooleanFunctions(View view) {
        return showChoices(R.array.BooleanFunctions, view);
    }

    /**
     * The keyboard's list of the functions named in the array; the chosen one goes in at the cursor.
     */
    private boolean showChoices(int names, View view) {
        if (!(getParentFragment() instanceof BaseKeyboardFragment) || view == null) return false;
        ((BaseKeyboardFragment) getParentFragment()).showChoicesFromResource(names, view);
        return true;
    }

    /**
     * SHIFT 4, 5, 1 and 2 (MATRIX, VECTOR, STAT, CMPLX) switch to that mode, as the mode dialog
     * does; the modes' own controllers open their menus instead.
     */
    private boolean switchMode(Selectable mode) {
        if (!(getParentFragment() instanceof FullKeyboardFragment)) return false;
        ((FullKeyboardFragment) getParentFragment()).setMode(mode, true);
        return true;
    }

    @Override
    public boolean viewE(View view) {
        return switchMode(CalcMode.MATRIX);
    }

    @Override
    public boolean viewF(View view) {
        return switchMode(CalcMode.VECTOR);
    }

    @Override
    public boolean viewK(View view) {
        return switchMode(CalcMode.STAT);
    }

    @Override
    public boolean showComplexMenu(View view) {
        return switchMode(CalcMode.COMPLEX);
    }

    /**
     * f(x): every function of the premium pad's lists.
     */
    @Override
    public void showFunctionList() {
        showChoices(R.array.FunctionList, getActivity() == null ? null : getActivity().findViewById(R.id.btn_func_list));
    }

    @Override
    public boolean memoryClear() {
        return false;
    }

    @Override
    public boolean memoryMinus() {
        store(Variables.variableM(), OperatorFactory2.subtractOperator());
        return false;
    }

    @Override
    public boolean memoryPlus() {
        store(Variables.variableM(), OperatorFactory2.plusOperator());
        return false;
    }

    @Override
    public boolean memoryRecall() {
        return onVariableKey();
    }

    @Override
    public boolean insertMatrix() {
        // the size picked in the dialog goes in as a matrix template
        MatrixSelectSizeDialog.newInstance(this::insertKeys).showIn(getActivity(), null);
        return false;
    }

    /**
     * Graph: the input is plotted as a function of x. It is evaluated first as = does, so an input
     * = refuses shows the same error.
     */
    @Override
    public boolean onGraph() {
        EvaluateConfig config = getConfig().duplicate().addKeptVariables(Variables.VARIABLE_X);
        try {
            CalcEngine.evaluate(input, config, false);
            plotFunction(ExpressionParser.toEngineString(input, config));
        } catch (Exception e) {
            showError(e);
        }
        return true;
    }

    /**
     * Opens the graph of an engine text in x: parsed, then written back as an input string.
     */
    protected void plotFunction(String engineText) {
        String rawInput = ExpressionParser.toInputString(CalcEngine.getInstance().parse(engineText));
        GraphList graphList = new GraphList();
        graphList.add(new FunctionGraph(rawInput, rawInput));
        calculator.showGraph(graphList);
    }

    @Override
    public boolean onOutputKey() {
        // S⇔D: the result is shown in its decimal form, and the next press brings it back; once a
        // new input starts (typed, deleted or recalled from history) no result is on show, as for STO.
        if (lastResult == null || view == null || !isResultDisplayed()) return false;
        Result next = exactResult != null ? exactResult
                : lastResult.toDecimal(CalculatorSettings.create(getContext()), getConfig());
        exactResult = exactResult != null ? null : lastResult;
        view.updateHistory(next.toExpression(getSettings()));
        return true;
    }

    /**
     * FRAC: the result type the setting holds switches between fraction and decimal; the label
     * follows.
     */
    @Override
    public boolean onOutputKeyShift() {
        CalculatorSettings settings = getSettings();
        settings.setFraction(!settings.isFraction());
        if (view != null) view.applyTextSize();
        return true;
    }

    @Override
    public void onOutputKeyAlpha() {
        insert(Variables.variable(Variables.VARIABLE_Z));
    }

    /**
     * DEG: the angle unit steps DEG, RAD, GRA; the label follows.
     */
    @Override
    public boolean onAngleKeyShift() {
        CalculatorSettings settings = getSettings();
        AngleUnit[] units = AngleUnit.values();
        settings.setAngleUnit(units[(settings.getAngleUnit().ordinal() + 1) % units.length]);
        if (view != null) view.applyTextSize();
        return true;
    }

    /**
     * °′″: the degree mark after a number; the printer reads the marked numbers in a row as
     * degrees, minutes and seconds.
     */
    @Override
    public void onAngleKey() {
        insert(Tokens.createDegree());
    }

    // The classic key map's group keys: each does what its label says, by the natural action of
    // the key being pressed where the labels are the same.

    @Override
    public boolean onConversionKey() {
        inputLogN();
        return false;
    }

    /**
     * 10ˣ: 10 to an empty power, the cursor in the raised box. The 10 is one number, and after a
     * digit or what ends an operand (number, variable, closing bracket, postfix) a × goes in
     * before it (5 10ˣ 3 shows 5×10³, not 510³).
     */
    @Override
    public void onConversionKeyShift() {
        startInput();
        Token before = cursorIndex > 0 ? input.get(cursorIndex - 1) : null;
        if (before instanceof SymbolToken || ShuntingYard.isFunctionLike(before)) {
            input.add(cursorIndex++, OperatorFactory2.multiplyOperator());
        }
        insertTokens(new DecimalNumber(10), OperatorFactory2.powerOperator(),
                BracketFactory.createSuperscriptOpen(), BracketFactory.createSuperscriptClose());
        cursorIndex--;
        updateDisplay();
    }

    @Override
    public void onConversionKeyBase() {
    }

    @Override
    public boolean onMemoryKeyAlpha() {
        return false;
    }

    @Override
    public void onMemoryKey() {
        onStorePressed();
    }

    @Override
    public void onMemoryKeyShift() {
        memoryRecall();
    }

    @Override
    public boolean onStatKey() {
        return onPrimaryKey(pressedKey);
    }

    /**
     * PreAns: the answer before Ans.
     */
    @Override
    public boolean onStatKeyAlpha() {
        insert(Variables.preAns());
        return false;
    }

    @Override
    public void onStatKeyShift() {
        onPrimaryKey(pressedKey);
    }

    @Override
    public boolean onTrigKey() {
        return onPrimaryKey(pressedKey);
    }

    @Override
    public void onTrigKeyShift() {
        onPrimaryKey(pressedKey);
    }

    @Override
    public void onTrigKeyAlpha() {
        onPrimaryKey(pressedKey);
    }

    @Override
    public void onFunctionKeyShift() {
    }

    @Override
    public void onFunctionKeyAlpha() {
    }

    /**
     * CONST: the constants list; the chosen constant goes in at the cursor.
     */
    @Override
    public void onConstantKey() {
        if (calculator == null) return;
        calculator.setExpressionListener(new BaseCalculator.Listener() {
            @Override
            public void onResult(Result result) {
            }

            @Override
            public void onExpression(ExpressionList expression) {
                insertTokens(expression.toArray(new Token[expression.size()]));
            }

            @Override
            public void onError(Exception error) {
            }
        });
    }

    /**
     * CONV (SHIFT CONST): the metric prefixes; the chosen one goes in at the cursor.
     */
    @Override
    public void onConstantKeyShift() {
        if (calculator == null) return;
        calculator.showConstants(new ConstantsFragment.ConstantSelectListener() {
            @Override
            public void onConstantSelected(Token constant) {
                insert(constant);
            }
        });
    }

    @Override
    public void onConstantKeyAlpha() {
        insert(ConstantFactory.constantI());
    }

    @Override
    public void onEquationKey() {
        onPrimaryKey(pressedKey);
    }

    @Override
    public void onEquationKeyShift() {
        inputAbs();
    }

    @Override
    public void onEquationKeyAlpha() {
        onPrimaryKey(pressedKey);
    }

    @Override
    public void onRegressionKey() {
        onPrimaryKey(pressedKey);
    }

    @Override
    public void onRegressionKeyShift() {
        onPrimaryKey(pressedKey);
    }

    @Override
    public void onRegressionKeyAlpha() {
        onPrimaryKey(pressedKey);
    }

    @Override
    public void onGammaAlpha() {
    }

    @Override
    public void onGammaShift() {
    }

    @Override
    public void onSymbolicDerivativeShift() {
    }

    @Override
    public void onFactorExpressionShift() {
    }

    @Override
    public void onExpandShift() {
    }

    @Override
    public boolean onVariableVShift() {
        return false;
    }

    @Override
    public boolean onVariableZShift() {
        return false;
    }
}
