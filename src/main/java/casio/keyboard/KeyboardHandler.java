/*
 * Declares every key and editor action a keyboard controller handles: digit and operator entry,
 * function and variable keys, shift and alpha variants, cursor moves, memory, clipboard and
 * evaluation. The interface is package-private and reaches other packages through
 * KeyboardController, which extends it. Methods with default bodies return false or do nothing, so
 * an implementer overrides only those it supports and must implement the rest. Methods taking a
 * View receive the pressed key, as when FullKeyboardFragment passes its clicked key to viewB.
 */
package casio.keyboard;

import android.view.View;

import casio.g.a.h.calc.BaseCalculator;
import casio.expression.token.function.Function;
import casio.parser.token.Token;

interface KeyboardHandler {

    /**
     * Digit keys 0 to 9 and the decimal point return nothing, while clearAll and clearEntry report
     * a boolean result.
     */
    void enterZero();

    void enterOne();

    void enterTwo();

    void enterThree();

    void enterFour();

    void enterFive();

    void enterSix();

    void enterSeven();

    void enterEight();

    void enterNine();

    void enterDecimal();

    boolean clearAll();

    void enterOpenParen();

    void enterCloseParen();

    void enterAdd();

    boolean clearEntry();

    void enterSubtract();

    void enterMultiply();

    void enterDivide();

    void insertFraction();

    void insertAnswer();

    void toggleSign();

    void inputSin();

    void inputArcsin();

    void inputCos();

    void inputArccos();


    void insertFunction(Function function);

    void insert(Token token);

    boolean onPrimaryKey(View view);

    /**
     * A call with no arguments binds to evaluate() below, since Java picks the non-varargs
     * overload first; this form takes BaseCalculator listeners.
     */
    boolean evaluate(BaseCalculator.Listener... listeners);

    void inputTan();

    boolean evaluate();

    void inputArctan();

    void inputCot();

    boolean getCircularityError();

    boolean inputPercent();

    boolean memoryClear();

    boolean memoryMinus();

    boolean isFullScreen();

    void onUndo();

    void onRedo();

    /**
     * Opens the history list; the chosen entry comes back to the host activity.
     */
    void onHistory();

    void onCopy();

    void onPaste();

    void onCut();

    void onSelectAll();

    boolean memoryPlus();

    boolean memoryRecall();

    boolean onAngleKeyShift();

    boolean onConversionKey();

    void inputArccot();

    void inputSqrt();

    void onFunctionKeyShift();

    void onFunctionKeyAlpha();

    void onOutputKeyAlpha();

    void onMemoryKey();

    void onMemoryKeyShift();

    void onConstantKey();

    boolean onMemoryKeyAlpha();

    boolean onOutputKey();

    boolean onOutputKeyShift();

    boolean onStatKey();

    boolean onStatKeyAlpha();

    boolean onTrigKey();

    boolean square();

    void onConstantKeyShift();

    void onConstantKeyAlpha();

    boolean inputAbs();

    boolean inputFactorial();

    boolean inputLn();

    void onTrigKeyShift();

    boolean inputLog10();

    void onTrigKeyAlpha();

    /**
     * FullKeyboardFragment.onClick sends here every clicked key it does not handle itself, and
     * ignores both the result and any exception.
     */
    boolean viewB(View view);

    void onConversionKeyShift();

    void onConversionKeyBase();

    void onAngleKey();

    void onStatKeyShift();

    void onEquationKey();

    void onEquationKeyShift();

    void onEquationKeyAlpha();

    void onRegressionKey();

    void onRegressionKeyShift();

    void onRegressionKeyAlpha();

    boolean inputLogN();

    boolean inputPrimeFactor();

    boolean inputSquare();

    boolean inputSurd();

    boolean insertMatrix();

    boolean onExpand();

    boolean onGraph();

    void onGammaAlpha();

    boolean onSimplify();

    void onGammaShift();

    void onUndefinedIntegral();

    void onDefinedIntegral();

    /**
     * This and every other default boolean method in the interface, the check methods plus
     * showComplexMenu, viewI, viewJ and viewL, return false unless overridden.
     */
    default boolean checkBc() {
        return false;
    }

    void onSymbolicDerivative();

    void onSymbolicDerivativeShift();

    void onFactorExpression();

    void onFactorExpressionShift();

    default boolean checkBh() {
        return false;
    }

    default boolean checkBi() {
        return false;
    }

    void onExpandShift();

    void onVariableX();

    void onVariableY();

    void onVariableR();

    void onVariableS();

    void onVariableT();

    default boolean checkBp() {
        return false;
    }

    default boolean checkBq() {
        return false;
    }

    void onVariableU();

    default boolean checkBs() {
        return false;
    }

    default boolean checkBt() {
        return false;
    }

    void onVariableV();

    void onVariableZ();

    boolean onVariableVShift();

    default boolean checkBx() {
        return false;
    }

    default boolean checkBy() {
        return false;
    }

    default boolean checkBz() {
        return false;
    }

    boolean showLinearAlgebra(View view);

    boolean onVariableZShift();

    boolean showNumberFunctions(View view);

    default boolean checkE2() {
        return false;
    }

    /**
     * FullKeyboardFragment passes the btn_four view here on switching to MATRIX, and SHIFT 4 calls it:
     * the mode's menu at that key.
     */
    boolean viewE(View view);

    void showFunctionList();

    /**
     * FullKeyboardFragment passes the btn_five view here on switching to VECTOR, and SHIFT 5 calls it:
     * the mode's menu at that key.
     */
    boolean viewF(View view);

    /**
     * Same signature as KeyboardController.update, so a class implementing both has a single
     * update method for the two.
     */
    void update();

    boolean showFunctions(View view);

    void onShift();

    boolean showBooleanFunctions(View view);

    /**
     * SHIFT 2: the COMPLEX menu at that key.
     */
    default boolean showComplexMenu(View view) {
        return false;
    }

    default boolean checkI2() {
        return false;
    }

    default boolean viewI(View view) {
        return false;
    }

    default boolean checkJ2() {
        return false;
    }

    default boolean viewJ(View view) {
        return false;
    }

    default boolean checkK2() {
        return false;
    }

    /**
     * FullKeyboardFragment passes the btn_one view here on switching to STAT, and SHIFT 1 calls it:
     * the mode's menu at that key.
     */
    boolean viewK(View view);

    default boolean checkL2() {
        return false;
    }

    default boolean viewL(View view) {
        return false;
    }

    void onAlpha();

    void onDelete();

    void onMoveLeft();

    boolean onSolvePressed();

    void onMoveRight();

    void onMoveUp();

    void onMoveDown();

    void onCalcPressed();

    void onStorePressed();

    /**
     * The variable list (RCL).
     */
    boolean onVariableKey();

    /**
     * The SI prefix popup (SHIFT ENG).
     */
    boolean onEngineeringKey();

    /**
     * These defaults have empty bodies, so the actions do nothing unless overridden.
     */
    default void actionV2() {
    }

    default void actionW2() {
    }

    default void actionX2() {
    }

    default void actionY2() {
    }

    default void actionZ2() {
    }
}
