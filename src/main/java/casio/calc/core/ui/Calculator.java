package casio.calc.core.ui;

import casio.expression.eval.number.NumberBase;
import casio.expression.eval.number.OperatorTable;
import casio.keyboard.KeyboardController;

/**
 * The keyboard controller of BASE-N mode, as the bit-arithmetic keyboard (BitButtonBinder) sees it:
 * the keys it rebinds, and the word size set with SHIFT and 1 to 4.
 */
public interface Calculator extends KeyboardController {

    void inputCbrt();

    void inputOne();

    void inputTwo();

    void inputThree();

    void inputFour();

    Boolean setBitWidth(OperatorTable.BitWidth bitWidth);

    /**
     * The DEC, HEX, OCT and BIN keys.
     */
    void setNumberBase(NumberBase base);

    Boolean rebindSqrtNormal();

    void rebindSqrtShift();

    Boolean rebindOneNormal();

    void rebindOneShift();

    Boolean rebindTwoNormal();

    void rebindTwoShift();

    Boolean rebindThreeNormal();
}
