/*
 * Edits and draws a token list as a two-dimensional formula. Each new list rebuilds a layout tree,
 * and the cursor's pixel position is found by looking up a token's glyph box in that tree. Edits
 * go through setExpression, which pushes the old list onto the undo stack. Undo and redo move
 * lists between the two stacks through apply. cursorIndex stays within 0..expression.size();
 * rebuild, onLayout and setCursorIndex each recompute the cursor position and scroll the
 * surrounding container to it. A posted runnable blinks the cursor while the view is attached.
 */
package com.solriria.calc.casio.office.view.display;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v7.widget.PopupMenu;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.solriria.calc.casio.office.R;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

import casio.clipboard.ExpressionClipboardManager;
import casio.expr.array.ExpressionList;
import casio.g.expression.ExpressionLayout;
import casio.layout.math.BaseLayout;
import casio.layout.math.GlyphBox;
import casio.layout.math.LayoutBox;
import casio.layout.math.LayoutContext;
import casio.layout.math.OperatorRow;
import casio.layout.math.SeparatorSettings;
import casio.parser.token.Token;
import casio.settings.CalculatorSettings;
import casio.t.editor.Cursor;
import casio.t.editor.EditorView;
import casio.t.editor.ShareMenuHandler;
import casio.view.ScrollableView;

/**
 * Shows an expression laid out in two dimensions (fractions stacked, powers raised, roots and
 * matrices drawn) with a cursor between tokens. The cursor may stand before token i unless both the
 * token before it forbids a cursor after and token i forbids one before. A scroll container around
 * the view is kept on the cursor.
 */
public class CalcDisplayView extends View implements EditorView {
    /**
     * Edits in this class never change the current list in place; they build a new list and pass
     * it to setExpression, so a list kept on a stack keeps its tokens.
     */
    private ExpressionList expression = new ExpressionList();
    private final Cursor cursor = new Cursor();
    private boolean cursorEnabled = true;
    /**
     * The index of the token the cursor stands before: 0 is the start and expression.size() is the
     * end.
     */
    private int cursorIndex = 0;
    /**
     * Set only by select all; delete then clears everything and paste replaces everything. Any
     * cursor move or any new list unsets it.
     */
    private boolean selected = false;
    private ScrollableView scrollView;
    private boolean scrollEnabled = true;
    private float textSize;
    private Typeface typeface;
    /**
     * Created lazily by rebuild and dropped by refresh, so a new text size, colour or separator
     * setting is read on the next rebuild.
     */
    private LayoutContext layoutContext;
    private BaseLayout formula;
    private final Paint cursorPaint = new Paint();
    /**
     * Each stack holds whole earlier or later lists, with the top at the last index.
     */
    private final ArrayList<ExpressionList> undoStack = new ArrayList<>();
    private final ArrayList<ExpressionList> redoStack = new ArrayList<>();
    protected boolean alignRight = false;

    /**
     * Reposts itself on every run, even while the cursor is disabled, so it keeps ticking for as
     * long as it stays posted.
     */
    private final Runnable blink = new Runnable() {
        @Override
        public void run() {
            if (cursorEnabled) {
                cursor.toggleVisible();
                invalidate();
            }
            postDelayed(this, cursor.getBlinkInterval());
        }
    };

    public CalcDisplayView(Context context) {
        this(context, null);
    }

