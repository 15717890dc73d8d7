/*
 * Renders expressions in a CalcDisplayView hosted in a 1000x400 activity, and checks both box
 * geometry and drawn pixels. fraction() builds a fraction's token sequence. bounds() finds a
 * token's glyph box by identity and sums offsets up to the formula root. draw() lays the view out
 * and paints it onto a white bitmap with the cursor off, so only glyphs and rules are dark.
 * Further tests cover cursor stops and deletion, right alignment in the output view, and
 * horizontal scrolling to the cursor.
 */
package com.solriria.calc.casio.office.view.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.concurrent.TimeUnit;

import com.solriria.calc.casio.office.view.HorizontalScrollContainer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import casio.calc.operator.OperatorFactory2;
import casio.expr.array.ExpressionList;
import casio.expr.model.TokenType;
import casio.expression.bracket.BracketFactory;
import casio.g.d.symbol.Variables;
import casio.g.d.token.TokenFactory;
import casio.layout.math.BaseLayout;
import casio.layout.math.GlyphBox;
import casio.layout.math.LayoutBox;
import casio.matrix.variables.MatrixVariables;
import casio.parser.token.Token;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalcDisplayViewTest {
    private Activity activity;
    private CalcDisplayView view;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new CalcDisplayView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(1000, 400));
    }

    /**
     * Only digits 0 to 4 are covered; an argument of 5 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    private static Token digit(int d) {
        Token[] digits = {TokenFactory.createZero(), TokenFactory.createOne(), TokenFactory.createTwo(),
                TokenFactory.createThree(), TokenFactory.createFour()};
        return digits[d];
    }

    /** [FRAC_OPEN, TERM_OPEN, num, TERM_CLOSE, fraction operator, TERM_OPEN, den, TERM_CLOSE, FRAC_CLOSE] */
    private static ExpressionList fraction(Token num, Token den) {
        // In the resulting list the numerator sits at index 2 and the denominator at index 6. The
        // cursor-index test relies on these positions.
        return new ExpressionList(BracketFactory.createFractionOpen(), BracketFactory.createTermOpenHidden(), num,
                BracketFactory.createTermCloseHidden(), OperatorFactory2.fractionOperator(),
                BracketFactory.createTermOpenHidden(), den, BracketFactory.createTermCloseHidden(),
                BracketFactory.createFractionClose());
    }

    private static void layout(View v) {
        // AT_MOST lets the view size itself to its content within 1000x400. Laying it out at the
        // origin lets view coordinates be used directly as bitmap pixels.
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    private static GlyphBox find(LayoutBox box, Token token) {
        // Depth-first search that matches by reference, not by value, so tests must keep the exact
        // token objects they inserted. The first match wins, and null means the token is not in
        // the tree.
        if (box instanceof GlyphBox && ((GlyphBox) box).getToken() == token) {
            return (GlyphBox) box;
        }
        if (box instanceof BaseLayout) {
            for (int i = 0; i < ((BaseLayout) box).getChildCount(); i++) {
                GlyphBox found = find(((BaseLayout) box).getChild(i), token);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Bounds of a token's box in the coordinates of the whole formula. */
    private Rect bounds(Token token) {
        LayoutBox box = find(view.getFormulaView(), token);
        assertNotNull(box);
        Rect r = new Rect(0, 0, box.getWidth(), box.getHeight());
        // Each box's left and top are relative to its parent, so offsets are added from the glyph
        // up to, but not including, the formula view. For example, a glyph at (3,2) inside a row
        // at (10,40) ends up at (13,42).
        for (LayoutBox b = box; b != view.getFormulaView(); b = b.getParent()) {
            r.offset(b.getLeft(), b.getTop());
        }
        return r;
    }

    private static int darkPixels(Bitmap bitmap, int left, int top, int right, int bottom) {
        int count = 0;
        for (int x = Math.max(0, left); x < Math.min(bitmap.getWidth(), right); x++) {
            for (int y = Math.max(0, top); y < Math.min(bitmap.getHeight(), bottom); y++) {
                // A pixel counts when it is more than half opaque and its red channel is below
                // 128, which on the white background means ink. An empty or inverted rectangle
                // counts 0.
                if (Color.alpha(bitmap.getPixel(x, y)) > 128 && Color.red(bitmap.getPixel(x, y)) < 128) {
                    count++;
                }
            }
        }
        return count;
    }

    private Bitmap draw() {
        layout(view);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        // The cursor is turned off so it cannot add dark pixels to the regions being checked.
        view.setCursorEnable(false);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void fractionIsStackedAroundItsRule() {
        Token one = digit(1);
        Token two = digit(2);
        view.setExpression(fraction(one, two));
        Bitmap bitmap = draw();
        Rect num = bounds(one);
        Rect den = bounds(two);
        // The numerator must lie wholly above the denominator, with their centres at most 1 px
        // apart horizontally.
        assertTrue(num.bottom <= den.top);
        assertTrue(Math.abs(num.centerX() - den.centerX()) <= 1);
        // the rule is drawn between numerator and denominator
        assertTrue(darkPixels(bitmap, num.left, num.bottom, num.right, den.top) > 0);
    }

    @Test
    public void rootPowerAndMatrixAreDrawnIn2D() {
        Token x = Variables.variableX();
        Token exponent = digit(2);
        Token radicand = digit(2);
        ExpressionList cells00 = new ExpressionList(digit(1));
        ExpressionList cells11 = new ExpressionList(digit(4));
        Token matrix = MatrixVariables.ofElements(new ExpressionList[][]{
                {cells00, new ExpressionList(digit(2))}, {new ExpressionList(digit(3)), cells11}});
        // The root is an empty-text FUN_SQRT token followed by sqrt brackets around the radicand.
        // x, the superscript group and the matrix token follow it in the same row.
        ExpressionList expression = new ExpressionList(new Token("", TokenType.FUN_SQRT) {
        }, BracketFactory.createSqrtOpen(), radicand, BracketFactory.createSqrtClose(),
                x, BracketFactory.createSuperscriptOpen(), exponent, BracketFactory.createSuperscriptClose(),
                matrix);
        view.setExpression(expression);
        Bitmap bitmap = draw();

        // √: a sign left of the radicand and a bar over it
        Rect r = bounds(radicand);
        // The bar is checked in the radicand's columns, from the top of the image down to the
        // radicand. The sign is checked in a strip one radicand-width wide directly to its left.
        assertTrue(darkPixels(bitmap, r.left, 0, r.right, r.top) > 0);
        assertTrue(darkPixels(bitmap, r.left - r.width(), r.top, r.left, r.bottom) > 0);
        // x²: the exponent is smaller and raised above the base's middle
        Rect base = bounds(x);
        Rect power = bounds(exponent);
        assertTrue(power.height() < base.height());
        // The limit is a quarter of the base's height below its centre. For example, a base from
        // y=0 to y=40 has centre 20, so the exponent must end above y=30.
        assertTrue(power.bottom < base.centerY() + base.height() / 4);
        assertTrue(power.left >= base.right);
        // 2×2 matrix: cells in a grid between brackets
        Rect c00 = bounds(cells00.get(0));
        Rect c11 = bounds(cells11.get(0));
        assertTrue(c11.top >= c00.bottom);
        assertTrue(c11.left >= c00.right);
        // A 20 px strip left of the first cell, spanning both rows, must contain ink from the left
        // bracket.
        assertTrue(darkPixels(bitmap, c00.left - 20, c00.top, c00.left, c11.bottom) > 0);
    }

    @Test
    public void cursorMovesThroughFractionAndDeleteRemovesTokenBefore() {
        Token one = digit(1);
        Token two = digit(2);
        ExpressionList expression = fraction(one, two);
        expression.add(digit(3));
        view.setExpression(expression);
        view.setCursorIndex(0);
        layout(view);

        // the cursor stops before the fraction, in the numerator (before/after 1), in the
        // denominator (before/after 2), after the fraction and after 3
        int[] stops = {2, 3, 6, 7, 9, 10};
        for (int stop : stops) {
            assertTrue(view.moveRight());
            assertEquals(stop, view.getCursorIndex());
        }
        // At index 10 nothing follows, so moveRight reports false and leaves the cursor where it
        // is.
        assertFalse(view.moveRight());
        view.setCursorIndex(3);
        // Moving right from index 3, the end of the numerator, lands at index 6 in the
        // denominator, which is drawn lower, so the cursor's y grows. moveLeft then goes back to
        // 3.
        int numeratorY = view.getCursor().getY();
        assertTrue(view.moveRight());
        assertTrue(view.getCursor().getY() > numeratorY);
        assertTrue(view.moveLeft());
        assertEquals(3, view.getCursorIndex());

        // DEL removes the 1 before the cursor; at the start of the numerator it only steps back
        assertTrue(view.delete());
        assertEquals(9, view.getExpression().size());
        assertEquals(2, view.getCursorIndex());
        assertFalse(view.getExpression().contains(one));
        assertTrue(view.delete());
        assertEquals(9, view.getExpression().size());
        assertEquals(0, view.getCursorIndex());
    }

    @Test
    public void mathOutputViewShowsResultListAlignedRight() {
        MathOutputView output = new MathOutputView(activity);
        activity.setContentView(output, new ViewGroup.LayoutParams(1000, 400));
        Token first = digit(3);
        Token last = digit(4);
        output.setExpressions(new ExpressionList(first, BracketFactory.createTermOpenHidden(), last));
        // The width is EXACTLY 1000 so that right alignment is measurable. The left 800 px must
        // stay blank, and the last 100 px must hold ink.
        output.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        output.layout(0, 0, 1000, output.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(1000, output.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        output.draw(new Canvas(bitmap));
        assertEquals(0, darkPixels(bitmap, 0, 0, 800, output.getHeight()));
        assertTrue(darkPixels(bitmap, 900, 0, 1000, output.getHeight()) > 0);
    }

    /** Lets a smooth scroll run to its end. */
    private static void settle(HorizontalScrollContainer scroll) {
        // Idling the main looper for one second runs the delayed callbacks of the smooth scroll,
        // and computeScroll then advances the scroller's position.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        scroll.computeScroll();
    }

    @Test
    public void longExpressionScrollsToTheCursor() {
        HorizontalScrollContainer scroll = new HorizontalScrollContainer(activity);
        CalcDisplayView input = new CalcDisplayView(activity);
        scroll.addView(input, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(scroll, new ViewGroup.LayoutParams(300, 200));
        input.setScrollView(scroll);
        ExpressionList digits = new ExpressionList();
        for (int i = 0; i < 60; i++) {
            digits.add(digit(i % 5));
        }
        input.setExpression(digits);
        scroll.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 300, 200);
        // With the cursor at the end, the container must have scrolled right so the cursor's x
        // lands within the visible 300 px. Moving the cursor to 0 must scroll all the way back.
        input.setCursorIndex(60);
        settle(scroll);
        assertTrue(input.getWidth() > 2 * scroll.getWidth());
        int cursorOnScreen = input.getCursor().getX() - scroll.getScrollX();
        assertTrue(scroll.getScrollX() > 0 && cursorOnScreen >= 0 && cursorOnScreen <= scroll.getWidth());
        input.setCursorIndex(0);
        settle(scroll);
        assertEquals(0, scroll.getScrollX());
    }
}
