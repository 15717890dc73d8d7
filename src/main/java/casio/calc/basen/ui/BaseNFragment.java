package casio.calc.basen.ui;

import android.view.View;

import casio.calc.core.ui.Calculator;
import casio.core.CalculatorContract;
import casio.core.mode.CalcMode;
import casio.core.mode.Selectable;
import casio.core.ui.BaseCalculator;
import casio.core.ui.MenuPresenter;
import casio.expression.eval.number.NumberBase;
import casio.expression.eval.number.OperatorTable;
import casio.expression.operator.BitFunctions;
import casio.expression.operator.BitwiseOperators;
import casio.g.d.token.SymbolToken;
import casio.g.d.token.TokenFactory;
import casio.keypad.CalcResultListener;
import casio.parser.token.Token;
import casio.ui.menu.BaseMenuFragment;

/**
 * The keyboard controller of BASE-N mode. The keys the bit-arithmetic keyboard labels DEC, HEX,
 * OCT, BIN pick the base the input is read and the result shown in; A to F, the bitwise operators
 * and the word size come from its other keys. The calculator is the mode's
 * {@link BaseCalculator.Evaluator} (ResultEvaluator).
 */
public class BaseNFragment extends BaseMenuFragment<CalculatorContract.EditorView, CalculatorContract.CalculatorView>
        implements Calculator {
    private NumberBase numberBase = NumberBase.DECIMAL;
    /** The base the digits of the current input were typed in. */
    private NumberBase inputBase = NumberBase.DECIMAL;

    @Override
    protected Selectable getCalcMode() {
        return CalcMode.BASE_N;
    }

    public NumberBase getNumberBase() {
        return numberBase;
    }

    /**
     * The input is read in the new base from now on; a shown result is converted to it.
     */
    @Override
    public void setNumberBase(NumberBase base) {
        numberBase = base;
        showBaseInfo();
        if (isResultDisplayed() && !input.isEmpty()) evaluate();
        else inputBase = base;
    }

    private void showBaseInfo() {
        if (view != null) {
            view.showHint(numberBase.name() + "(" + getSettings().getBitSize().getBits() + " bits)");
        }
    }

    /**
     * A digit the current base has no place for is refused.
     */
    @Override
    public void insert(Token token) {
        // a key after a result starts a new input, read in the base now shown
        if (isResultDisplayed()) inputBase = numberBase;
        if (token instanceof SymbolToken) {
            String digit = token.toString();
            if (digit.length() == 1 && Character.isLetterOrDigit(digit.charAt(0))
                    && !numberBase.isDigitInRadix(digit.charAt(0))) return;
        }
        super.insert(token);
    }

    @Override
    public boolean evaluate() {
        if (input.isEmpty()) return false;
        ((BaseCalculator.Evaluator) calculator).evaluateAsync(input.copy(), inputBase, numberBase,
                new CalcResultListener(this, true));
        return true;
    }

    @Override
    public Boolean setBitWidth(OperatorTable.BitWidth bitWidth) {
        getSettings().setBitSize(bitWidth);
        showBaseInfo();
        // a shown result wraps to the new width
        if (isResultDisplayed() && !input.isEmpty()) evaluate();
        return false;
    }

    @Override
    public void onShowMenu(View anchor) {
        new MenuPresenter(this, calculator).showMenu(anchor);
    }

    // DEC, OCT, BIN
    @Override
    public boolean inputSquare() {
        setNumberBase(NumberBase.DECIMAL);
        return false;
    }

    @Override
    public boolean inputLn() {
        setNumberBase(NumberBase.OCTAL);
        return false;
    }

    @Override
    public boolean inputLog10() {
        setNumberBase(NumberBase.BINARY);
        return false;
    }

    // A to F
    @Override
    public void toggleSign() {
        insert(TokenFactory.createHexA());
    }

    @Override
    public void onAngleKey() {
        insert(TokenFactory.createHexB());
    }

    @Override
    public void inputCot() {
        insert(TokenFactory.createHexC());
    }

    @Override
    public void inputSin() {
        insert(TokenFactory.createHexD());
    }

    @Override
    public void inputCos() {
        insert(TokenFactory.createHexE());
    }

    @Override
    public void inputTan() {
        insert(TokenFactory.createHexF());
    }

    // bitwise operators
    @Override
    public boolean inputLogN() {
        insert(BitwiseOperators.notOperator());
        return false;
    }

    @Override
    public void onCalcPressed() {
        insert(BitwiseOperators.andOperator());
    }

    @Override
    public boolean onSolvePressed() {
        insert(BitwiseOperators.nandOperator());
        return false;
    }

    @Override
    public boolean inputFactorial() {
        insert(BitwiseOperators.xnorOperator());
        return false;
    }

    @Override
    public boolean onOutputKey() {
        insert(BitwiseOperators.shiftLeftOperator());
        return false;
    }

    @Override
    public boolean memoryPlus() {
        insert(BitwiseOperators.shiftRightOperator());
        return false;
    }

    @Override
    public boolean memoryMinus() {
        insert(BitwiseOperators.unsignedShiftRightOperator());
        return false;
    }

    @Override
    public boolean memoryRecall() {
        insertFunction(BitFunctions.rotateLeft());
        return false;
    }

    // ROR, on the ENG key
    @Override
    public void onConstantKey() {
        insertFunction(BitFunctions.rotateRight());
    }

    // ALPHA ENG types i elsewhere; whole numbers have none, so the key stays ROR as it is labelled
    @Override
    public void onConstantKeyAlpha() {
        onConstantKey();
    }

    @Override
    public void inputCbrt() {
        showUnsupported();
    }

    @Override
    public boolean inputSurd() {
        showUnsupported();
        return false;
    }

    @Override
    public void inputSqrt() {
        showUnsupported();
    }

    @Override
    public void inputOne() {
        enterOne();
    }

    @Override
    public void inputTwo() {
        enterTwo();
    }

    @Override
    public void inputThree() {
        enterThree();
    }

    @Override
    public void inputFour() {
        enterFour();
    }

    @Override
    public Boolean rebindSqrtNormal() {
        inputSqrt();
        return false;
    }

    @Override
    public void rebindSqrtShift() {
        inputCbrt();
    }

    @Override
    public Boolean rebindOneNormal() {
        inputOne();
        return false;
    }

    @Override
    public void rebindOneShift() {
        setBitWidth(OperatorTable.BitWidth.BIT_8);
    }

    @Override
    public Boolean rebindTwoNormal() {
        inputTwo();
        return false;
    }

    @Override
    public void rebindTwoShift() {
        setBitWidth(OperatorTable.BitWidth.BIT_16);
    }

    @Override
    public Boolean rebindThreeNormal() {
        inputThree();
        return false;
    }
}
