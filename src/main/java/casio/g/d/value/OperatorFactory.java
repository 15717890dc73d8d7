/*
 * Turns a token type into an operator token: only OPERATOR_DOT_PRODUCT is recognised, any other
 * type yields null, and the JSON argument is never read. A null type throws NullPointerException
 * at the switch.
 */
package casio.g.d.value;

import casio.expr.model.Associativity;
import casio.expr.model.TokenType;
import casio.parser.token.Token;
import casio.calc.operator.BinaryOperator;

import java.io.InvalidObjectException;
import java.math.BigDecimal;

import org.json.JSONObject;

public class OperatorFactory {
    public InvalidObjectException error;

    public static Token create(TokenType type, JSONObject data) {
        switch (type) {
            case OPERATOR_DOT_PRODUCT:
                return dotProductOperator();
            default:
                return null;
        }
    }

    /**
     * Each call builds a new anonymous operator from the two symbol strings shown, the value 130
     * and Associativity.NONE. Its BigDecimal apply always throws UnsupportedOperationException, so
     * it cannot be evaluated on two plain numbers.
     */
    public static BinaryOperator dotProductOperator() {
        return new BinaryOperator(
                "·",
                ".",
                TokenType.OPERATOR_DOT_PRODUCT,
                130,
                Associativity.NONE
        ) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                throw new UnsupportedOperationException();
            }
        };
    }
}
