/*
 * Static factory for calculator operator tokens that builds a new instance on every call. Most
 * operators are anonymous subclasses that fix the symbol, display text, token type, precedence and
 * associativity, and evaluate with a BigDecimal apply method. Precedence runs from rule at 31,
 * through + and – at 110, ×, ÷, ÷R and mod at 120, P, C and ∠ at 150, implicit × at 155, negate at
 * 160 and power at 170, up to postfix operators at 180 and E at 290. forType rebuilds an operator
 * from its TokenType.
 */
package casio.calc.operator;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import casio.expr.model.Associativity;
import casio.expr.model.TokenType;
import casio.parser.token.Token;

import org.json.JSONObject;

public class OperatorFactory2 {

	/**
	 * The private constructor means the class is never instantiated, so it is used only through
	 * its static methods.
	 */
	private OperatorFactory2() {
	}

	public static PrefixUnit create(String symbol2, String resource) {
		return new PrefixUnit(symbol2, resource);
	}

	public static PrefixOperator negateOperator() {
		return new PrefixOperator("-", "-", TokenType.OPERATOR_NEGATIVE, 160) {

			@Override
			public BigDecimal apply(BigDecimal t) {
				return t.negate();
			}
		};
	}

	/**
	 * The json argument is not read. Types with no case return null, and OPERATOR_D from
	 * primeOperator is one of them. OPERATOR_MUL always returns the explicit multiply at
	 * precedence 120, so an implicit multiply comes back at 120 after a round trip.
	 */
	public static Token forType(TokenType type, JSONObject json) {
		switch (type) {

		case OPERATOR_PERCENT:
			return percentOperator();

		case OPERATOR_MOD:
			return modOperator();

		case OPERATOR_DIV:
			return divideOperator();

		case OPERATOR_FACTORIAL:
			return factorialOperator();

		case OPERATOR_FRACTION:
			return fractionOperator();

		case OPERATOR_MUL:
			return multiplyOperator();

		case OPERATOR_NEGATIVE:
			return negateOperator();

		case OPERATOR_POWER:
			return powerOperator();

		case OPERATOR_PLUS:
			return plusOperator();

		case OPERATOR_SUBTRACT:
			return subtractOperator();

		case OPERATOR_QUOTIENT:
			return quotientOperator();

		case OPERATOR_RULE:
			return ruleOperator();

		case OPERATOR_COMBINATION:
			return combinationOperator();

		case OPERATOR_PERMUTATION:
			return permutationOperator();

		case OPERATOR_EXP:
			return expOperator();

		case OPERATOR_POLAR:
			return polarOperator();

		default:
			return null;
		}
	}

	public static BinaryOperator plusOperator() {
		BinaryOperator plusOperator = new BinaryOperator("+", "+", TokenType.OPERATOR_PLUS, 110,
				Associativity.NONE) {

			@Override
			public BigDecimal apply(BigDecimal t1, BigDecimal t2) {
				return t1.add(t2);
			}

		};

		return plusOperator;
	}

	public static BinaryOperator subtractOperator() {
		// The symbol is an en dash, and operatorString "-" is what display and JSON use.
		BinaryOperator operator = new BinaryOperator("–", "-", TokenType.OPERATOR_SUBTRACT, 110,
				Associativity.LEFT_ASSOCIATIVE) {

			@Override
			public BigDecimal apply(BigDecimal t1, BigDecimal t2) {
				return t1.subtract(t2);
			}
		};

		return operator;
	}

	public static BinaryOperator multiplyOperator() {
		BinaryOperator multiplyOperator = new BinaryOperator("×", "*", TokenType.OPERATOR_MUL, 120,
				Associativity.NONE) {

			@Override
			public BigDecimal apply(BigDecimal t1, BigDecimal t2) {
				return t1.multiply(t2);
			}

		};

		return multiplyOperator;
	}

	public static BinaryOperator implicitMultiplyOperator() {
		// This shares OPERATOR_MUL with multiplyOperator but has precedence 155, so in a ÷ b c the
		// implicit b c groups before the ÷ at 120.
		BinaryOperator multiplyOperator = new BinaryOperator("×", "*", TokenType.OPERATOR_MUL, 155,
				Associativity.NONE) {

			@Override
			public BigDecimal apply(BigDecimal t1, BigDecimal t2) {
				return t1.multiply(t2);
			}

		};

		return multiplyOperator;
	}

	public static BinaryOperator divideOperator() {
		BinaryOperator divideOperator = new BinaryOperator("÷", "/", TokenType.OPERATOR_DIV, 120,
				Associativity.LEFT_ASSOCIATIVE) {

			// The result is rounded to DECIMAL128 precision, so 7 ÷ 2 gives 3.5. A zero divisor
			// throws ArithmeticException.
			@Override
			public BigDecimal apply(BigDecimal t1, BigDecimal t2) {
				// DECIMAL128 gives 34 significant digits
				return t1.divide(t2, MathContext.DECIMAL128);
			}

		};

		return divideOperator;
	}

	public static BinaryOperator fractionOperator() {
		BinaryOperator fractionOperator = new FractionOperator() {

			@Override
			public BigDecimal apply(BigDecimal t1, BigDecimal t2) {
				// Same rounding as divideOperator: DECIMAL128 precision.
				return t1.divide(t2, MathContext.DECIMAL128);
			}
		};

		return fractionOperator;
	}

