/*
 * Shows the calculator's input and result, keeping each in a final ExpressionList that outlives
 * the views bound to it. onViewCreated finds the views and fills them through restoreState or
 * setupButtons. setExpression, applyHistory and updateHistory keep the lists in step as input
 * changes and results arrive, and reset clears the result. In multi-line mode rebindInput moves
 * inputView and outputView onto the current page of the ListDisplayView. The strings returned by
 * updateOutputType and updateAngleMode are the keys in both the Bundle and the database, so a
 * subclass that overrides them keeps separate saved state.
 */
package casio.ui.display;

import android.animation.Animator;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;

import casio.database.SerialDatabase;
import casio.serial.BundleStore;
import casio.expr.array.ExpressionList;
import casio.display.BaseDisplayFragment;
import casio.keyboard.KeyboardController;
import casio.view.ScrollableView;

import com.soltavik.common.utils.NetworkUtils;
import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.view.ListDisplayView;
import com.solriria.calc.casio.office.view.display.MathOutputView;

import java.util.List;

/**
 * Keeps two parallel histories, input expressions and results. They are saved to the instance
 * Bundle in onSaveInstanceState and to SerialDatabase in onDestroy. They are restored from the Bundle on recreation,
 * otherwise from the database.
 */
public class ComputeDisplayFragment extends BaseDisplayFragment {
    public static final String TAG = "ComputeDisplayFragment";

    /**
     * Non-null only when the layout holds list_display_view; applyTextSize, refreshDisplay and
     * rebindInput branch on it being null.
     */
    private ListDisplayView listView;
    /**
     * rebindInput replaces this with the output view of the list's current page, so it can differ
     * from the view found in onViewCreated.
     */
    protected MathOutputView outputView;

    /**
     * Final and only changed in place through replaceWith, replaceWithList and clear, so the same
     * object is what goes to the views, the keyboard host and both stores.
     */
    protected final ExpressionList expressionHistory = new ExpressionList();
    protected final ExpressionList resultHistory = new ExpressionList();

