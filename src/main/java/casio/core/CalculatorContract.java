/*
 * Defines how the calculator's pieces talk to each other: a CalculatorView presenter, an
 * EditorView that shows the expression and its results, and a SettingsView that hosts the
 * keyboard. The presenter receives evaluation, dialog and navigation requests. It gives itself to
 * the editor through setController and to the keyboard host through bindCalculator. Several
 * interfaces extend others without adding members, so one implementation answers to several names.
 * The outer abstract class adds four public or protected fields.
 */
package casio.core;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;

import casio.constant.ConstantsFragment.ConstantSelectListener;
import casio.keyboard.KeyboardController;
import casio.core.mode.Selectable;
import casio.expr.array.ExpressionList;
import casio.display2.DisplayOptions;
import casio.graph2.GraphList;
import casio.eval.config.EvaluateConfig;
import casio.result.Result;
import casio.result.VectorResult;
import casio.g.a.h.calc.BaseCalculator.Listener;
import casio.g.a.h.cache.Resolver;
import casio.settings.SettingsContract;
import casio.view.button.MultiButton;
import casio.t.button.ButtonMode;
import casio.t.editor.ActionHandler;

import java.io.FilterInputStream;
import java.math.BigDecimal;

public abstract class CalculatorContract {
    public FilterInputStream stream;
    public BigDecimal amount;
    public Cloneable payload;
    protected VirtualMachineError failure;

    /**
     * CalculatorPresenter implements this. There, showVector, setMode, launchActivity and
     * showSettings forward to showMathJax, showSelectable, openActivity and openSettings.
     * getEditor, getController, getResultDisplay and getDisplay all return the same editor.
     */
    public interface CalculatorView {
        EvaluateConfig getEvaluateConfig();

        String getString(int resId, Object... formatArgs);

        void showFragment(DialogFragment fragment);

        void setEditorView(EditorView editor);

        void showSelectable(Selectable selectable);

        void showExpression(ExpressionList values);

        /**
         * In CalculatorPresenter, evaluateExpression uses a freshly read config with the default
         * engine resolver. evaluateWithConfig takes the caller's config, and evaluateWithResolver
         * takes the caller's resolver. Each starts a new evaluation and cancels the one before it.
         */
        void evaluateExpression(ExpressionList expression, Listener listener);

        void evaluateWithConfig(ExpressionList expression, Listener listener, EvaluateConfig evaluateConfig);

        void evaluateWithResolver(ExpressionList expression, Resolver resolver, Listener listener);

        void showConstants(ConstantSelectListener listener);

        void showMathJax(VectorResult values);

        void setExpressionListener(Listener expressionListener);

        void showGraph(GraphList expr);

        void openActivity(Class<? extends Activity> converterActivityClass);

        void showError(Exception e);

        void finishWithExpr(String expression);

        /**
         * A type of "LaTeX", in any letter case, selects the LaTeX parser. Any other value, null
         * included, uses the plain expression parser.
         */
        void parseExpression(String expression, String type);

        String[] getStringArray(int cal);

        /**
         * Turns an exception into the text shown to the user. CalculatorPresenter also answers a
         * null exception, with the invalid input message.
         */
        String getErrorMessage(Exception e);

        void initialize();

        /**
         * Like evaluateExpression, but CalculatorPresenter runs it through AsyncCalculator with no
         * resolver and without showing progress.
         */
        void evaluateAsync(ExpressionList expr, Listener expressionListener);

        EditorView getEditor();

        void openSettings();

        AppCompatActivity getActivity();

        SettingsView getSettingsView();

        SettingsContract getSettingsContract();

        /**
         * CalculatorPresenter answers this from SettingsView.isReady().
         */
        boolean isSettingsReady();

        Context getContext();

        Context getViewContext();

        /**
         * The keyboard fragment, which the display asks for the rendered result and key actions.
         */
        SettingsView getKeyboardHost();

        void showVector(VectorResult values);

        void setMode(Selectable mode);

        void launchActivity(Class<? extends Activity> activityClass);

        EditorView getController();

        EditorView getResultDisplay();

        EditorView getDisplay();

        void showSettings();
    }

    /**
     * The same contract under the name the solve controller takes.
     */
    public interface Callbacks extends CalculatorView {
    }

    /**
     * The expression editor: the display fragment. It also receives actions through ActionHandler.
     */
    public interface EditorView extends ActionHandler {
        int getCursorIndex();

        void setCursorIndex(int index);

        /**
         * The presenter calls this on itself when it is constructed and again from setEditorView.
         */
        void setController(CalculatorView controller);

        void setExpression(ExpressionList expr);

        void updateStatus(DisplayOptions displayOption);

        void showResult(Result result);

        void setStatusText(CharSequence text);

        void setCursorEnable(boolean enable);

        void resetCursor();

        /**
         * The presenter uses this to show error messages and results.
         */
        void updateHistory(ExpressionList expressionList);

        void applyHistory(ExpressionList history);

        void showResultLabel(Result result);

        /**
         * The presenter calls showProgress just before it starts a threaded evaluation.
         */
        void showProgress();

        void hideProgress();

        void showToast(int message);

        void showToast(String message);

        /**
         * Rereads the display settings (text size, angle unit, output type).
         */
        void applyTextSize();

        void invalidateInput();

        void refreshDisplay();

        boolean rebindInput();

        void showHint(CharSequence hint);

        void reset();

        /**
         * On a GrammarException the presenter calls clearState() and then invalidate() on this
         * view.
         */
        casio.t.editor.EditorView getInputView();

        boolean isDisplayLocked();
    }

    /**
     * The same contract under the name the display fragments implement.
     */
    public interface DisplayView extends EditorView {
    }

    /**
     * The same contract under the name ResultListener reads.
     */
    public interface ResultDisplay extends EditorView {
    }

    /**
     * The keyboard host. The presenter binds itself through bindCalculator, and parseExpression
     * passes the parsed expression here before passing it to the editor.
     */
    public interface SettingsView {
        KeyboardController getKeyboard();

        void setFontScale(float fontScale);

        void bindCalculator(CalculatorView activity);

        void setKeyboard(KeyboardController controller);

        void setExpression(ExpressionList expr);

        void setButtonMode(ButtonMode mode);

        void setMultiButton(MultiButton multiButton);

        void refresh();

        void attachKeyboard(KeyboardController newState);

        KeyboardController popKeyboard();

        void setKeyboardSize(int height);

        boolean isReady();

        /**
         * Runs the key with this id as if it were clicked.
         */
        void performAction(int id);
    }
}
