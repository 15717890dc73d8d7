/*
 * Builds one shared set of bitwise operators and integer functions when the class loads, and
 * evaluates expressions with them at a chosen bit width. Each evaluateWithBitWidth call simplifies
 * the token list in its input base and renders it as a decimal digit string. It hands that string
 * to a new Calculator, registers every operator and function on it, and wraps the computed value
 * in a DecimalNumber with the output radix and width. The other evaluate methods fill in defaults
 * and delegate, except evaluateWithBase, which only simplifies the list and relabels its number
 * tokens.
 */
package casio.expression.eval.number;

import casio.expr.array.ExpressionList;
import casio.calc.util.ExpressionUtils;
import casio.g.a.errors.parse.StreamException;
import casio.expression.format.ExpressionFormatter;
import casio.parser.token.Token;
import casio.g.d.token.DecimalNumber;

import com.galvitor.ops.Calculator;
import com.galvitor.ops.BinaryOperatorSpec;
import com.galvitor.ops.VariadicOperatorBase;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class OperatorTable {
    /**
     * Shared by every instance and filled only by the static block below; each entry is added to
     * each new Calculator in list order.
     */
    private static final ArrayList<BinaryOperatorSpec> unaryAndBinaryOperators = new ArrayList<>();
    /**
     * Named functions that are evaluated from an argument list, shared in the same way as the
     * operators.
     */
    private static final ArrayList<VariadicOperatorBase> functionList = new ArrayList<>();

    static {
        // Each operand is narrowed with byteValue, shortValue, intValue or longValue, which drop
        // any fraction and keep only the low bits, so 300 becomes 44 at BIT_8. For the three
        // smaller widths the shift runs in int, so 1 << 7 at BIT_8 yields 128 and is not wrapped
        // back into 8 bits. Java uses only the low 5 bits of an int shift distance (6 for a long),
        // so an int shift by 33 acts as a shift by 1. The default branch handles BIT_64.
        unaryAndBinaryOperators.add(new Calculator.BinaryOp("<<", 90,
                                                            true) {
            @Override
            public BigDecimal apply(BigDecimal a, BigDecimal b, BitWidth bitWidth) {
                return switch (bitWidth) {
                    case BIT_8 -> new BigDecimal(a.byteValue() << b.byteValue());
                    case BIT_16 -> new BigDecimal(a.shortValue() << b.shortValue());
                    case BIT_32 -> new BigDecimal(a.intValue() << b.intValue());
                    default -> new BigDecimal(a.longValue() << b.longValue());
                };
            }
        });

        // Arithmetic shift keeps the sign: -16 >> 2 gives -4 at every width.
        unaryAndBinaryOperators.add(new Calculator.BinaryOp(">>", 90,
                                                            true) {
            @Override
            public BigDecimal apply(BigDecimal a, BigDecimal b, BitWidth bitWidth) {
                return switch (bitWidth) {
                    case BIT_8 -> new BigDecimal(a.byteValue() >> b.byteValue());
                    case BIT_16 -> new BigDecimal(a.shortValue() >> b.shortValue());
                    case BIT_32 -> new BigDecimal(a.intValue() >> b.intValue());
                    default -> new BigDecimal(a.longValue() >> b.longValue());
                };
            }
        });

        // At BIT_8 and BIT_16 the operand is first masked to its unsigned value, so zeros enter at
        // that width's top bit: -1 at BIT_8 becomes 255, and 255 >>> 4 gives 15. At BIT_32, -1 >>>
        // 4 gives 268435455.
        unaryAndBinaryOperators.add(new Calculator.BinaryOp(">>>", 90, true) {
            @Override
            public BigDecimal apply(BigDecimal a, BigDecimal b, BitWidth bitWidth) {
                return switch (bitWidth) {
                    case BIT_8 -> new BigDecimal((a.byteValue() & 0xFF) >>> b.byteValue());
                    case BIT_16 -> new BigDecimal((a.shortValue() & 0xFFFF) >>> b.shortValue());
                    case BIT_32 -> new BigDecimal(a.intValue() >>> b.intValue());
                    default -> new BigDecimal(a.longValue() >>> b.longValue());
                };
            }
        });

        // AND and NAND share precedence 35. XOR and XNOR use 33, OR and NOR use 30, the shifts 90
        // and unary ~ 100.
        unaryAndBinaryOperators.add(new Calculator.BinaryOp("∧", 35, true) {
            @Override
            public BigDecimal apply(BigDecimal a, BigDecimal b, BitWidth bitWidth) {
                return switch (bitWidth) {
                    case BIT_8 -> new BigDecimal(a.byteValue() & b.byteValue());
                    case BIT_16 -> new BigDecimal(a.shortValue() & b.shortValue());
                    case BIT_32 -> new BigDecimal(a.intValue() & b.intValue());
                    default -> new BigDecimal(a.longValue() & b.longValue());
                };
            }
        });

        // The result is negated and is therefore signed: 12 ~& 10 is ~8, which is -9.
        unaryAndBinaryOperators.add(new Calculator.BinaryOp("~&", 35, true) {
            @Override
            public BigDecimal apply(BigDecimal a, BigDecimal b, BitWidth bitWidth) {
                return switch (bitWidth) {
                    case BIT_8 -> new BigDecimal(~(a.byteValue() & b.byteValue()));
                    case BIT_16 -> new BigDecimal(~(a.shortValue() & b.shortValue()));
                    case BIT_32 -> new BigDecimal(~(a.intValue() & b.intValue()));
                    default -> new BigDecimal(~(a.longValue() & b.longValue()));
                };
            }
        });

        unaryAndBinaryOperators.add(new Calculator.BinaryOp("⊕", 33, true) {
            @Override
            public BigDecimal apply(BigDecimal a, BigDecimal b, BitWidth bitWidth) {
                return switch (bitWidth) {
                    case BIT_8 -> new BigDecimal(a.byteValue() ^ b.byteValue());
                    case BIT_16 -> new BigDecimal(a.shortValue() ^ b.shortValue());
                    case BIT_32 -> new BigDecimal(a.intValue() ^ b.intValue());
                    default -> new BigDecimal(a.longValue() ^ b.longValue());
                };
            }
        });
        // 6 ~⊕ 3 is ~5, which is -6.
        unaryAndBinaryOperators.add(new Calculator.BinaryOp("~⊕", 33, true) {
            @Override
            public BigDecimal apply(BigDecimal a, BigDecimal b, BitWidth bitWidth) {
                return switch (bitWidth) {
                    case BIT_8 -> new BigDecimal(~(a.byteValue() ^ b.byteValue()));
                    case BIT_16 -> new BigDecimal(~(a.shortValue() ^ b.shortValue()));
                    case BIT_32 -> new BigDecimal(~(a.intValue() ^ b.intValue()));
                    default -> new BigDecimal(~(a.longValue() ^ b.longValue()));
                };
            }
        });

        unaryAndBinaryOperators.add(new Calculator.BinaryOp("∨", 30, true) {
            @Override
            public BigDecimal apply(BigDecimal a, BigDecimal b, BitWidth bitWidth) {
                return switch (bitWidth) {
                    case BIT_8 -> new BigDecimal(a.byteValue() | b.byteValue());
                    case BIT_16 -> new BigDecimal(a.shortValue() | b.shortValue());
                    case BIT_32 -> new BigDecimal(a.intValue() | b.intValue());
                    default -> new BigDecimal(a.longValue() | b.longValue());
                };
            }
        });
        // 5 ~∨ 2 is ~7, which is -8.
        unaryAndBinaryOperators.add(new Calculator.BinaryOp("~∨", 30, true) {
            @Override
            public BigDecimal apply(BigDecimal a, BigDecimal b, BitWidth bitWidth) {
                return switch (bitWidth) {
                    case BIT_8 -> new BigDecimal(~(a.byteValue() | b.byteValue()));
                    case BIT_16 -> new BigDecimal(~(a.shortValue() | b.shortValue()));
                    case BIT_32 -> new BigDecimal(~(a.intValue() | b.intValue()));
                    default -> new BigDecimal(~(a.longValue() | b.longValue()));
                };
            }
        });

        // The only single-operand entry. ~5 is -6 at every width, because the complement is
        // computed in int or long and is never masked back to the width.
        unaryAndBinaryOperators.add(new Calculator.UnaryOp("~", 100,
                                                           false) {
            @Override
            public BigDecimal apply(BigDecimal a, BitWidth bitWidth) {
                return switch (bitWidth) {
                    case BIT_8 -> new BigDecimal(~a.byteValue());
                    case BIT_16 -> new BigDecimal(~a.shortValue());
                    case BIT_32 -> new BigDecimal(~a.intValue());
                    default -> new BigDecimal(~a.longValue());
                };
            }
        });
    }

    static {
        // Value and count both come from intValue, which drops fractions. BIT_8 and BIT_16 rotate
        // across all 32 bits exactly as BIT_32 does, so RotateLeft(1, 31) gives -2147483648 at any
        // of those widths; only BIT_64 rotates a long. A negative count rotates the other way.
        functionList.add(new VariadicOperatorBase("RotateLeft", 2, false) {
            @Override
            public BigDecimal evaluate(List<BigDecimal> arguments, BitWidth bitWidth) {
                // Reads two arguments; a shorter list makes get throw IndexOutOfBoundsException.
                BigDecimal value = arguments.get(0);
                BigDecimal count = arguments.get(1);
                return switch (bitWidth) {
                    case BIT_8 -> new BigDecimal(Integer.rotateLeft(value.intValue(), count.intValue()));
                    case BIT_16 -> new BigDecimal(Integer.rotateLeft(value.intValue(), count.intValue()));
                    case BIT_32 -> new BigDecimal(Integer.rotateLeft(value.intValue(), count.intValue()));
                    default -> new BigDecimal(Long.rotateLeft(value.longValue(), count.intValue()));
                };
            }
        });

        // Mirrors RotateLeft: RotateRight(1, 1) gives -2147483648 at the three smaller widths and
        // Long.MIN_VALUE at BIT_64.
        functionList.add(new VariadicOperatorBase("RotateRight", 2, false) {
            @Override
            public BigDecimal evaluate(List<BigDecimal> arguments, BitWidth bitWidth) {
                BigDecimal value = arguments.get(0);
                BigDecimal count = arguments.get(1);
                return switch (bitWidth) {
                    case BIT_8 -> new BigDecimal(Integer.rotateRight(value.intValue(), count.intValue()));
                    case BIT_16 -> new BigDecimal(Integer.rotateRight(value.intValue(), count.intValue()));
                    case BIT_32 -> new BigDecimal(Integer.rotateRight(value.intValue(), count.intValue()));
                    default -> new BigDecimal(Long.rotateRight(value.longValue(), count.intValue()));
                };
            }
        });

        // For the three smaller widths the set bits of the 32-bit value are counted, so -1 counts
        // 32 even at BIT_8. For BIT_64 the 64-bit value is used, where -1 counts 64.
        functionList.add(new VariadicOperatorBase("BitCount", 1, false) {
            @Override
            public BigDecimal evaluate(List<BigDecimal> arguments, BitWidth bitWidth) {
                BigDecimal value = arguments.get(0);
                return switch (bitWidth) {
                    case BIT_8 -> new BigDecimal(Integer.bitCount(value.intValue()));
                    case BIT_16 -> new BigDecimal(Integer.bitCount(value.intValue()));
                    case BIT_32 -> new BigDecimal(Integer.bitCount(value.intValue()));
                    default -> new BigDecimal(Long.bitCount(value.longValue()));
                };
            }
        });

        // Ignores bitWidth and takes BigInteger.bitLength of the truncated value, which is the
        // minimal two's-complement length without a sign bit: 255 gives 8, 0 and -1 give 0, and
        // -256 gives 8.
        functionList.add(new VariadicOperatorBase("BitLength", 1, false) {
            @Override
            public BigDecimal evaluate(List<BigDecimal> arguments, BitWidth bitWidth) {
                BigDecimal value = arguments.get(0);
                int bitLength = value.toBigInteger().bitLength();
                return new BigDecimal(bitLength);
            }
        });

        // Also ignores bitWidth: toBigInteger drops the fraction before negating, so 2.7 gives -2,
        // and no width limit is applied.
        functionList.add(new VariadicOperatorBase("Neg", 1, false) {
            @Override
            public BigDecimal evaluate(List<BigDecimal> arguments, BitWidth bitWidth) {
                BigDecimal value = arguments.get(0);
                BigInteger negatedValue = value.toBigInteger().negate();
                return new BigDecimal(negatedValue);
            }
        });
    }

    /**
     * Adds every operator first and then every function. This has to run on each evaluation
     * because evaluateWithBitWidth builds a fresh Calculator each time.
     */
    private void registerOperators(Calculator calculator) {
        for (BinaryOperatorSpec operator : unaryAndBinaryOperators) {
            calculator.addOperator(operator);
        }

        for (VariadicOperatorBase function : functionList) {
            calculator.addFunction(function);
        }
    }

    /**
     * Computes no value. It simplifies the list in inputBase, then sets outputBase's radix on each
     * DecimalNumber token in the result and returns that same list with its tokens changed in
     * place.
     */
    public ExpressionList evaluateWithBase(ExpressionList input,
                                           NumberBase inputBase,
                                           NumberBase outputBase) {
        ExpressionList simplifiedExpressions =
                ExpressionUtils.simplifyWithMode(input, inputBase);

        for (Token it : simplifiedExpressions) {
            if (it instanceof DecimalNumber) {
                ((DecimalNumber) it).setRadix(outputBase.getRadix());
            }
        }
        return simplifiedExpressions;
    }

    /**
     * Decimal in and out, at 32 bits.
     */
    public DecimalNumber evaluateDecimal(
            ExpressionList input) {
        return evaluateWithBits32(input, NumberBase.DECIMAL,
                                  NumberBase.DECIMAL);
    }

    /**
     * Reads input in inputBase and returns a decimal result at 32 bits.
     */
    public DecimalNumber evaluateWithInputBase(
            ExpressionList input, NumberBase inputBase) {
        return evaluateWithBits32(input, inputBase, NumberBase.DECIMAL);
    }

    /**
     * Empty input throws StreamException before anything is built. The simplified tokens are
     * always rendered as decimal digits, so the Calculator parses only base-10 text and the input
     * base matters only to simplifyWithMode.
     */
    public DecimalNumber evaluateWithBitWidth(
            ExpressionList input, NumberBase inputBase,
            NumberBase outputBase, BitWidth bitWidth) {
        if (input.isEmpty()) {
            throw new StreamException();
        }

        String preparedInput =
                ExpressionFormatter.toDigitString(ExpressionUtils.simplifyWithMode(input, inputBase),
                              NumberBase.DECIMAL);

        try {
            // registerOperators must run before compute.
            Calculator calculator = new Calculator(preparedInput, bitWidth);
            registerOperators(calculator);

            // toPlainString avoids exponent notation, so the text can be cut at '.' and parsed by
            // BigInteger below.
            String resultStr = calculator.compute().toPlainString();

            // Cutting the text truncates toward zero: 12.75 becomes 12 and -3.5 becomes -3.
            if (outputBase != NumberBase.DECIMAL) {
                // non-decimal bases only show the integer part
                int decimalPointIndex = resultStr.indexOf(".");
                if (decimalPointIndex >= 0) {
                    resultStr = resultStr.substring(0, decimalPointIndex);
                }
                return new DecimalNumber(new BigInteger(resultStr),
                                         outputBase.getRadix(),
                                         bitWidth.getBits());
            } else {
                return new DecimalNumber(new BigDecimal(resultStr),
                                         outputBase.getRadix(),
                                         bitWidth.getBits());
            }
        } catch (Exception e) {
            // The failure is printed and then the same exception is rethrown, so callers still
            // receive it.
            e.printStackTrace();


            throw e;
        }
    }

    /**
     * evaluateDecimal and evaluateWithInputBase both go through here, so their width is 32 bits.
     */
    public DecimalNumber evaluateWithBits32(
            ExpressionList input, NumberBase inputBase,
            NumberBase outputBase) {
        return evaluateWithBitWidth(input, inputBase, outputBase, BitWidth.BIT_32);
    }

    /**
     * Every operator switch above matches BIT_64 through its default branch; getBits is passed to
     * each result DecimalNumber.
     */
    public enum BitWidth {
        BIT_8(8),
        BIT_16(16),
        BIT_32(32),
        BIT_64(64);

        private final int bits;

        BitWidth(int bits) {
            this.bits = bits;
        }

        public int getBits() {
            return bits;
        }
    }
}
