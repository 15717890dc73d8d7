/*
 * Base fragment for the calculator display. It inflates the display layout, binds the input editor
 * and scroll view from its own view and the status labels and progress bar from the host activity,
 * and forwards cursor, expression and clipboard commands to the EditorView, skipping each when
 * that view is null. onViewCreated fixes the order: settings are loaded first, because binding,
 * the button listeners and the label updates read them; then buttons are wired, the input is
 * restored from the saved bundle and progress is hidden. The controller given to setController is
 * shared by the result click listener, the result methods and the settings button. setStatusText
 * and showHint do nothing here, so subclasses decide where labels and hints appear.
 */
package casio.display;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import casio.core.CalculatorContract;
import casio.keyboard.KeyboardController;
import casio.core.mode.Selectable;
import casio.dialog.MatrixResultPopup;
import casio.eval.config.CalculateType;
import casio.result.Result;
import casio.result.VectorResult;
import casio.expr.array.ExpressionList;
import casio.display2.DisplayOptions;
import casio.settings.CalculatorSettings;
import casio.util3.ShareUtils;
import casio.view.ScrollableView;
import casio.t.editor.EditorView;

import com.soltavik.common.utils.CommonUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.formulas.FormulasActivity;
import com.solriria.calc.casio.office.premium.PremiumFeaturesActivity;

/**
 * Class for display result in calculator
 */
public abstract class BaseDisplayFragment extends Fragment implements CalculatorContract.DisplayView {

    /**
     * Written by onSaveInstanceState and read back in initInputDisplay, so both places must use these same keys.
     */
    public static final String CURSOR_INDEX_KEY = "KEY_CURSOR_INDEX";
    public static final String CURSOR_ENABLE_KEY = "KEY_CURSOR_ENABLE";

    /**
     * Bound to the looper of the thread that constructs the fragment; showToast and onUndo post
     * their runnables to it.
     */
    protected final Handler handler = new Handler();
    /**
     * Holds the last font size that applyTextSize read from settings and applied to the input
     * view.
     */
    protected int textSize;
    protected EditorView inputView;
    protected View displayContainer;
    /**
     * The display's own scroll view, used by onUndo and onRedo; the editor gets a separate scroll
     * view in initInputDisplay.
     */
    protected ScrollableView scrollView;
    protected TextView angleModeView;
    protected TextView outputTypeView;
    /**
     * Created in onViewCreated, so applyTextSize, updateStatus and the zoom listeners must not run
     * before then.
     */
    protected CalculatorSettings settings;
    /**
     * Null until setController is called; the result click listener checks for that, but
     * showResult, showResultLabel and the settings button must only run once it is set.
     */
    protected CalculatorContract.CalculatorView controller;
    protected ContentLoadingProgressBar progressBar;
    /**
     * On a tap, a non-null Result from the keyboard's getRenderer opens the result menu anchored
     * at the tapped view; when it is null, the host performs the btn_s_to_d action instead.
     */
    protected final OnClickListener resultClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (controller == null) return;

