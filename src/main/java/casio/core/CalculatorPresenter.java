/*
 * Acts as the calculator screen's controller: it takes requests from the expression editor and the
 * keyboard host, evaluates expressions, shows dialogs and opens other activities. The constructor
 * reads settings and binds itself to both views. Each evaluation first cancels the tracked task,
 * then starts a ThreadedCalculator or AsyncCalculator with an EvaluateConfig read fresh from the
 * activity, so settings changed in between take effect. Errors become a one-token message in the
 * editor's history. Analytics events are logged when constants, documents, the converter and
 * settings are opened.
 */
package casio.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import casio.constant.ConstantsFragment;
import casio.constant.ConstantsFragment.ConstantSelectListener;
import casio.constant.MetricConversionFragment;
import casio.converter.ui.errors.ConversionException;
import casio.converter.ui.errors.ErrorMessageFormatter;
import casio.core.mode.Selectable;
import casio.dialog.DecimalFormatDialog;
import casio.dialog.RootsDialog;
import casio.expr.array.ExpressionList;
import casio.graph2.GraphList;
import casio.eval.config.EvaluateConfig;
import casio.eval.engine.CalcEngine;
import casio.g.a.errors.VariableErrorException;
import casio.g.a.errors.WrappedParseException;
import casio.g.a.errors.parse.ArgumentException;
import casio.g.a.errors.parse.BracketException;
import casio.g.a.errors.parse.GrammarException;
import casio.g.a.errors.parse.MathParseException;
import casio.g.a.errors.parse.StreamException;
import casio.result.Result;
import casio.math.eval.result.ResultUtils;
import casio.result.VectorResult;
import casio.g.a.h.calc.AsyncCalculator;
import casio.g.a.h.calc.BaseCalculator;
import casio.g.a.h.calc.BaseCalculator.Listener;
import casio.g.a.h.calc.ThreadedCalculator;
import casio.g.a.h.cache.Resolver;
import casio.g.d.token.DecimalNumber;
import casio.parser.token.StringToken;
import casio.parser.token.Token;
import casio.calc.parser.ExpressionParser;
import casio.settings.CalculatorSettings;
import casio.settings.SettingsContract;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.latex.parser.LatexParser;
import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.converter.ConverterActivity;
import com.solriria.calc.casio.office.document.DocumentActivity;
import com.solriria.calc.casio.office.graph.GraphActivity;
import com.solriria.calc.casio.office.main.MainActivity;
import com.solriria.calc.casio.office.settings.SettingsActivity;

public class CalculatorPresenter implements CalculatorContract.CalculatorView {
    private static final String TAG = "CalculatorPresenter";
    protected final AppCompatActivity activity;
    protected CalculatorContract.EditorView editor;
    protected final CalculatorSettings settings;
    /**
     * Reassigned by every refreshEngine and initialize call; it is not cached between evaluations.
     */
    protected EvaluateConfig engine;
    private final CalculatorContract.SettingsView settingsView;
    /**
     * Set by setExpressionListener and read each time a constant is chosen in the dialog.
     */
    private Listener expressionListener;
    /**
     * Only the most recently started task is held here, so that is the one task the next
     * evaluation can cancel.
     */
    private BaseCalculator evaluationTask;

    /**
     * The settings and engine are read before the views are bound, so they are already set if
     * setController or bindCalculator reads them back from this presenter.
     */
    public CalculatorPresenter(AppCompatActivity activity, CalculatorContract.EditorView editor, CalculatorContract.SettingsView settings) {
        this.activity = activity;
        this.editor = editor;
        this.settingsView = settings;
        this.settings = CalculatorSettings.create(activity);
        refreshEngine();
        editor.setController(this);
        this.settingsView.bindCalculator(this);
    }

    /**
     * Does nothing before the first evaluation. The cancelled task stays referenced until the next
     * evaluation replaces it.
     */
    private void cancelEvaluation() {
        if (evaluationTask != null) {
            evaluationTask.cancel();
        }
    }

    @Override
    public EvaluateConfig getEvaluateConfig() {
        // Builds a new config from the activity on every call, rather than returning the stored
        // engine as it stands.
        return refreshEngine();
    }

    @Override
    public String getString(int resId, Object... formatArgs) {
        return activity.getString(resId, formatArgs);
    }

    @Override
    public void showFragment(DialogFragment fragment) {
        // The fragment's fully qualified class name serves as its tag.
        fragment.show(activity.getSupportFragmentManager(), fragment.getClass().getName());
    }

    @Override
    public void setEditorView(CalculatorContract.EditorView editor) {
        // The new editor is bound to this presenter, and the keyboard host is bound again as well.
        this.editor = editor;
        editor.setController(this);
        settingsView.bindCalculator(this);
    }

