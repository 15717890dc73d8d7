/*
 * Builds the single-token GlyphBox leaves of an expression layout. createBox is the entry point
 * and dispatches on the token's type: empty blocks and non-empty square brackets go to the
 * dedicated builders, operators get a padded box, constants get right padding on each layout, and
 * a few types receive a fixed rule kind and text. The bracket, parenthesis and line builders can
 * also be called directly by layout code that draws those shapes itself.
 */
package casio.g.expression;

import casio.layout.math.LayoutContext;
import casio.layout.math.LayoutContext.Spacing;
import casio.layout.math.LayoutBox;
import casio.layout.math.LayoutSpecs.LayoutParams;
import casio.layout.math.LayoutListener;
import casio.layout.math.PaddedSymbolLayout;
import casio.layout.math.GlyphBox;
import casio.expr.model.TokenType;
import casio.parser.token.StringToken;
import casio.parser.token.Token;
import casio.calc.operator.OperatorBase;
import casio.g.d.symbol.Constant;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.nio.FloatBuffer;

public class BoxFactory {
    /**
     * A line box has no token, only a horizontal-line rule kind and its own layout params.
     */
    public static GlyphBox createLineBox(final LayoutContext layoutContext) {
        final GlyphBox glyphBox = new GlyphBox(layoutContext);
        glyphBox.setRuleKind(GlyphBox.RuleKind.HORIZONTAL_LINE);
        glyphBox.setLayoutParams(new LayoutParams(-1, -2));
        return glyphBox;
    }
    
    public static GlyphBox createLeftBracket(final LayoutContext layoutContext, final Token token) {
        final GlyphBox glyphBox = new GlyphBox(layoutContext, token);
        glyphBox.setRuleKind(GlyphBox.RuleKind.LEFT_SQR_BRACKET);
        glyphBox.setLayoutParams(new LayoutParams(-2, -1));
        glyphBox.setText("[");
        return glyphBox;
    }
    
    private BufferedWriter openWriter() {
        return null;
    }
    
    /**
     * Wraps the text in a StringToken so it goes through the same type dispatch as parsed tokens,
     * which is how inserted group separators are built.
     */
    public static GlyphBox createTextBox(final LayoutContext layoutContext, final String s) {
        return createBox(layoutContext, new StringToken(s));
    }
    
    public BufferedOutputStream createStream() {
        return null;
    }
    
