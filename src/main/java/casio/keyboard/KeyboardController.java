package casio.keyboard;

import android.content.SharedPreferences;
import android.os.Bundle;

import casio.core.CalculatorContract.CalculatorView;
import casio.display.ResultState;
import casio.history.HistoryEntry;
import casio.history.HistoryManager;
import casio.expr.array.ExpressionList;
import casio.display2.DisplayInfo;
import casio.result.Result;
import casio.parser.token.Token;
import casio.t.button.ButtonMode;
import casio.core.ui.input.TokenReceiver;

/**
 * FullKeyboardFragment forwards keys, clipboard actions, preference changes and saved state to
 * this.
 */
public interface KeyboardController
        extends KeyboardActions, KeyboardHandler, KeyboardFlags, TokenReceiver {

    void setSize(int width, int height);

    void writePreferences(SharedPreferences.Editor editable);

    void loadPreferences(SharedPreferences sharedPreferences);

    /**
     * Gets every key FullKeyboardFragment does not handle itself; sharedPreferences may be null.
     */
    void onPreferenceChanged(SharedPreferences sharedPreferences, String s);

    /**
     * Save current instance state
     *
     * @param outState bundle to write the state into
     */
    void saveState(Bundle outState);

    void setCalculatorView(CalculatorView switchCallback);

    void setResultState(ResultState resultState);

    /**
     * FullKeyboardFragment holds content given before a controller exists and passes it here
     * later.
     */
    void setExpression(ExpressionList expressionList);

    void insertTokens(Token... tokens);

    /**
     * Inserts a vector template of the given size.
     */
    void insertKey(int size);

    /**
     * Inserts a matrix template of the given rows and columns.
     */
    void insertKeys(int rows, int columns);

    /**
     * The keyboard calls these when this controller becomes, or stops being, the current one.
     */
    void activate();

    void deactivate();

    /**
     * Frees what the controller holds when its display goes away.
     */
    void release();

    void reset();

    void setKeyboardLayout(int mode);

    /**
     * @param savedInstanceState the bundle written by {@link #saveState(Bundle)}
     */
    void restoreState(Bundle savedInstanceState);

    DisplayInfo getDocumentStore();


    void refreshDisplay();

    void refreshLayout();

    ButtonMode getButtonMode();

    /**
     * @return the expressions to the clipboard
     */
    ExpressionList getClipboardContent();

    Result getRenderer();

    /**
     * Redraws the keyboard after its expression was replaced from outside.
     */
    void update();

    HistoryManager<HistoryEntry> getHistory();
}