            KeyboardController keyboard = controller.getKeyboardHost().getKeyboard();
            Result result = keyboard.getRenderer();
            if (result != null) showResultMenu(result, v);
            else
                controller.getKeyboardHost().performAction(R.id.btn_s_to_d);
        }
    };

    @Override
    public void onDestroyView() {
        // The keyboard is released after super.onDestroyView(). This is skipped when there is no controller,
        // host or keyboard.
        super.onDestroyView();
        if (controller != null && controller.getKeyboardHost() != null) {
            KeyboardController keyboard = controller.getKeyboardHost().getKeyboard();
            if (keyboard != null) keyboard.release();
        }
    }

    /**
     * Returns 0 when no input view is bound, the same index that resetCursor sets.
     */
    @Override
    public int getCursorIndex() {
        if (getInputView() != null) return getInputView().getCursorIndex();
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_display, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.settings = CalculatorSettings.create(getContext());
        bindViews(view);

        setupButtons();
        initInputDisplay(view, savedInstanceState);
        // The progress bar starts hidden; showProgress makes it visible and indeterminate again.
        hideProgress();
    }

    @Override
    public void setController(CalculatorContract.CalculatorView controller) {
        this.controller = controller;
    }

    @Override
    public void setExpression(ExpressionList text) {
        if (getInputView() != null) getInputView().setExpression(text);
    }

    @Override
    public void updateStatus(DisplayOptions state) {
        // Returns early while detached, since every status view here is looked up in the activity.
        if (!isAdded()) return; //not add to activity
        if (getActivity() == null) return;
        // Each status view follows one DisplayOptions flag: compact drives shift, grid drives
        // alpha, axes drives store, wrap lines drives rcl, auto scroll drives the M value, sound
        // drives history up and lock keys drives history down.
        getActivity().findViewById(R.id.txt_status_shift).setVisibility(state.isCompact() ? View.VISIBLE : View.GONE);
        getActivity().findViewById(R.id.txt_status_alpha).setVisibility(state.isShowGrid() ? View.VISIBLE : View.GONE);
        getActivity().findViewById(R.id.txt_status_store).setVisibility(state.isShowAxes() ? View.VISIBLE : View.GONE);
        getActivity().findViewById(R.id.txt_status_rcl).setVisibility(state.isWrapLines() ? View.VISIBLE : View.GONE);
        getActivity().findViewById(R.id.txt_m_value).setVisibility(state.isAutoScroll() ? View.VISIBLE : View.GONE);
        getActivity().findViewById(R.id.status_history_up).setVisibility(state.isSoundOn() ? View.VISIBLE : View.GONE);
        getActivity().findViewById(R.id.status_history_down).setVisibility(state.isLockKeys() ? View.VISIBLE : View.GONE);
        updateAngleMode();

        // The decimal format label comes from settings, not from the state; the mode label comes
        // from the state's formatter and is empty when that is null.
        String formatName = ShareUtils.formatModeName(getContext(), settings.getDecimalFormat());
        TextView decimalFormat = (TextView) getActivity().findViewById(R.id.txt_decimal_format);
        decimalFormat.setText(formatName);

        Selectable formatter = state.getFormatter();
        String modeLabel = formatter != null ? ShareUtils.modeLabel(formatter) : "";
        TextView mode = (TextView) getActivity().findViewById(R.id.txt_mode);
        mode.setText(modeLabel);
        updateOutputType();
    }

    @Override
    public void showResult(Result result) {
        // Only the result's label is used, and it goes through setStatusText, which shows nothing
        // unless a subclass overrides it.
        setStatusText(result.getLabel(controller.getContext()));
    }


    /**
     * A VectorResult goes to the controller's vector view; any other result opens a
     * MatrixResultPopup below the anchor and logs an analytics event. Any exception, including one
     * from a null controller, is caught and printed rather than thrown.
     */
    protected final void showResultMenu(Result result, View anchor) {
        try {
            if (result instanceof VectorResult) {
                controller.showVector((VectorResult) result);
            } else {
                MatrixResultPopup listPopupWindow = new MatrixResultPopup(getActivity(), result);
                listPopupWindow.showAsDropDown(anchor);
                FirebaseAnalytics.getInstance(getActivity()).logEvent("click_show_result_format", new Bundle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setStatusText(CharSequence text) {
        //do nothing in default
    }

    @Override
    public void setCursorEnable(boolean b) {
        if (getInputView() != null) getInputView().setCursorEnable(b);
    }

    @Override
    public void onUndo() {
        // The scroll to the bottom runs 200 ms after undo, and scrollView is checked only when the
        // runnable runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scrollView != null) scrollView.scrollToDirection(View.FOCUS_DOWN, -1);
            }
        }, 200);
    }

    @Override
    public void onRedo() {
        // Unlike onUndo, this scrolls up at once, with no delay.
        if (scrollView != null)
            scrollView.scrollToDirection(View.FOCUS_UP, -1);
    }

    @Override
    public void onCopy() {
        if (getInputView() != null) getInputView().onCopy();
    }

    @Override
    public void onPaste() {
        if (getInputView() != null) getInputView().onPaste();
    }

    @Override
    public void onCut() {
        if (getInputView() != null) getInputView().onCut();
    }

    @Override
    public void onSelectAll() {
        if (getInputView() != null) getInputView().onSelectAll();
    }

    @Override
    public void showToast(@StringRes final int message) {
        // Posting lets callers on any thread show a toast. getActivity() is read when the runnable runs, not
        // when it is posted.
        handler.post(new Runnable() {
            @Override
            public void run() {
                CommonUtils.showToast(getActivity(), message, Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public void showToast(final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                CommonUtils.showToast(getActivity(), message, Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public void reset() {

    }

    @Override
    public void showResultLabel(Result result) {
        // Takes the same path as showResult.
        setStatusText(result.getLabel(controller.getContext()));
    }

    @Override
    public void setCursorIndex(int index) {
        if (getInputView() != null) getInputView().setCursorIndex(index);
    }

    @Override
    public void hideProgress() {
        // Turns the indeterminate animation off before hiding; showProgress does the reverse,
        // showing the bar first and then starting the animation.
        if (progressBar != null) {
            progressBar.setIndeterminate(false);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void resetCursor() {
        if (getInputView() != null) getInputView().setCursorIndex(0);
    }

    /**
     * Returns true in this base class; subclasses can override it.
     */
    public boolean canEvaluate() {
        return true;
    }

    @Override
    public boolean isDisplayLocked() {
        // The base display is never locked.
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing is saved when there is no input view; on restore, initInputDisplay then reads
        // the missing keys as index 0 and cursor disabled.
        super.onSaveInstanceState(outState);
        if (getInputView() != null) {
            outState.putInt(CURSOR_INDEX_KEY, getInputView().getCursorIndex());
            outState.putBoolean(CURSOR_ENABLE_KEY, getInputView().isCursorEnabled());
        }
    }

    @Override
    public void applyTextSize() {
        // Also refreshes the angle and output-type labels, each of which returns early while its
        // view is null.
        textSize = settings.getDisplayFontSize();
        if (getInputView() != null) getInputView().setTextSize(textSize);
        updateAngleMode();
        updateOutputType();
    }

    @Override
    public void invalidateInput() {
        if (getInputView() != null) getInputView().invalidate();
    }

    private void setupButtons() {
        // Every button here is looked up through getActivity() and must exist there, or setup throws.
        getActivity().findViewById(R.id.btn_zoom_in).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each zoom step multiplies the size by 1.1 and truncates to int, so 20 becomes 22
                // but 9 stays 9 (9.9 truncated); very small sizes stop growing.
                settings.setDisplayFontSize((int) (settings.getDisplayFontSize() * 1.1f));
                applyTextSize();
            }
        });

        getActivity().findViewById(R.id.btn_zoom_out).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zooming out truncates in the same way, so a size of 1 drops to 0.
                settings.setDisplayFontSize((int) (settings.getDisplayFontSize() * .9f));
                applyTextSize();
            }
        });

        getActivity().findViewById(R.id.btn_upgrade_small).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0 is used for both the premium and the formulas activities.
                startActivityForResult(new Intent(getActivity(), PremiumFeaturesActivity.class), 0);
            }
        });

        getActivity().findViewById(R.id.btn_setting).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs the controller to be set before the button is tapped.
                controller.openSettings();
            }
        });
        View btnFormula = getActivity().findViewById(R.id.btn_math_formulas);
        // Spins the formulas button about its centre twice (one run plus one repeat) with a
        // bounce, each run lasting the platform's long animation time; this happens on every view
        // creation.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        rotate.setDuration(getContext().getResources().getInteger(android.R.integer.config_longAnimTime));
        rotate.setRepeatCount(1);
        rotate.setInterpolator(new BounceInterpolator());
        btnFormula.startAnimation(rotate);
        btnFormula.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), FormulasActivity.class), 0);
            }
        });
    }

    @Override
    public void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }
    }

    private void updateOutputType() {
        if (outputTypeView == null) return; //page not loaded
        // The fraction setting selects SYMBOLIC and anything else selects DECIMAL; the label shows
        // that type's symbol.
        CalculateType type = settings.isFraction() ? CalculateType.SYMBOLIC : CalculateType.DECIMAL;
        outputTypeView.setText(type.getSymbol());
    }

    private void updateAngleMode() {
        if (angleModeView == null) return; //page not loaded
        angleModeView.setText(settings.getAngleUnit().getSymbol());
    }

    private void initInputDisplay(View view, Bundle savedInstanceState) {
        // The cursor is enabled, the editor state cleared and the cursor moved to 0 first; on
        // restore, the saved index and enable flag then replace those defaults.
        inputView = (EditorView) view.findViewById(R.id.display_input);
        if (getInputView() != null) {
            getInputView().setCursorEnable(true);
            getInputView().clearState();
            resetCursor();
            View scrollView = view.findViewById(R.id.display_input_scroll_view);
            // The editor gets a scroll view only when the layout view is a ScrollableView.
            if (scrollView instanceof ScrollableView) {
                getInputView().setScrollView(((ScrollableView) scrollView));
            }
            if (savedInstanceState != null) {
                int index = savedInstanceState.getInt(CURSOR_INDEX_KEY);
                boolean cursorEnable = savedInstanceState.getBoolean(CURSOR_ENABLE_KEY);
                getInputView().setCursorIndex(index);
                getInputView().setCursorEnable(cursorEnable);
            }
        }
    }


    private void bindViews(View view) {
        // The cast throws if display_scroll has another view type; a missing view just leaves the
        // field null.
        scrollView = ((ScrollableView) view.findViewById(R.id.display_scroll));
        displayContainer = view.findViewById(R.id.container_display);

        FragmentActivity activity = getActivity();
        // These three views come from getActivity(), not the fragment's own view, so they may be null. The
        // progress, angle and output-type methods all check for that.
        progressBar = ((ContentLoadingProgressBar) activity.findViewById(R.id.progress_eval));
        /** show angle mode*/
        angleModeView = ((TextView) activity.findViewById(R.id.txt_angle_mode));

        /** show output symbolic or decimal*/
        outputTypeView = ((TextView) activity.findViewById(R.id.txt_output_type));
    }

    @Override
    public void applyHistory(ExpressionList history) {
        // A history entry replaces the current expression through setExpression and is dropped
        // when no input view is bound.
        setExpression(history);
    }

    @Override
    public void showHint(CharSequence hint) {
        //do nothing in default
    }

    @Override
    public EditorView getInputView() {
        // Null until initInputDisplay runs, or when the layout has no display_input; every caller
        // in this class checks for null.
        return inputView;
    }
}