    /**
     * Check order matters: the early returns at the top skip the operator, constant and switch
     * handling, so an empty block never gets constant padding.
     */
    public static GlyphBox createBox(final LayoutContext layoutContext, final Token token) {
        if (token.getTokenType() == TokenType.EMPTY_BLOCK) {
            return createEmptyBlock(layoutContext, token);
        }
        // A bracket token with an empty symbol does not take this shortcut and falls through to
        // the generic box path below.
        if (token.getTokenType() == TokenType.B_TERM_OPEN && !token.getSymbol().isEmpty()) {
            return createLeftBracket(layoutContext, token);
        }
        if (token.getTokenType() == TokenType.B_TERM_CLOSE && !token.getSymbol().isEmpty()) {
            return createRightBracket(layoutContext, token);
        }
        GlyphBox glyphBox = null;
        // Operators get a PaddedSymbolLayout, and glyphBox stays null for every other token, so
        // the null test below picks the plain GlyphBox branch.
        if (token instanceof OperatorBase) {
            glyphBox = new PaddedSymbolLayout(layoutContext, token);
        }
        if (glyphBox == null) {
            glyphBox = new GlyphBox(layoutContext, token);
            // Only plain boxes get this listener, so an OperatorBase that is also a Constant keeps
            // its padded layout without the extra right padding.
            if (token instanceof Constant) {
                glyphBox.addListener(new LayoutListener(){
                    @Override
                    public void onLayout(final LayoutBox layoutBox) {
                        // The padding is read at the box's own depth when layout runs, so nested
                        // constants get the spacing for their level. Only the right side is
                        // replaced, and left, top and bottom are kept.
                        final int spacing = layoutBox.getContext().getSpacing(Spacing.HOR_SYMBOL_PADDING, layoutBox.getDepth());
                        layoutBox.setPadding(layoutBox.getPaddingLeft(), layoutBox.getPaddingTop(), spacing, layoutBox.getPaddingBottom());
                    }
                });
            }
        }
        final CharSequence text;
        // Only the types listed here get setText. The separator and division text come from the
        // context's separator settings, so they follow the user's locale choices rather than a
        // fixed character.
        switch (token.getTokenType()) {
            case B_ABS_OPEN: {
                glyphBox.setLayoutParams(new LayoutParams(-2, -1));
                glyphBox.setRuleKind(GlyphBox.RuleKind.VERTICAL_LINE);
                text = ".";
                break;
            }
            case B_ABS_CLOSE: {
                glyphBox.setLayoutParams(new LayoutParams(-2, -1));
                glyphBox.setRuleKind(GlyphBox.RuleKind.VERTICAL_LINE);
                text = ".";
                break;
            }
            case TERM_SEPARATOR: {
                text = ", ";
                break;
            }
            case DECIMAL_SEPARATOR: {
                text = Character.toString(layoutContext.getSeparators().decimalSeparator());
                break;
            }
            case OPERATOR_RULE: {
                glyphBox.setRuleKind(GlyphBox.RuleKind.RIGHT_ARROW);
                text = "..";
                break;
            }
            case OPERATOR_DOT_PRODUCT: {
                glyphBox.setRuleKind(GlyphBox.RuleKind.DOT);
                text = "M";
                break;
            }
            case OPERATOR_DIV: {
                text = layoutContext.getSeparators().divisionSymbol();
                break;
            }
            // Any other type returns the box with whatever text its constructor gave it, and
            // setText below is never reached.
            default: {
                return glyphBox;
            }
        }
        glyphBox.setText(text);
        return glyphBox;
    }
    
    private FloatBuffer createFloatBuffer() {
        return null;
    }
    
    public static GlyphBox createRightParen(final LayoutContext layoutContext, final Token token) {
        final GlyphBox glyphBox = new GlyphBox(layoutContext, token);
        glyphBox.setRuleKind(GlyphBox.RuleKind.RIGHT_PARENTHESES);
        glyphBox.setLayoutParams(new LayoutParams(-2, -1));
        glyphBox.setText(")");
        return glyphBox;
    }
    
    public InstantiationException lastException() {
        return null;
    }
    
    public static GlyphBox createLeftParen(final LayoutContext layoutContext, final Token token) {
        final GlyphBox glyphBox = new GlyphBox(layoutContext, token);
        glyphBox.setRuleKind(GlyphBox.RuleKind.LEFT_PARENTHESES);
        glyphBox.setLayoutParams(new LayoutParams(-2, -1));
        glyphBox.setText("(");
        return glyphBox;
    }
    
    public static GlyphBox createRightBracket(final LayoutContext layoutContext, final Token token) {
        final GlyphBox glyphBox = new GlyphBox(layoutContext, token);
        glyphBox.setRuleKind(GlyphBox.RuleKind.RIGHT_SQR_BRACKET);
        glyphBox.setLayoutParams(new LayoutParams(-2, -1));
        glyphBox.setText("]");
        return glyphBox;
    }
    
    /**
     * Reached only from createBox for EMPTY_BLOCK tokens, and its layout params are left unset,
     * unlike the bracket builders.
     */
    private static GlyphBox createEmptyBlock(final LayoutContext layoutContext, final Token token) {
        final GlyphBox glyphBox = new GlyphBox(layoutContext, token);
        glyphBox.setRuleKind(GlyphBox.RuleKind.EMPTY_BLOCK);
        glyphBox.setText("8");
        return glyphBox;
    }
}
