package casio.calc.core.ui;

import casio.expression.eval.number.OperatorTable.BitWidth;
import casio.keyboard.KeyboardController;

/**
 * The BASE-N keyboard controller as the bitwise keyboard binder drives it: roots, digits one to
 * four, the word size (SHIFT one to four) and the rebound roots and digits.
 */
public interface Calculator extends KeyboardController {
    boolean inputCbrt();

    boolean inputOne();

    boolean inputTwo();

    boolean inputThree();

    boolean inputFour();

    Boolean setBitWidth(BitWidth bitWidth);

    boolean rebindSqrtNormal();

    boolean rebindSqrtShift();

    boolean rebindOneNormal();

    boolean rebindOneShift();

    boolean rebindTwoNormal();

    boolean rebindTwoShift();

    boolean rebindThreeNormal();
}
