/*
 * Builds the comparison and logic operators as anonymous subclasses and rebuilds them from JSON.
 * Every operator returns BigDecimal ONE for true and ZERO for false, so its results can feed back
 * into arithmetic. fromSymbol resolves two token types directly. For any other type it maps the
 * stored symbol string to an index, then maps the index to a factory method. Each call yields a
 * new instance, or null for an unknown symbol.
 */
package casio.calc.operator;

import casio.expr.model.Associativity;
import casio.expr.model.TokenType;
import casio.parser.token.Token;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class OperatorFactory {
    public ClassNotFoundException classError;
    public Throwable throwable;
    public UnsupportedEncodingException encodingError;
    protected StringBuilder builder;

    public static BinaryOperator createAnd() {
        // Uses the constructor without an operator string, so that string stays null, and
        // overrides toString to give "&&". Its precedence of 50 sits above or (40) and below
        // equality (90) and the relational operators (100).
        return new BinaryOperator("&&", TokenType.OPERATOR, 50, Associativity.NONE) {
            @Override
            public String toString() {
                return "&&";
            }

            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                // BigDecimal.equals also compares scale, so 1.0 && 1 gives 0: only a value exactly
                // equal to ONE counts as true.
                return (left.equals(BigDecimal.ONE) && right.equals(BigDecimal.ONE)) ? BigDecimal.ONE : BigDecimal.ZERO;
            }
        };
    }

    public static BinaryOperator createOr() {
        return new BinaryOperator("||", "||", TokenType.OPERATOR, 40, Associativity.NONE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                // Any operand other than exactly ONE counts as false, so 2 || 0 gives 0.
                if (left.equals(BigDecimal.ONE) || right.equals(BigDecimal.ONE)) {
                    return BigDecimal.ONE;
                }
                return BigDecimal.ZERO;
            }
        };
    }

    public static PrefixOperator createNot() {
        return new PrefixOperator("!", "!", TokenType.OPERATOR_LOGIC_NOT, 160) {
            @Override
            public BigDecimal apply(BigDecimal operand) {
                // Returns ONE only for a value equal to ZERO with scale 0, so !5 and !0.00 both
                // give 0.
                return operand.equals(BigDecimal.ZERO) ? BigDecimal.ONE : BigDecimal.ZERO;
            }
        };
    }

    public static BinaryOperator createNotEqual() {
        return new BinaryOperator("\u2260", "!=", TokenType.OPERATOR, 90, Associativity.NONE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                // The exact inverse of equality: 2 and 2.0 differ in scale, so 2 ≠ 2.0 gives 1.
                return left.equals(right) ? BigDecimal.ZERO : BigDecimal.ONE;
            }
        };
    }

    public static BinaryOperator createEqual() {
        // Shows "=" but has the operator string "=="; its OPERATOR_EQUAL type lets fromSymbol
        // rebuild it without reading any JSON.
        return new BinaryOperator("=", "==", TokenType.OPERATOR_EQUAL, 90, Associativity.NONE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                // Uses equals, not compareTo, so 2 = 2.00 gives 0, whereas the relational
                // operators below ignore scale.
                return left.equals(right) ? BigDecimal.ONE : BigDecimal.ZERO;
            }
        };
    }

    public static BinaryOperator createLess() {
        return new BinaryOperator("<", "<", TokenType.OPERATOR, 100, Associativity.NONE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                if (left.compareTo(right) < 0) {
                    return BigDecimal.ONE;
                }
                return BigDecimal.ZERO;
            }
        };
    }

    public static BinaryOperator createLessEqual() {
        return new BinaryOperator("\u2264", "<=", TokenType.OPERATOR, 100, Associativity.NONE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                // Equal values with different scales count as equal here, so 1.0 ≤ 1 gives 1.
                if (left.compareTo(right) <= 0) {
                    return BigDecimal.ONE;
                }
                return BigDecimal.ZERO;
            }
        };
    }

    public static BinaryOperator createGreater() {
        return new BinaryOperator(">", ">", TokenType.OPERATOR, 100, Associativity.NONE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                if (left.compareTo(right) > 0) {
                    return BigDecimal.ONE;
                }
                return BigDecimal.ZERO;
            }
        };
    }

    public static BinaryOperator createGreaterEqual() {
        return new BinaryOperator("\u2265", ">=", TokenType.OPERATOR, 100, Associativity.NONE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                if (left.compareTo(right) >= 0) {
                    return BigDecimal.ONE;
                }
                return BigDecimal.ZERO;
            }
        };
    }

    public static Token fromSymbol(TokenType type, JSONObject obj) throws JSONException {
        // OPERATOR_EQUAL and OPERATOR_LOGIC_NOT are recognised by type alone and never touch obj.
        // Every other type reads the "symbol" key, and getString throws JSONException if that key
        // is absent.
        switch (type) {
            case OPERATOR_EQUAL:
                return createEqual();
            case OPERATOR_LOGIC_NOT:
                return createNot();
            default:
                break;
        }
        String symbol = obj.getString("symbol");
        // Map the stored symbol to the index of its factory method below
        int index = -1;
        // The case labels are String.hashCode values, and each equals check guards against a
        // different string with the same hash. For example, "<=" hashes to 60*31+61 = 1921, passes
        // equals, and sets index 5.
        switch (symbol.hashCode()) {
            case 60:
                if (symbol.equals("<")) {
                    index = 4;
                }
                break;
            case 61:
                if (symbol.equals("=")) {
                    index = 3;
                }
                break;
            case 62:
                if (symbol.equals(">")) {
                    index = 6;
                }
                break;
            case 1216:
                if (symbol.equals("&&")) {
                    index = 0;
                }
                break;
            case 1084:
                if (symbol.equals("!=")) {
                    index = 2;
                }
                break;
            case 1921:
                if (symbol.equals("<=")) {
                    index = 5;
                }
                break;
            case 1983:
                if (symbol.equals(">=")) {
                    index = 7;
                }
                break;
            case 3968:
                if (symbol.equals("||")) {
                    index = 1;
                }
                break;
            default:
                break;
        }
        // Indexes 0 to 7 follow the order and, or, not-equal, equal, less, less-or-equal, greater,
        // greater-or-equal. An unmatched symbol keeps index -1 and yields null rather than an
        // exception.
        switch (index) {
            case 0:
                return createAnd();
            case 1:
                return createOr();
            case 2:
                return createNotEqual();
            case 3:
                return createEqual();
            case 4:
                return createLess();
            case 5:
                return createLessEqual();
            case 6:
                return createGreater();
            case 7:
                return createGreaterEqual();
            default:
                return null;
        }
    }

    /**
     * This method and the three below each return null and use no state.
     */
    private Cloneable cloneableHolder() {
        return null;
    }

    public Short shortHolder() {
        return null;
    }

    protected StrictMath strictHolder() {
        return null;
    }

    public UnsatisfiedLinkError unsatisfiedHolder() {
        return null;
    }
}