    public CalcDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics());
        typeface = CalculatorSettings.create(context).getTypeface();
        setClickable(true);
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                PopupMenu menu = new PopupMenu(getContext(), CalcDisplayView.this);
                menu.inflate(R.menu.menu_display_share);
                menu.setOnMenuItemClickListener(new ShareMenuHandler(CalcDisplayView.this));
                menu.show();
                return true;
            }
        });
    }

    /**
     * A colour resource is looked up in the theme; a literal colour is read from its data. Black
     * is used when the theme lacks the attribute.
     */
    private int textColor() {
        TypedValue value = new TypedValue();
        if (getContext().getTheme().resolveAttribute(android.R.attr.textColorPrimary, value, true)) {
            if (value.resourceId != 0) {
                return getResources().getColor(value.resourceId, getContext().getTheme());
            }
            return value.data;
        }
        return Color.BLACK;
    }

    private SeparatorSettings readSeparators() {
        CalculatorSettings settings = CalculatorSettings.create(getContext());
        return new SeparatorSettings(settings.getDecimalChar(), settings.getDivisionSign().toString(),
                settings.getThousandSeparator(), settings.getThousandthSeparator());
    }

    /**
     * The context must exist before the tokens are laid out, and the tree must be at its natural
     * size before updateCursor reads glyph bounds.
     */
    private void rebuild() {
        if (layoutContext == null) {
            layoutContext = new LayoutContext(textSize, textColor(), readSeparators());
            layoutContext.setTypeface(typeface);
        }
        // The row built here is the root at which boundsInFormula stops adding offsets.
        formula = new OperatorRow(layoutContext, ExpressionLayout.layoutList(layoutContext, expression));
        formula.refresh();
        formula.layoutAtNaturalSize();
        cursorPaint.setColor(layoutContext.getColor());
        updateCursor();
        requestLayout();
        invalidate();
    }

    /**
     * Building on first use lets measure and draw work before any list is set.
     */
    public BaseLayout getFormulaView() {
        if (formula == null) {
            rebuild();
        }
        return formula;
    }

    /**
     * The height of one text line; an empty formula still gets this height.
     */
    private int lineHeight() {
        Paint paint = layoutContext.createPaint(0);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        return fm.descent - fm.ascent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        getFormulaView();
        // cursorWidth is added so that a cursor standing at the right end is not clipped.
        int width = formula.getLayoutWidth() + getPaddingLeft() + getPaddingRight() + cursorWidth();
        int height = Math.max(formula.getLayoutHeight(), lineHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    /**
     * A twelfth of the text size, but at least 2 px; a text size of 72 px gives 6.
     */
    private int cursorWidth() {
        return Math.max(2, Math.round(textSize / 12));
    }

    /**
     * With alignRight the formula moves right by the free space. View 500, padding 0, formula 300,
     * cursor 6 gives 194. A formula wider than the view stays at the left.
     */
    private int contentLeft() {
        int free = getWidth() - getPaddingLeft() - getPaddingRight() - formula.getLayoutWidth() - cursorWidth();
        return getPaddingLeft() + (alignRight && free > 0 ? free : 0);
    }

    /**
     * Centred vertically, but never pushed above the top padding.
     */
    private int contentTop() {
        int free = getHeight() - getPaddingTop() - getPaddingBottom() - formula.getLayoutHeight();
        return getPaddingTop() + Math.max(0, free / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        getFormulaView();
        int save = canvas.save();
        // Glyph and cursor positions are relative to the formula's origin, so the canvas is
        // shifted once here.
        canvas.translate(contentLeft(), contentTop());
        if (selected) {
            Paint highlight = new Paint();
            highlight.setColor(layoutContext.getColor());
            highlight.setAlpha(60);
            canvas.drawRect(0, 0, formula.getLayoutWidth(), formula.getLayoutHeight(), highlight);
        }
        formula.drawLayout(canvas);
        if (cursorEnabled && cursor.isVisible() && cursor.isActive()) {
            canvas.drawRect(cursor.getX(), cursor.getY(), cursor.getX() + cursorWidth(),
                    cursor.getY() + cursor.getHeight(), cursorPaint);
        }
        canvas.restoreToCount(save);
    }

    /**
     * Walks the tree, mapping each token to the glyph box that draws it. Identity keys keep equal
     * tokens at different places apart. Boxes with no token are skipped.
     */
    private static void collectGlyphs(LayoutBox box, Map<Token, GlyphBox> out) {
        if (box instanceof GlyphBox && ((GlyphBox) box).getToken() != null) {
            out.put(((GlyphBox) box).getToken(), (GlyphBox) box);
        } else if (box instanceof BaseLayout) {
            BaseLayout layout = (BaseLayout) box;
            for (int i = 0; i < layout.getChildCount(); i++) {
                if (layout.getChild(i) != null) {
                    collectGlyphs(layout.getChild(i), out);
                }
            }
        }
    }

    /**
     * Adds up the left and top offsets along the parent chain until the root, giving the box's
     * rectangle in formula coordinates.
     */
    private Rect boundsInFormula(LayoutBox box) {
        int x = 0;
        int y = 0;
        for (LayoutBox b = box; b != null && b != formula; b = b.getParent()) {
            x += b.getLeft();
            y += b.getTop();
        }
        return new Rect(x, y, x + box.getWidth(), y + box.getHeight());
    }

    /**
     * Where the cursor stands before token index: the left edge of the first laid-out token from
     * there on, else the right edge of the last one before it.
     */
    private Rect cursorBounds(int index) {
        Map<Token, GlyphBox> glyphs = new IdentityHashMap<>();
        collectGlyphs(formula, glyphs);
        for (int i = index; i < expression.size(); i++) {
            GlyphBox box = glyphs.get(expression.get(i));
            if (box != null) {
                Rect r = boundsInFormula(box);
                return new Rect(r.left, r.top, r.left, r.bottom);
            }
        }
        // Math.min keeps the search inside the list. With the cursor at the end of two tokens the
        // first loop finds nothing, and this one returns the right edge of the second token.
        for (int i = Math.min(index, expression.size()) - 1; i >= 0; i--) {
            GlyphBox box = glyphs.get(expression.get(i));
            if (box != null) {
                Rect r = boundsInFormula(box);
                return new Rect(r.right, r.top, r.right, r.bottom);
            }
        }
        // For an empty formula, or one with no glyph boxes, the cursor is a zero-width line at the
        // origin, one line tall.
        return new Rect(0, 0, 0, Math.max(formula.getLayoutHeight(), lineHeight()));
    }

    private void updateCursor() {
        if (formula == null) {
            return;
        }
        Rect r = cursorBounds(cursorIndex);
        cursor.setPosition(r.left, r.top);
        cursor.setHeight(r.height());
        scrollToCursor();
    }

    /**
     * Scrolls only horizontally, keeping the cursor one text size away from each visible edge.
     * With a margin of 72, scrollX 0, width 600 and cursor x 650, it scrolls to 122.
     */
    private void scrollToCursor() {
        if (scrollView == null || !scrollEnabled || !cursorEnabled) {
            return;
        }
        int x = contentLeft() + cursor.getX();
        int margin = Math.round(textSize);
        if (x - margin < scrollView.getScrollX()) {
            scrollView.smoothScrollTo(Math.max(0, x - margin), scrollView.getScrollY());
        } else if (x + margin > scrollView.getScrollX() + scrollView.getWidth()) {
            scrollView.smoothScrollTo(x + margin - scrollView.getWidth(), scrollView.getScrollY());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // contentLeft depends on getWidth, which is settled only after layout, so the cursor and
        // the scroll are recomputed here.
        updateCursor();
    }

    /**
     * An empty list allows only index 0; otherwise index i needs the token before it to allow a
     * cursor after it, or token i to allow one before it.
     */
    private boolean canPutCursorAt(int index) {
        return expression.isEmpty()
                || (index > 0 && expression.get(index - 1).getCanPutCursorAfter())
                || (index < expression.size() && expression.get(index).getCanPutCursorBefore());
    }

    /**
     * Moves the cursor to the previous place it may stand; false at the start.
     */
    public boolean moveLeft() {
        for (int i = cursorIndex - 1; i >= 0; i--) {
            if (canPutCursorAt(i)) {
                setCursorIndex(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Moves the cursor to the next place it may stand; false at the end.
     */
    public boolean moveRight() {
        for (int i = cursorIndex + 1; i <= expression.size(); i++) {
            if (canPutCursorAt(i)) {
                setCursorIndex(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the token before the cursor; a token that cannot be deleted (a hidden bracket of a
     * fraction, say) is stepped over instead.
     */
    public boolean delete() {
        if (selected) {
            setExpression(new ExpressionList());
            return true;
        }
        if (cursorIndex == 0) {
            return false;
        }
        // An undeletable token only moves the cursor left; the list and the undo history stay as
        // they were.
        if (!expression.get(cursorIndex - 1).getCanDelete()) {
            return moveLeft();
        }
        ExpressionList edited = expression.copy();
        edited.remove(cursorIndex - 1);
        // apply only clamps the index to the new size, which moves it back only when the cursor
        // was at the end. Setting index afterwards puts the cursor where the removed token stood
        // in every case.
        int index = cursorIndex - 1;
        setExpression(edited);
        setCursorIndex(index);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On lift, the allowed index nearest the touch wins. Distance is the horizontal gap to the
        // cursor line plus twice the vertical gap outside its span, so a touch inside the line's
        // height compares x alone.
        if (cursorEnabled && event.getAction() == MotionEvent.ACTION_UP && formula != null) {
            float x = event.getX() - contentLeft();
            float y = event.getY() - contentTop();
            int best = cursorIndex;
            float bestDistance = Float.MAX_VALUE;
            for (int i = 0; i <= expression.size(); i++) {
                if (!canPutCursorAt(i)) {
                    continue;
                }
                Rect r = cursorBounds(i);
                float dy = y < r.top ? r.top - y : (y > r.bottom ? y - r.bottom : 0);
                float distance = Math.abs(r.left - x) + dy * 2;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = i;
                }
            }
            setCursorIndex(best);
        }
        // Calling super keeps clicks and the long-press menu working.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a reattached view from posting the runnable twice.
        removeCallbacks(blink);
        postDelayed(blink, cursor.getBlinkInterval());
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(blink);
        super.onDetachedFromWindow();
    }

    @Override
    public void refresh() {
        layoutContext = null;
        rebuild();
    }

    @Override
    public void clearState() {
        undoStack.clear();
        redoStack.clear();
        selected = false;
    }

    @Override
    public void setExpression(ExpressionList expression) {
        // The first list set on an empty view with no history is not recorded, so undo cannot
        // return to a blank start. Once history exists, even an empty list is pushed. Any new edit
        // clears redo.
        if (this.expression.size() > 0 || !undoStack.isEmpty()) {
            undoStack.add(this.expression);
            redoStack.clear();
        }
        apply(expression);
    }

    private void apply(ExpressionList expression) {
        // null becomes an empty list, and the cursor is clamped: index 5 in a list of three tokens
        // becomes 3.
        this.expression = expression == null ? new ExpressionList() : expression;
        selected = false;
        cursorIndex = Math.min(cursorIndex, this.expression.size());
        rebuild();
    }

    public ExpressionList getExpression() {
        return expression;
    }

    @Override
    public void setTextSize(float size) {
        textSize = size;
        refresh();
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        refresh();
    }

    @Override
    public boolean isCursorEnabled() {
        return cursorEnabled;
    }

    @Override
    public int getCursorIndex() {
        return cursorIndex;
    }

    @Override
    public void setCursorEnable(boolean enable) {
        cursorEnabled = enable;
        invalidate();
    }

    @Override
    public Cursor getCursor() {
        return cursor;
    }

    @Override
    public void setCursorIndex(int index) {
        // -1 becomes 0. The cursor is shown at once, so it is visible right after a move.
        cursorIndex = Math.max(0, Math.min(index, expression.size()));
        selected = false;
        cursor.setVisible(true);
        updateCursor();
        invalidate();
    }

    @Override
    public void setScrollView(ScrollableView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void stopScroll() {
        scrollEnabled = false;
    }

    @Override
    public void startScroll() {
        scrollEnabled = true;
        scrollToCursor();
    }

    @Override
    public void onUndo() {
        // apply is used instead of setExpression so that undo does not clear the redo stack, and
        // redo does not clear it either.
        if (!undoStack.isEmpty()) {
            redoStack.add(expression);
            apply(undoStack.remove(undoStack.size() - 1));
        }
    }

    @Override
    public void onRedo() {
        if (!redoStack.isEmpty()) {
            undoStack.add(expression);
            apply(redoStack.remove(redoStack.size() - 1));
        }
    }

    /**
     * The clipboard's plain-text form is the tokens' symbols joined with nothing between them.
     */
    private String plainText() {
        StringBuilder text = new StringBuilder();
        for (Token token : expression) {
            text.append(token.getSymbol());
        }
        return text.toString();
    }

    @Override
    public void onCopy() {
        ExpressionClipboardManager.getInstance().copy(getContext(), expression.copy(), plainText());
    }

    @Override
    public void onPaste() {
        ExpressionList pasted = ExpressionClipboardManager.getInstance().paste(getContext());
        if (pasted == null || pasted.isEmpty()) {
            return;
        }
        // With a selection the pasted tokens replace the whole list; otherwise they go in at the
        // cursor. Pasting 3 tokens at index 2 leaves the cursor at 5.
        ExpressionList edited = selected ? new ExpressionList() : expression.copy();
        int index = selected ? 0 : cursorIndex;
        edited.addAll(index, pasted);
        setExpression(edited);
        setCursorIndex(index + pasted.size());
    }

    @Override
    public void onCut() {
        // The whole list is copied and cleared, whether or not it is selected.
        onCopy();
        setExpression(new ExpressionList());
        setCursorIndex(0);
    }

    @Override
    public void onSelectAll() {
        selected = true;
        invalidate();
    }
}