    @Override
    public void showSelectable(Selectable selectable) {
        // Does nothing unless the activity is a MainActivity.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showSelectable(selectable, true);
        }
    }

    @Override
    public void showExpression(ExpressionList expression) {
        // Used when the expression is not a single number.
        DecimalNumber defaultNumber = new DecimalNumber(Double.valueOf(1231.1234567891124));

        DecimalNumber arg;
        // When ResultUtils.isNumber accepts the expression, its first element is cast to
        // DecimalNumber and previewed; otherwise the fixed sample above is passed to the dialog.
        arg = ResultUtils.isNumber(expression) ? (DecimalNumber) expression.get(0) : defaultNumber;
        DecimalFormatDialog.newInstance(arg).show(activity.getSupportFragmentManager(), "DecimalFormatDialog");
    }

    @Override
    public void evaluateExpression(ExpressionList expression, Listener listener) {
        // This chain ends in evaluateWithResolverConfig: the config is read fresh here, and
        // evaluateWithConfig then adds a resolver that calls CalcEngine.evaluate.
        evaluateWithConfig(expression, listener, refreshEngine());
    }

    @Override
    public void evaluateWithConfig(ExpressionList expression, Listener listener, EvaluateConfig config) {
        evaluateWithResolverConfig(expression, new Resolver() {
            @Override
            public Result resolve(ExpressionList expr, EvaluateConfig config) {
                return CalcEngine.evaluate(expr, config);
            }
        }, config, listener);
    }

    @Override
    public void evaluateWithResolver(ExpressionList expression, Resolver resolver, Listener listener) {
        evaluateWithResolverConfig(expression, resolver, refreshEngine(), listener);
    }

    public void evaluateWithResolverConfig(ExpressionList expression, Resolver resolver, EvaluateConfig config, Listener listener) {
        // The earlier task is cancelled before the new one replaces it in the field. Without this,
        // it would keep running untracked and could no longer be cancelled.
        cancelEvaluation();
        editor.showProgress();
        evaluationTask = new ThreadedCalculator(this, config, resolver, listener);
        evaluationTask.calculate(expression);
    }

    @Override
    public void showConstants(ConstantSelectListener selectListener) {
        // The constants request opens MetricConversionFragment, while setExpressionListener opens
        // ConstantsFragment.
        showFragment(MetricConversionFragment.newInstance(selectListener));
    }

    @Override
    public void showMathJax(VectorResult values) {
        // RootsDialog is shown under the tag "MathJaxFragment".
        RootsDialog.newInstance(values, activity).show(activity.getSupportFragmentManager(), "MathJaxFragment");
    }

    @Override
    public void setExpressionListener(Listener expressionListener) {
        this.expressionListener = expressionListener;
        // The listener field is read when a constant is selected, not when the dialog opens. A
        // later setExpressionListener therefore redirects an open dialog, and a null listener
        // makes selection do nothing. The chosen token arrives as a one-element ExpressionList.
        ConstantSelectListener listener = new ConstantSelectListener() {
            @Override
            public void onConstantSelected(Token token) {
                if (CalculatorPresenter.this.expressionListener != null) {
                    ExpressionList expressionList = new ExpressionList();
                    expressionList.add(token);
                    CalculatorPresenter.this.expressionListener.onExpression(expressionList);
                }
            }
        };
        ConstantsFragment dialog = ConstantsFragment.newInstance(listener);
        FirebaseAnalytics.getInstance(activity).logEvent("open_constant", new Bundle());
        showFragment(dialog);
    }

    @Override
    public void showGraph(GraphList parser) {
        GraphActivity.start(activity, parser);
    }

    @Override
    public void openActivity(Class<? extends Activity> activityClass) {
        // Logs an event only for DocumentActivity or ConverterActivity, then starts the activity
        // with request code 0. ActivityNotFoundException is printed and swallowed; any other
        // exception propagates.
        try {
            if (activityClass.equals(DocumentActivity.class)) {
                FirebaseAnalytics.getInstance(activity).logEvent("action_document", new Bundle());
            } else {
                if (activityClass.equals(ConverterActivity.class)) {
                    FirebaseAnalytics.getInstance(activity).logEvent("action_open_unit_converter", new Bundle());
                }
            }
            Intent intent = new Intent(activity, activityClass);
            activity.startActivityForResult(intent, 0);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(Exception e) {
        // A grammar error also clears the input view's state and redraws it, before the message is
        // shown.
        if (e instanceof GrammarException) {
            this.editor.getInputView().clearState();
            this.editor.getInputView().invalidate();
        }
        // The error text becomes a single StringToken, which the editor receives through
        // updateHistory.
        ExpressionList expressionList = new ExpressionList(new Token[]{
                new StringToken(getErrorMessage(e)),
        });
        editor.updateHistory(expressionList);
    }

    @Override
    public void finishWithExpr(String expression) {
        Log.d(TAG, "onFinishWithExpr() called with: expression = [" + expression + "]");
        // The expression goes back under Intent.EXTRA_RETURN_RESULT with RESULT_OK, and the
        // activity then finishes.
        Intent intent = new Intent();
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, expression);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void parseExpression(String text, String type) {
        try {
            ExpressionList list;
            // The type test is case-insensitive, and a null type falls through to
            // ExpressionParser.
            if (type != null && type.equalsIgnoreCase("LaTeX")) {
                LatexParser parser = new LatexParser();
                list = parser.parse(text);
            } else {
                list = ExpressionParser.parse(text);
            }
            // The keyboard host is updated before the editor. If parsing fails, neither is
            // changed. If the first update throws, the editor is skipped. Every exception is only
            // printed.
            getSettingsView().setExpression(list);
            getEditor().setExpression(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String[] getStringArray(int cal) {
        return activity.getResources().getStringArray(cal);
    }

    @Override
    public String getErrorMessage(Exception e) {
        // The checks run in order and the first matching type wins. Only a WrappedParseException
        // and the final fallback include the exception's own message. A null e fails every
        // instanceof and reaches the null branch. A message of "" gives the invalid input text,
        // while a message "x" gives the unknown_error text followed directly by "x", with no
        // separator.
        if (e instanceof WrappedParseException) {
            return activity.getString(R.string.math_error) + ": " + e.getMessage();
        } else if (e instanceof ArgumentException) {
            return activity.getString(R.string.syntax_error);
        } else if (e instanceof MathParseException) {
            return activity.getString(R.string.empty_place);
        } else if (e instanceof BracketException) {
            return activity.getString(R.string.non_balance_bracket);
        } else if (e instanceof StreamException) {
            return activity.getString(R.string.input_empty);
        } else if (e instanceof VariableErrorException) {
            return "Variable ERROR";
        } else if (e instanceof GrammarException) {
            return activity.getString(R.string.syntax_error);
        } else if (e instanceof ConversionException) {
            ErrorMessageFormatter formatter = ErrorMessageFormatter.getInstance();
            return formatter.getErrorMessage((ConversionException) e, activity);
        } else if (e == null || e.getMessage() == null || e.getMessage().equals("")) {
            return activity.getString(R.string.invalid_input);
        } else {
            return activity.getString(R.string.unknown_error) + e.getMessage();
        }
    }

    /**
     * Reloads engine, rereads the display settings, then refreshes the settings view.
     */
    @Override
    public void initialize() {
        engine = EvaluateConfig.fromContext(activity);
        editor.applyTextSize();
        settingsView.refresh();
    }

    @Override
    public void evaluateAsync(ExpressionList expr, Listener expressionListener) {
        cancelEvaluation();
        EvaluateConfig config = refreshEngine();
        // Unlike evaluateWithResolverConfig, this path shows no progress and passes no resolver;
        // it still cancels the previous task first.
        evaluationTask = new AsyncCalculator(this, config, expressionListener);
        evaluationTask.calculate(expr);
    }

    @Override
    public CalculatorContract.EditorView getEditor() {
        return editor;
    }

    @Override
    public void openSettings() {
        Intent intent = new Intent(activity, SettingsActivity.class);
        FirebaseAnalytics.getInstance(activity).logEvent("open_setting", new Bundle());
        // Request code 1001 lets the activity's onActivityResult tell a return from settings apart
        // from the other activities, which are started with code 0.
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    public AppCompatActivity getActivity() {
        return this.activity;
    }

    @Override
    public CalculatorContract.SettingsView getSettingsView() {
        return settingsView;
    }

    @Override
    public SettingsContract getSettingsContract() {
        // The CalculatorSettings created in the constructor serves as the SettingsContract.
        return getSettings();
    }

    @Override
    public boolean isSettingsReady() {
        return settingsView.isReady();
    }

    protected EvaluateConfig refreshEngine() {
        // Every call builds a new config from the activity and stores it in engine before
        // returning it.
        engine = EvaluateConfig.fromContext(activity);
        return engine;
    }

    public CalculatorSettings getSettings() {
        return settings;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public Context getViewContext() {
        return activity;
    }

    @Override
    public CalculatorContract.SettingsView getKeyboardHost() {
        // Returns the same object as getSettingsView.
        return settingsView;
    }

    @Override
    public void showVector(VectorResult values) {
        showMathJax(values);
    }

    @Override
    public void setMode(Selectable mode) {
        showSelectable(mode);
    }

    @Override
    public void launchActivity(Class<? extends Activity> activityClass) {
        openActivity(activityClass);
    }

    @Override
    public CalculatorContract.EditorView getController() {
        // getController, getResultDisplay, getDisplay and getEditor all return the editor field,
        // which setEditorView can replace.
        return editor;
    }

    @Override
    public CalculatorContract.EditorView getResultDisplay() {
        return editor;
    }

    @Override
    public CalculatorContract.EditorView getDisplay() {
        return editor;
    }

    @Override
    public void showSettings() {
        openSettings();
    }
}
