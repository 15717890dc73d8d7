package casio.core;

import android.app.Activity;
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

/**
 * Groups the interfaces that link the calculator presenter with its editor and settings views.
 */
public abstract class CalculatorContract {
    public FilterInputStream stream;
    public BigDecimal amount;
    public Cloneable payload;
    protected VirtualMachineError failure;

    /**
     * Implemented by CalculatorPresenter. Views receive it through bindCalculator.
     */
    public interface CalculatorView {
        EvaluateConfig getEvaluateConfig();

        /**
         * Formats like Context.getString, filling the resource's placeholders from formatArgs.
         */
        String getString(int resId, Object... formatArgs);

        void showFragment(DialogFragment fragment);

        void setEditorView(EditorView editor);

        void showSelectable(Selectable selectable);

        void showExpression(ExpressionList values);

        void evaluateExpression(ExpressionList expression, Listener listener);

        /**
         * Uses the given config. evaluateExpression and evaluateWithResolver read a fresh one
         * instead.
         */
        void evaluateWithConfig(ExpressionList expression, Listener listener, EvaluateConfig evaluateConfig);

        void evaluateWithResolver(ExpressionList expression, Resolver resolver, Listener listener);

        void showConstants(ConstantSelectListener listener);

        void showMathJax(VectorResult values);

        void setExpressionListener(Listener expressionListener);

        void showGraph(GraphList expr);

        void openActivity(Class<? extends Activity> converterActivityClass);

        void showError(Exception e);

        void finishWithExpr(String expression);

        void parseExpression(String expression, String type);

        String[] getStringArray(int cal);

        String getErrorMessage(Exception e);

        void initialize();

        /**
         * Like evaluateExpression, but takes no resolver.
         */
        void evaluateAsync(ExpressionList expr, Listener expressionListener);

        EditorView getEditor();

        void openSettings();

        AppCompatActivity getActivity();

        SettingsView getSettingsView();

        SettingsContract getSettingsContract();

        /**
         * The presenter answers this from SettingsView.isReady.
         */
        boolean isSettingsReady();
    }

    /**
     * The expression editor. It also receives actions through ActionHandler.
     */
    public interface EditorView extends ActionHandler {
        int getMode();

        /**
         * The presenter calls this on construction and whenever the editor is swapped.
         */
        void bindCalculator(CalculatorView activity);

        void setExpression(ExpressionList expr);

        void setDisplayOptions(DisplayOptions displayOption);

        void showResult(Result result);

        void setText(CharSequence text);

        void setReadOnly(boolean readOnly);

        void setTextColor(int color);

        void setLabel(String label);

        void clear();

        /**
         * The presenter still uses this to show error messages.
         */
        @Deprecated
        void replaceExpression(ExpressionList expressionList);

        void appendResult(Result result);

        void setBackgroundRes(int background);

        void show();

        void hide();

        void focus();

        void reset();

        /**
         * The presenter calls this just before starting each evaluation.
         */
        void onStart();

        casio.t.editor.EditorView getEditorView();

        boolean isFocused();
    }

    /**
     * Keyboard and display settings panel, bound to the same presenter as the editor.
     */
    public interface SettingsView {
        KeyboardController getKeyboard();

        void setFontScale(float fontScale);

        void bindCalculator(CalculatorView activity);

        void setKeyboard(KeyboardController keyboardView);

        void setExpression(ExpressionList expr);

        void setButtonMode(ButtonMode mode);

        void setMultiButton(MultiButton multiButton);

        void refresh();

        void attachKeyboard(KeyboardController keyboardView);

        KeyboardController getKeyboardView();

        void setKeyboardSize(int keyboardView);

        boolean isReady();
    }
}
