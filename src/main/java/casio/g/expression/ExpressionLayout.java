/*
 * Turns a flat token list into a row of layout boxes. Structured constructs such as fractions,
 * superscripts, roots, integrals, limits, matrices and repeating decimals are handed to their own
 * parsers, and each one consumes a span of tokens, appends boxes to the shared output list and
 * returns an index. Every other token becomes a single box through BoxFactory.createBox. After the
 * pass, linkSeparators inserts digit-group separator boxes into runs of symbol boxes, so callers
 * get the final row with grouping included.
 */
package casio.g.expression;

import casio.layout.math.LayoutContext;
import casio.layout.math.SeparatorSettings;
import casio.layout.math.AbsoluteValueParser;
import casio.layout.math.BigOperatorLayout;
import casio.layout.math.FractionBox;
import casio.layout.math.IntegralBox;
import casio.layout.math.IntegralLayout;
import casio.layout.math.LayoutBox;
import casio.layout.math.LimitRow;
import casio.layout.math.MatrixLayout;
import casio.layout.math.OperatorBlock;
import casio.layout.math.RepeatingDecimalLayout;
import casio.layout.math.RootLayout;
import casio.layout.math.SumRow;
import casio.layout.math.SuperscriptLayout;
import casio.layout.math.UndefinedIntegralLayout;
import casio.layout.math.GlyphBox;
import casio.layout.math.SquareRootLayout;
import casio.expr.model.TokenType;
import casio.parser.token.StringToken;
import casio.parser.token.Token;
import casio.g.d.token.SymbolToken;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.SequenceInputStream;
import java.math.MathContext;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class ExpressionLayout {
    
    protected ByteOrder byteOrder;
    
    /**
     * The loop index is shared with the parsers, and each parser reads tokens from i onward and
     * returns where to resume. An empty list gives an empty result.
     */
    public static ArrayList<LayoutBox> layoutList(final LayoutContext layoutContext,
            final List<? extends Token> list) {
        ArrayList<LayoutBox> list2 = new ArrayList<LayoutBox>();
        int i = 0;
        while (i < list.size()) {
            final Token token = list.get(i);
            switch (token.getTokenType()) {
                // For cases ending in break, the parser returns the index of the last token it
                // consumed, and the ++i at the bottom of the loop steps past it.
                case B_FRACTION_OPEN: {
                    i = FractionBox.parseFraction(layoutContext, list, list2, i);
                    break;
                }
                case B_SUPERSCRIPT_OPEN: {
                    i = SuperscriptLayout.parseSuperscript(layoutContext, list, list2, i);
                    break;
                }
                case FUN_SQRT: {
                    i = SquareRootLayout.parseSquareRoot(layoutContext, list, list2, i);
                    break;
                }
                case FUN_I_SURD: {
                    i = RootLayout.parseRoot(layoutContext, list, list2, i);
                    break;
                }
                case FUN_ABS: {
                    i = AbsoluteValueParser.parseAbsoluteValue(layoutContext, list, list2, i);
                    break;
                }
                // These cases use continue, which skips the ++i, so their parsers must return the
                // index of the next unread token. Swapping break and continue would skip or repeat
                // a token.
                case FUN_SUM:
                case FUN_DEFINED_INTEGRATE:
                case FUN_PRODUCT: {
                    i = OperatorBlock.parseOperator(layoutContext, list, list2, token, i);
                    continue;
                }
                case FUN_UNDEFINED_INTEGRATE: {
                    i = UndefinedIntegralLayout.parseUndefinedIntegral(layoutContext, list, list2, token, i);
                    continue;
                }
                case FUN_LIMIT: {
                    i = LimitRow.parseLimit(layoutContext, list, list2, token, i);
                    break;
                }
                case FUN_MIXED_FRACTION: {
                    i = BigOperatorLayout.parseMixedFraction(layoutContext, list, list2, i);
                    break;
                }
                case FUN_DERIVATIVE: {
                    i = IntegralBox.parseIntegral(layoutContext, list, list2, i);
                    break;
                }
                case FUN_NUMERIC_DERIVATIVE: {
                    i = IntegralLayout.parseNumericDerivative(layoutContext, list, list2, token, i);
                    break;
                }
                case FUN_MATRIX:
                case VAR_MATRIX:
                case FUN_VECTOR:
                case VAR_VECTOR: {
                    i = MatrixLayout.parseMatrixOrVector(layoutContext, list, list2, token, i);
                    break;
                }
                case B_REPEAT_DECIMAL_OPEN: {
                    i = RepeatingDecimalLayout.parseRepeatingDecimal(layoutContext, list, list2, i);
                    break;
                }
                case FUN_LOG_N: {
                    i = SumRow.parseSum(layoutContext, list, list2, token, i);
                    break;
                }
                // Plain tokens map one to one onto boxes.
                default: {
                    list2.add(BoxFactory.createBox(layoutContext, token));
                    break;
                }
            }
            ++i;
        }
        // Grouping runs on the finished row, so separators can be inserted between boxes produced
        // by both the parsers and the default path.
        linkSeparators(list2, layoutContext);
        return list2;
    }
    
    /**
     * Scans the row for maximal runs of boxes whose token is a SymbolToken. In each run it inserts
     * group separators every three places, leftward from the decimal point and rightward after it,
     * and each inserted token bars the cursor on both sides. The list is modified in place, so n
     * and n2 are bumped after each insertion to keep pointing at the run's end and its decimal
     * point.
     */
    private static void linkSeparators(final ArrayList<LayoutBox> list, final LayoutContext layoutContext) {
        final SeparatorSettings separators = layoutContext.getSeparators();
        final Predicate<LayoutBox> predicate = new Predicate<LayoutBox>() {
            @Override
            public boolean test(final LayoutBox layoutBox) {
                return layoutBox instanceof GlyphBox && ((GlyphBox)layoutBox).getToken() instanceof SymbolToken;
            }
        };
        final Predicate<LayoutBox> predicate2 = new Predicate<LayoutBox>() {
            @Override
            public boolean test(final LayoutBox layoutBox) {
                // A decimal point is searched for only inside the run, so it is found only when
                // its box also passed the first predicate, meaning its token is a SymbolToken.
                return layoutBox instanceof GlyphBox && ((GlyphBox)layoutBox).getToken() != null && ((GlyphBox)layoutBox).getToken().getTokenType() == TokenType.DECIMAL_SEPARATOR;
            }
        };
        for (int i = 0; i < list.size(); ++i) {
            if (predicate.test(list.get(i))) {
                // n: last index of the run of digits starting at i
                int n = i;
                while (n < list.size() - 1) {
                    if (!predicate.test(list.get(n + 1))) {
                        break;
                    }
                    ++n;
                }
                // n2: index of the decimal separator in the run, or just past the run
                int n2 = n + 1;
                boolean b = false;
                // Without a decimal point, n2 stays one past the run and the whole run counts as
                // the integer part.
                for (int n3 = i; n3 <= n; ++n3) {
                    if (predicate2.test(list.get(n3))) {
                        n2 = n3;
                        b = true;
                        break;
                    }
                }
                // group the integer part in threes, right to left
                if (separators.leftSeparator() != null) {
                    // j starts at the last integer digit, and a separator goes in front of the
                    // three digits ending at j while that spot is past the run start. For 1234567
                    // (i=0, n2=7), separators go in at 4 and then 1, giving 1,234,567. A
                    // three-digit run gets none because 0 > 0 fails. Working leftward means
                    // earlier insert points are not shifted.
                    for (int j = n2 - 1; j - 3 + 1 > i; j -= 3) {
                        final StringToken stringToken = new StringToken(separators.leftSeparator().charValue());
                        stringToken.setCanPutCursorAfter(false);
                        stringToken.setCanPutCursorBefore(false);
                        list.add(j - 3 + 1, BoxFactory.createBox(layoutContext, stringToken));
                        // Each insertion lengthens the run and moves the decimal point one to the
                        // right.
                        ++n;
                        ++n2;
                    }
                }
                // group the fractional part in threes, left to right
                if (b && separators.rightSeparator() != null) {
                    // n6 starts at the first fractional digit and moves three ahead before each
                    // insert, stopping once past the run end. For 0.12345 (n2=1, n=6), one
                    // separator goes in at 5, giving 0.123 45. Exactly three fractional digits get
                    // no trailing separator. The ++n6 after an insert skips the new box.
                    int n6 = n2 + 1;
                    while (true) {
                        n6 += 3;
                        if (n6 > n) {
                            break;
                        }
                        final StringToken stringToken2 = new StringToken(separators.rightSeparator().charValue());
                        stringToken2.setCanPutCursorAfter(false);
                        stringToken2.setCanPutCursorBefore(false);
                        list.add(n6, BoxFactory.createBox(layoutContext, stringToken2));
                        ++n;
                        ++n6;
                    }
                }
                // Resumes after the run. The loop's own ++i then also skips the box just after the
                // run, which is safe because that box ended the run by failing the predicate.
                i = n + 1;
            }
        }
    }
    
    protected ByteArrayOutputStream createBuffer() {
        return null;
    }
    
    public SequenceInputStream stream;
    
    private ObjectOutputStream createOutput() {
        return null;
    }
    
    private MathContext mathContext;
    
    protected ByteBuffer createByteBuffer() {
        return null;
    }
    
    /**
     * Minimal single-method test interface used by the grouping pass for its two box checks.
     */
    public interface Predicate<T>
    {
        boolean test(final T item);
    }
}