	public static BinaryOperator powerOperator() {
		return new PowerOperator();
	}

	public static PostfixOperator factorialOperator() {
		PostfixOperator factorialOperator = new PostfixOperator("!", TokenType.OPERATOR_FACTORIAL,
				180) {

			@Override
			public BigDecimal apply(BigDecimal t) {
				// The loop multiplies 2 up to t: 5 gives 120, and 3.5 stops after 3, giving 6. For
				// t of 1, 0 or any negative value the loop does not run, so the result is 1.
				BigDecimal result = new BigDecimal(1);
				BigDecimal increment = new BigDecimal(1);

				BigDecimal i = new BigDecimal(2);
				while (i.compareTo(t) <= 0) {
					result = result.multiply(i);
					i = i.add(increment);
				}
				return result;
			}

		};

		return factorialOperator;
	}

	public static PostfixOperator percentOperator() {
		PostfixOperator percentOperator = new PostfixOperator("%", TokenType.OPERATOR_PERCENT, 180) {

			@Override
			public BigDecimal apply(BigDecimal t) {
				// Exact, so 12.5 gives 0.125.
				return t.movePointLeft(2);
			}
		};

		return percentOperator;
	}

	public static BinaryOperator permutationOperator() {
		BinaryOperator permutationOperator = new BinaryOperator("P", TokenType.OPERATOR_PERMUTATION,
				150, Associativity.LEFT_ASSOCIATIVE) {

			@Override
			public BigDecimal apply(BigDecimal t1, BigDecimal t2) {
				// P, C, ∠ and -> all throw from apply, so only their parse data, such as
				// precedence and associativity, is used.
				throw new UnsupportedOperationException();
			}
		};

		return permutationOperator;
	}

	public static BinaryOperator combinationOperator() {
		BinaryOperator combinationOperator = new BinaryOperator("C",
				TokenType.OPERATOR_COMBINATION, 150, Associativity.LEFT_ASSOCIATIVE) {

			@Override
			public BigDecimal apply(BigDecimal t1, BigDecimal t2) {
				throw new UnsupportedOperationException();
			}
		};

		return combinationOperator;
	}

	public static BinaryOperator quotientOperator() {
		BinaryOperator quotientOperator = new BinaryOperator("÷R", TokenType.OPERATOR_QUOTIENT,
				120, Associativity.LEFT_ASSOCIATIVE) {

			@Override
			public BigDecimal apply(BigDecimal t1, BigDecimal t2) {
				// Element 0 is the quotient truncated toward zero. For example, 7 and 2 give 3,
				// and -7 and 2 give -3. A zero divisor throws ArithmeticException.
				BigDecimal[] quotient = t1.divideAndRemainder(t2);
				return quotient[0];
			}
		};

		return quotientOperator;

	}

	public static BinaryOperator modOperator() {
		BinaryOperator modOperator = new BinaryOperator("mod", TokenType.OPERATOR_MOD, 120,
				Associativity.LEFT_ASSOCIATIVE) {

			@Override
			public BigDecimal apply(BigDecimal t1, BigDecimal t2) {
				// The remainder takes the sign of the dividend. For example, -7 mod 2 gives -1,
				// and 7.5 mod 2 gives 1.5. A zero divisor throws ArithmeticException.
				BigDecimal[] quotient = t1.divideAndRemainder(t2);
				return quotient[1];
			}
		};

		return modOperator;
	}

	public static BinaryOperator polarOperator() {
		BinaryOperator polarOperator = new BinaryOperator("∠", TokenType.OPERATOR_POLAR, 150, Associativity.LEFT_ASSOCIATIVE) {

			@Override
			public BigDecimal apply(BigDecimal t1, BigDecimal t2) {
				throw new UnsupportedOperationException();
			}
		};

		return polarOperator;

	}

	public static BinaryOperator expOperator() {
		BinaryOperator expOperator = new BinaryOperator("E", TokenType.OPERATOR_EXP, 290, Associativity.LEFT_ASSOCIATIVE) {

			@Override
			public String toString() {
				// Only toString yields "*10^". getOperatorString and getDisplayName still come
				// from the stored fields.
				return "*10^";
			}

			@Override
			public BigDecimal apply(BigDecimal t1, BigDecimal t2) {
				// The scaling is exact: 1.5 E 3 gives 1500. intValue drops any fraction of the
				// exponent, so an exponent of 2.7 scales by 100.
				return t1.scaleByPowerOfTen(t2.intValue());
			}
		};

		return expOperator;

	}

	public static BinaryOperator ruleOperator() {
		// Precedence 31 is the lowest, and right associativity groups a -> b -> c as a -> (b ->
		// c).
		BinaryOperator polarOperator = new BinaryOperator("->", "->", TokenType.OPERATOR_RULE, 31, Associativity.RIGHT_ASSOCIATIVE) {

			@Override
			public BigDecimal apply(BigDecimal t1, BigDecimal t2) {
				throw new UnsupportedOperationException();
			}
		};

		return polarOperator;

	}

	public static Token primeOperator() {
		// The apply method is not overridden here, so PostfixOperator.apply throws if it is
		// called.
		return new PostfixOperator("'", TokenType.OPERATOR_D, 180);
	}
}