    /**
     * Each history is read only if its key is in state, so a Bundle missing one key leaves that
     * list as it was.
     */
    private void restoreState(Bundle state) {
        BundleStore bundleStore;

        try {
            bundleStore = new BundleStore(getContext());
            if (state.containsKey(updateOutputType())) {
                // The raw List from loadSerializable is copied into the final field through
                // replaceWithList, because the field itself cannot be reassigned.
                final List expressions = bundleStore.loadSerializable(state, updateOutputType(), List.class, true);
                expressionHistory.replaceWithList(expressions);
            }
            if (state.containsKey(updateAngleMode())) {
                final List expressions = bundleStore.loadSerializable(state, updateAngleMode(), List.class, true);
                resultHistory.replaceWithList(expressions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try, so the views are bound to the histories even when reading failed.
        getInputView().setExpression(expressionHistory);
        getOutputView().setExpressions(resultHistory);
        // the keyboard's input, restored before this view, puts its cursor back
        if (controller != null && controller.getKeyboardHost().getKeyboard() != null) controller.getKeyboardHost().getKeyboard().update();
    }

    /**
     * Restores both histories from the database on a fresh start, unless restoring is disabled.
     * Any exception is printed, leaving both histories as they were and the views bound to them.
     */
    private void setupButtons() {
        // Returning here skips reading the database and also skips binding the views to the
        // histories.
        if (settings.isDecimalClearScreen()) return;

        try {
            final SerialDatabase database = new SerialDatabase(getContext());
            // Both reads finish before either list changes, so if the second read throws, both
            // histories stay as they were.
            final ExpressionList expressions = database.readAs(updateOutputType(), ExpressionList.class);
            final ExpressionList results = database.readAs(updateAngleMode(), ExpressionList.class);
            expressionHistory.replaceWith(expressions);
            resultHistory.replaceWith(results);
            getOutputView().setExpressions(resultHistory);
            getInputView().setExpression(expressionHistory);

            // Unlike restoreState, this path also hands the input to the keyboard host before
            // updating the keyboard; controller is checked because it can be null.
            if (controller != null) {
                controller.getKeyboardHost().setExpression(expressionHistory);
                final KeyboardController keyboard = controller.getKeyboardHost().getKeyboard();
                if (keyboard != null)
                    keyboard.update();
            }
        } catch (Exception e) {
            e.printStackTrace();
            getOutputView().setExpressions(resultHistory);
            getInputView().setExpression(expressionHistory);
        }
    }

    /**
     * The arguments Bundle is empty; all history comes from the instance Bundle or the database.
     */
    public static ComputeDisplayFragment newInstance() {
        final Bundle args = new Bundle();

        final ComputeDisplayFragment fragment = new ComputeDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Writes under the same keys setupButtons reads, so the next fresh start without the clear
        // setting picks these histories back up.
        final SerialDatabase database = new SerialDatabase(getContext());
        database.writeNamed(updateOutputType(), expressionHistory);
        database.writeNamed(updateAngleMode(), resultHistory);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rxrczyiwoqkugtqemjxtsljudufreuxsvhhroi_kkxkdmsotzkfup, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        outputView = view.findViewById(R.id.display_output);
        listView = view.findViewById(R.id.list_display_view);
        // Both views are looked up before applyTextSize, which falls back to outputView when
        // listView is null.
        configureOutput(outputView);
        applyTextSize();

        // A non-null savedInstanceState means recreation, so the Bundle copy is used instead of
        // the database.
        if (savedInstanceState != null) restoreState(savedInstanceState);
        else setupButtons();
    }

    @Override
    public void applyHistory(ExpressionList history) {
        super.applyHistory(history);
        // Keeps the input history in step with what super applied, so it is saved and restored
        // with the rest.
        expressionHistory.replaceWith(new ExpressionList(history));
    }

    /**
     * The input is kept in step in expressionHistory, which is saved and read back.
     */
    @Override
    public void setExpression(ExpressionList text) {
        super.setExpression(text);
        // The identity check skips replaceWith when text is expressionHistory itself, so a list is
        // never replaced with its own contents.
        if (text != expressionHistory) expressionHistory.replaceWith(text);
    }

    /**
     * Makes the output read-only: the cursor is hidden and disabled, and taps go to
     * resultClickListener. rebindInput repeats this for each new output view.
     */
    protected void configureOutput(MathOutputView output) {
        output.getCursor().setVisible(false);
        output.setCursorEnable(false);
        output.setOnClickListener(resultClickListener);
    }

    /**
     * Key for the expression history, used by restoreState, setupButtons, onDestroy and
     * onSaveInstanceState alike.
     */
    protected String updateOutputType() {
        return "math_display_expression.class";
    }

    /**
     * Key for the result history, paired with updateOutputType in every store read and write.
     */
    protected String updateAngleMode() {
        return "math_display_result.class";
    }

    public MathOutputView getOutputView() {
        return outputView;
    }

    /**
     * AC clears the result along with the input.
     */
    @Override
    public void reset() {
        resultHistory.clear();
        // The null check covers calls made before onViewCreated has found outputView.
        if (outputView != null) outputView.setExpressions(resultHistory);
    }

    @Override
    public void refreshDisplay() {
        // Shares three guards with rebindInput: the multi-line setting, NetworkUtils.isAvailable
        // and a bound listView. If any of them fails, nothing is reset.
        if (!settings.isMultiLinesDisplay())
            return;
        if (!NetworkUtils.isAvailable(getContext()))
            return;

        if (listView == null)
            return;
        listView.reset();
        // After the reset, rebindInput passes the same guards again and rebinds the views to
        // listView's current page.
        rebindInput();
    }

    @Override
    public void updateHistory(ExpressionList expressions) {
        // When isVisible() is false, resultHistory is not updated either.
        if (!isVisible())
            return;

        final MathOutputView output = getOutputView();
        if (output != null) {
            ViewPropertyAnimator animator;
            Animator.AnimatorListener listener;

            // An empty list fades the output out and clears it only when the fade ends. A
            // non-empty list sets its expressions as the fade-in starts, so the text is present
            // while alpha rises.
            if (expressions.size() == 0) {
                // cancel stops any fade still running before the new one is built.
                output.animate().cancel();
                animator = output.animate().alpha(0f);
                listener = new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        output.setExpressions(new ExpressionList());
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }

                    @Override
                    public void onAnimationStart(Animator animator) {
                    }
                };
            } else {
                output.animate().cancel();
                animator = output.animate().alpha(1f);
                listener = new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }

                    @Override
                    public void onAnimationStart(Animator animator) {
                        output.setExpressions(expressions);
                    }
                };
            }
            // A ViewPropertyAnimator keeps its listener for later animations, so each call sets
            // its own listener and replaces the one from the previous call.
            animator.setListener(listener).start();
        }
        // Stored even when output is null, so resultHistory keeps up with results while no view is
        // bound.
        resultHistory.replaceWith(new ExpressionList(expressions));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        final BundleStore store = new BundleStore(getContext());
        // Written under the same keys restoreState checks with containsKey.
        store.saveSerializable(outState, updateOutputType(), expressionHistory);
        store.saveSerializable(outState, updateAngleMode(), resultHistory);
    }

    @Override
    public void applyTextSize() {
        super.applyTextSize();
        // With a list view the size goes to the list; otherwise outputView receives it and must
        // already be set.
        if (listView != null)
            listView.setTextSize(textSize);
        else
            outputView.setTextSize(textSize);
    }

    @Override
    public boolean rebindInput() {
        if (!settings.isMultiLinesDisplay())
            return false;
        if (!NetworkUtils.isAvailable(getContext()))
            return false;

        if (listView == null) {
            return false;
        }
        // The current page supplies the input and output views that become the active pair.
        final View root = listView.getCurrentView();

        //      cancel old event and rebind with new view
        if (inputView != null) {
            inputView.setCursorEnable(false);
        }
        if (outputView != null) {
            outputView.setOnClickListener(null);
        }

        inputView = root.findViewById(R.id.display_input);
        View scrollView1 = root.findViewById(R.id.display_input_scroll_view);
        // setScrollView is called only when the found view is a ScrollableView.
        if (scrollView1 instanceof ScrollableView) {
            inputView.setScrollView((ScrollableView) scrollView1);
        }
        outputView = root.findViewById(R.id.display_output);
        configureOutput(outputView);

        // make the last line visible
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists from API 16, and older versions use
                // removeGlobalOnLayoutListener. Removing the listener first makes it run only
                // once.
                if (Build.VERSION.SDK_INT >= 16) {
                    root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    root.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                scrollView.canScrollTo(130, 0);
            }
        });

        // True only when every guard passed and the views were rebound.
        return true;
    }
}
