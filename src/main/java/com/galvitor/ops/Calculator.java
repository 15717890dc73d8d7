/*
 * Evaluates an expression in a fixed word size. The constructor registers arithmetic, power and
 * sign operators on the inherited Expression, and each operator's apply computes in BigDecimal,
 * then passes the result through wrap. Whole results wrap into the signed range of the width and
 * fractions stay as they are, so 200 + 100 in BIT_8 gives 44 and 7 / 2 gives 3.5.
 */
package com.galvitor.ops;

import casio.expression.eval.number.OperatorTable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;

/**
 * Expression evaluated in a word size: whole results of the arithmetic operators wrap around to
 * the bit width in two's complement, e.g. 127 + 1 in BIT_8 gives -128.
 */
public class Calculator extends Expression {

    public Calculator(String expression, OperatorTable.BitWidth bitWidth) {
        super(expression, bitWidth);
        // Below the prefix operators (~ is 100) and above the shifts (90) and the bit operators.
        addOperator(new BinaryOp("+", 95, true) {
            @Override
            public BigDecimal apply(BigDecimal a, BigDecimal b, OperatorTable.BitWidth bitWidth) {
                return wrap(a.add(b), bitWidth);
            }
        });
        addOperator(new BinaryOp("-", 95, true) {
            @Override
            public BigDecimal apply(BigDecimal a, BigDecimal b, OperatorTable.BitWidth bitWidth) {
                return wrap(a.subtract(b), bitWidth);
            }
        });
        addOperator(new BinaryOp("*", 97, true) {
            @Override
            public BigDecimal apply(BigDecimal a, BigDecimal b, OperatorTable.BitWidth bitWidth) {
                return wrap(a.multiply(b), bitWidth);
            }
        });
        addOperator(new BinaryOp("/", 97, true) {
            @Override
            public BigDecimal apply(BigDecimal a, BigDecimal b, OperatorTable.BitWidth bitWidth) {
                // DECIMAL64 rounds to 16 digits, so 1 / 3 does not throw, but a zero divisor still
                // does.
                return wrap(a.divide(b, MathContext.DECIMAL64), bitWidth);
            }
        });
        addOperator(new BinaryOp("^", 98, false) {
            @Override
            public BigDecimal apply(BigDecimal a, BigDecimal b, OperatorTable.BitWidth bitWidth) {
                // intValueExact throws ArithmeticException for an exponent that has a fraction or
                // lies outside the int range, so 2 ^ 0.5 fails here.
                int n = b.intValueExact();
                // For a whole base and a non-negative exponent, raising modulo 2^bits keeps the
                // numbers small. For example, 3 ^ 5 in BIT_8 gives 243, which wrap turns into -13.
                if (n >= 0 && (a.signum() == 0 || a.stripTrailingZeros().scale() <= 0)) {
                    BigInteger modulus = BigInteger.ONE.shiftLeft(bitWidth.getBits());
                    return wrap(new BigDecimal(a.toBigInteger().modPow(BigInteger.valueOf(n), modulus)), bitWidth);
                }
                // Negative exponents and fractional bases are rounded to 16 digits, and 2 ^ -1 =
                // 0.5 passes through wrap unchanged.
                return wrap(a.pow(n, MathContext.DECIMAL64), bitWidth);
            }
        });
        addOperator(new UnaryOp("-", 100, false) {
            @Override
            public BigDecimal apply(BigDecimal a, OperatorTable.BitWidth bitWidth) {
                // In BIT_8, -(-128) wraps back to -128.
                return wrap(a.negate(), bitWidth);
            }
        });
        addOperator(new UnaryOp("+", 100, false) {
            @Override
            public BigDecimal apply(BigDecimal a, OperatorTable.BitWidth bitWidth) {
                return a;
            }
        });
    }

    /**
     * Keeps the low bits of a whole number as a signed value of the width; a fraction is kept.
     */
    static BigDecimal wrap(BigDecimal value, OperatorTable.BitWidth bitWidth) {
        // The signum test sends zero to the whole-number branch, and a value with a non-zero
        // fractional digit is returned as is.
        if (value.signum() != 0 && value.stripTrailingZeros().scale() > 0) {
            return value;
        }
        BigInteger whole = value.toBigInteger();
        int bits = bitWidth.getBits();
        // BigInteger.and works on two's complement, so -1 also masks to 255 in BIT_8.
        BigInteger low = whole.and(BigInteger.ONE.shiftLeft(bits).subtract(BigInteger.ONE));
        // When the sign bit is set, 2^bits is subtracted, so 128 becomes -128.
        return new BigDecimal(low.testBit(bits - 1) ? low.subtract(BigInteger.ONE.shiftLeft(bits)) : low);
    }

    /**
     * Forwards evaluate to apply, so the anonymous operators above only have to supply apply.
     */
    public abstract static class BinaryOp extends BinaryOperatorBase {
        protected BinaryOp(String name, int precedence, boolean leftAssoc) {
            super(name, precedence, leftAssoc);
        }

        public abstract BigDecimal apply(BigDecimal a, BigDecimal b, OperatorTable.BitWidth bitWidth);

        @Override
        public BigDecimal evaluate(BigDecimal a, BigDecimal b, OperatorTable.BitWidth bitWidth) {
            return apply(a, b, bitWidth);
        }
    }

    public abstract static class UnaryOp extends UnaryOperatorBase {
        protected UnaryOp(String name, int precedence, boolean leftAssoc) {
            super(name, precedence, leftAssoc);
        }

        public abstract BigDecimal apply(BigDecimal a, OperatorTable.BitWidth bitWidth);

        @Override
        public BigDecimal evaluate(BigDecimal operand, OperatorTable.BitWidth bitWidth) {
            return apply(operand, bitWidth);
        }
    }
}
