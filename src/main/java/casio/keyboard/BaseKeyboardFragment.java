/*
 * Calculator keyboard fragment: it builds the pad views, binds every key, and routes key presses
 * into the current keyboard controller. onCreate registers a receiver for the paste broadcast, and
 * onDestroy unregisters it. onCreateView takes both the layout id and the KeyClickListener from a
 * KeyboardLayoutManager. onViewCreated then loads settings, locks the right pad for non-premium
 * users and calls bindButtons. Controllers sit on a stack whose top is the active one:
 * attachKeyboard pushes one and loads its preferences, and popKeyboard saves the top one before
 * restoring the one beneath. The descriptor factories build buttons that write into getEditor()
 * only when pressed.
 */
package casio.keyboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltavik.common.utils.NetworkUtils;
import com.soltavik.common.purchase.PremiumActivity;
import com.soltavik.common.utils.CommonUtils;
import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.history.HistoryActivity;
import com.solriria.calc.casio.office.view.LeftPadView;
import com.solriria.calc.casio.office.view.viewgroup.KeyboardPager;
import com.solriria.calc.casio.office.view.viewgroup.RightPadLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Stack;

import casio.core.CalculatorContract;
import casio.ui.catalog.PadPagerAdapter;
import casio.keypad.AlgebraButtonBinder;
import casio.keypad.ComplexButtons;
import casio.keypad.FunctionListButtons;
import casio.keypad.LogicButtons;
import casio.keypad.MenuButtons;
import casio.keypad.VariableKeyBinder;
import casio.keypad.VectorButtons;
import casio.keyboard2.KeyClickListener;
import casio.ui.touch.RepeatTouchListener;
import casio.core.mode.CalcMode;
import casio.core.mode.Selectable;
import casio.dialog.FunctionsDialog;
import casio.fragment.StreamFragment;
import casio.calc.util.ViewRenderer;
import casio.g.a.h.calc.SimpleListener;
import casio.result.Result;
import casio.expression.token.function.Function;
import casio.expression.token.function.FunctionParser;
import casio.parser.token.Token;
import casio.settings.CalculatorSettings;
import casio.view.button.MultiButton;
import casio.t.button.ButtonDescriptor;
import casio.t.button.ButtonMode;

public abstract class BaseKeyboardFragment extends StreamFragment implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener, CalculatorContract.SettingsView {

    /**
     * Preference key read by getTypeNotPresentError with a default of true. It is set to false
     * once the user taps OK on the help dialog.
     */
    public static final String KEY_FIRST_CLICK_EQUAL = "KEY_FIRST_CLICK_EQUAL";
    /**
     * Intent action that pasteReceiver reacts to. It is registered in onCreate, as not exported on
     * API 33 and above.
     */
    public static final String PASTE_ACTION = "casio.calculator.keyboards.ACTION_PASTE";
    private static final String TAG = "BaseKeyboardFragment";
    /**
     * Tag under which the current mode's content fragment is added to the child fragment manager,
     * so setContentFragment can find and replace it.
     */
    private static final String CONTENT_TAG = "KeyboardContent";
    /**
     * Every button passed to setMultiButton or addRepeatKeyView. setFontScale rescales them, and
     * bindButtons clears and empties the list before rebinding.
     */
    protected final ArrayList<MultiButton> keyViews = new ArrayList<>();
    /**
     * Keyboard controllers, with the active one on top. attachKeyboard pushes, popKeyboard pops
     * and reactivates the previous top, and getCircularityError drains the whole stack.
     */
    protected final Stack<KeyboardController> stateStack = new Stack<>();
    protected KeyboardPager pager;
    protected LeftPadView leftPad;
    protected CalculatorSettings settings;
    /**
     * Starts as COMPUTE until setMode replaces it.
     */
    protected Selectable mode = CalcMode.COMPUTE;
    protected KeyClickListener buttonBinder;
    /**
     * Lives from onCreate to onDestroy. A matching broadcast is handed to the subclass's
     * pasteClipboard.
     */
    private BroadcastReceiver pasteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent is ignored; only PASTE_ACTION triggers pasteClipboard.
            if (intent == null) return;
            String action = intent.getAction();
            if (PASTE_ACTION.equals(action)) {
                pasteClipboard();
            }
        }
    };

    /**
     * Shows a popup list of function names anchored at location. When the user chooses one, the
     * first element of the result's output expression is cast to Function and inserted into the
     * current editor.
     */
    private void showChoices(String[] items, View location) {
        FunctionsDialog functionsDialog = FunctionsDialog.newInstance(getActivity(), Arrays.asList(items), new SimpleListener() {
            @Override
            public void onResult(Result result) {
                getEditor().insertFunction((Function) result.getOutputExpression().get(0));
            }
        });
        CommonUtils.showPopup(getActivity(), functionsDialog, location);
    }

    /**
     * @return preference
     */
    private SharedPreferences getKeyboardPreferences() {
        // One private file named "keyboard" serves attachKeyboard, popKeyboard and
        // getCircularityError. All controllers read and write their state through it.
        return getContext().getSharedPreferences("keyboard", Context.MODE_PRIVATE);
    }

    /**
     * The positive button calls purchasePremium only when the hosting activity is a
     * PremiumActivity; otherwise it does nothing. Cancel closes the dialog and calls
     * onBackPressed, which returns the pager to its first page.
     */
    private void showPremiumDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.premium_version)
                .setPositiveButton(R.string.upgrade_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (getActivity() instanceof PremiumActivity) {
                            ((PremiumActivity) getActivity()).purchasePremium();
                        }
                    }
                }).setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
                onBackPressed();
            }
        });
        CommonUtils.showDialog(getActivity(), builder.create());
    }

    @Override
    public void onDestroy() {
        //unregister paste receiver
        Context context = getContext();
        // Unregistering is skipped when the fragment no longer has a context.
        if (context != null) {
            context.unregisterReceiver(pasteReceiver);
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same manager decides both the key binder and the layout. The binder must be set
        // here, before onViewCreated runs bindButtons, which dereferences buttonBinder.
        KeyboardSizing panelController = new KeyboardLayoutManager(getActivity());
        setButtonBinder(panelController.createKeyboardView(this));

        View root = inflater.inflate(panelController.getCompactKeyboardId(), container, false);
        pager = (KeyboardPager) root.findViewById(R.id.container_keyboard);
        leftPad = (LeftPadView) root.findViewById(R.id.pad_left);
        // Create pager adapter
        if (pager != null) {
            pager.setAdapter(new PadPagerAdapter(this));
            // Setting the offscreen limit to the page count keeps every pad page alive instead of
            // recreating pages as the user swipes.
            pager.setOffscreenPageLimit(pager.getAdapter().getCount());
        }
        return root;
    }

    @Override
    public KeyboardController popKeyboard() {
        // Needs at least two controllers on the stack. pop throws EmptyStackException on an empty
        // stack, and peek throws if the popped controller was the only one. The popped
        // controller's state is saved with apply, which writes asynchronously. The controller
        // beneath is then reactivated and made current.
        KeyboardController state = stateStack.pop();
        SharedPreferences.Editor editor = getKeyboardPreferences().edit();
        state.writePreferences(editor);
        editor.apply();

        state = stateStack.peek();
        state.activate();
        setKeyboard(state);
        return state;
    }

    /**
     * Create a button which sends the key code to the editor when clicked
     *
     * @param mode    the mode of the button
     * @param keyCode the key code
     * @return the button descriptor
     */
    public ButtonDescriptor createIntButton(ButtonMode mode, final int keyCode) {
        // render delegates to onKeyPressed, which always returns false. getEditor() is looked up
        // at press time, so the button writes to whichever controller is current then, not the one
        // current when the descriptor was built.
        return new ButtonDescriptor(mode, new ViewRenderer() {
            public Boolean onKeyPressed(Object event, View v) {
                getEditor().insertKey(keyCode);
                return false;
            }

            @Override
            public Object render(Object event, View v) {
                return onKeyPressed(event, v);
            }
        });
    }

    /**
     * Create a button which sends both values to the editor when clicked
     *
     * @param mode         the mode of the button
     * @param keyCode      the key code
     * @param displayValue the second value
     * @return the button descriptor
     */
    public ButtonDescriptor createIntPairButton(ButtonMode mode, final int keyCode, final int displayValue) {
        return new ButtonDescriptor(mode, new ViewRenderer() {
            public Boolean onKeyPressed(Object event, View v) {
                // Both values go to the editor in a single insertKeys call.
                getEditor().insertKeys(keyCode, displayValue);
                return false;
            }

            @Override
            public Object render(Object event, View v) {
                return onKeyPressed(event, v);
            }
        });
    }

    /**
     * Create a button which inserts a copy of the token when clicked
     *
     * @param mode  the mode of the button
     * @param token the token to insert
     * @return the button descriptor
     */
    public ButtonDescriptor createFunctionButton(ButtonMode mode, final Token token) {
        return new ButtonDescriptor(mode, new ViewRenderer() {
            public Boolean onKeyPressed(Object event, View v) {
                // Each press inserts the result of token.copy() rather than the descriptor's own
                // token instance.
                getEditor().insert((Token) token.copy());
                return false;
            }

            @Override
            public Object render(Object event, View v) {
                return onKeyPressed(event, v);
            }
        });
    }

    /**
     * Creates a button that parses string with FunctionParser on every press and inserts the
     * resulting function.
     */
    public ButtonDescriptor createStringButton(ButtonMode mode, final String string) {
        return new ButtonDescriptor(mode, new ViewRenderer() {
            public Boolean onKeyPressed(Object event, View v) {
                getEditor().insertFunction(FunctionParser.parse(string));
                return false;
            }

            @Override
            public Object render(Object event, View v) {
                return onKeyPressed(event, v);
            }
        });
    }

    @Override
    public void setFontScale(float scale) {
        keyViews.size();
        // Only buttons already in keyViews are rescaled; buttons registered later keep their own
        // size until this is called again.
        for (MultiButton button : keyViews) {
            button.setTextSizeScale(scale);
        }
    }

    /**
     * Show a list of choices loaded from a string array resource
     *
     * @param keys     string array resource id
     * @param location to show menu
     */
    public void showChoicesFromResource(int keys, View location) {
        // keys must be a string-array resource id; its entries become the popup's choices.
        final String[] keyArray = getResources().getStringArray(keys);
        showChoices(keyArray, location);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // settings is created here, so getSettings returns null and getTypeNotPresentError cannot
        // run until the view has been created.
        settings = CalculatorSettings.create(getContext());
        // the right pad stays locked until premium is available
        if (!NetworkUtils.isPremiumUser(getContext())) {
            RightPadLayout rightPad = (RightPadLayout) view.findViewById(R.id.pad_right);
            if (rightPad != null) {
                rightPad.setDisable(true);
                // The listener checks premium status again on each tap, so a purchase made after
                // the view was built unlocks the pad on the next tap without recreating it.
                rightPad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (NetworkUtils.isPremiumUser(getContext())) {
                            RightPadLayout rightPad = (RightPadLayout) view;
                            rightPad.setDisable(false);
                        } else {
                            //show dialog info premium
                            showPremiumDialog();
                        }
                    }
                });
            }
        }
        // Runs after settings is assigned and the right pad is configured, so the binders see the
        // finished view.
        bindButtons(view);
    }

    public void setButtonBinder(KeyClickListener buttonBinder) {
        this.buttonBinder = buttonBinder;
    }

    public void setMode(Selectable mode) {
        this.mode = mode;
    }

    @Override
    public void setMultiButton(MultiButton multiButton) {
        // Null buttons are ignored. The cast expects every MultiButton to be a View, and this
        // fragment receives its click, long-click and touch events.
        if (multiButton == null) return;
        //key views
        keyViews.add(multiButton);
        View src = (View) multiButton;
        src.setOnClickListener(this);
        src.setOnLongClickListener(this);
        src.setOnTouchListener(this);
    }

    /**
     * Unlike setMultiButton, this sets no click or long-click listener. With repeat false the
     * button is only recorded for font scaling. With repeat true, a RepeatTouchListener is
     * installed that is given this fragment for both listener arguments.
     */
    public void addRepeatKeyView(MultiButton multiButton, boolean repeat) {
        if (multiButton == null) return;
        //key views
        keyViews.add(multiButton);
        View src = (View) multiButton;
        if (!repeat) return;
        src.setOnTouchListener(new RepeatTouchListener(400, 200, this,
                this));
    }

    public abstract void pasteClipboard();

    public abstract void onKeyboardRefresh();

    /**
     * Create button to insert token
     *
     * @param mode  the mode
     * @param token token to insert
     * @return button descriptor
     */
    public ButtonDescriptor createFunctionCell(ButtonMode mode, final Token token) {
        return new ButtonDescriptor(mode, new ViewRenderer() {
            public Boolean onKeyPressed(Object event, View v) {
                getEditor().insert((Token) token.copy());
                return false;
            }

            @Override
            public Object render(Object event, View v) {
                return onKeyPressed(event, v);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // register paste receiver
        IntentFilter intentFilter = new IntentFilter(PASTE_ACTION);
        Context context = getContext();
        if (context != null) {
            // This is undone in onDestroy(); the receiver stays registered between the two calls.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(pasteReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(pasteReceiver, intentFilter);
            }
        }
    }

    /**
     * Push a new keyboard state, deactivating the state currently on top of the stack
     *
     * @param newState new state to push
     */
    @Override
    public void attachKeyboard(KeyboardController newState) {
        // The previous top is deactivated but kept on the stack, so popKeyboard can restore it
        // later. Preferences are loaded after setKeyboard, so the new controller is already
        // current when it reads its saved state.
        if (!stateStack.isEmpty() && stateStack.peek() != null) {
            KeyboardController topState = stateStack.peek();
            topState.deactivate();
        }
        stateStack.push(newState);
        setKeyboard(newState);
        newState.loadPreferences(getKeyboardPreferences());
    }

    protected void bindButtons(View root) {
        // Clears and empties the old key views before the binders run again. The list is refilled
        // only by later setMultiButton or addRepeatKeyView calls.
        for (MultiButton multiButton : keyViews) {
            // Existing key views get clearKeys before the binders run again.
            multiButton.clearKeys();
        }
        keyViews.clear();
        System.currentTimeMillis();

        // Each core key id is passed to the binder together with the root view. The grouped
        // binders below then handle function, variable, algebra, complex, vector, logic and menu
        // keys.
        buttonBinder.onKeyClick(root, R.id.btn_shift);
        buttonBinder.onKeyClick(root, R.id.btn_alpha);
        buttonBinder.onKeyClick(root, R.id.btn_left);
        buttonBinder.onKeyClick(root, R.id.btn_right);
        buttonBinder.onKeyClick(root, R.id.btn_up);
        buttonBinder.onKeyClick(root, R.id.btn_down);
        buttonBinder.onKeyClick(root, R.id.txt_mode);
        buttonBinder.onKeyClick(root, R.id.btn_setting);
        buttonBinder.onKeyClick(root, R.id.btn_default_keyboard);
        buttonBinder.onKeyClick(root, R.id.btn_modes);
        buttonBinder.onKeyClick(root, R.id.btn_premium_keyboard);
        buttonBinder.onKeyClick(root, R.id.btn_calc);
        buttonBinder.onKeyClick(root, R.id.btn_defined_integrate);
        buttonBinder.onKeyClick(root, R.id.btn_reciprocal);
        buttonBinder.onKeyClick(root, R.id.btn_log_n);
        buttonBinder.onKeyClick(root, R.id.btn_frac);
        buttonBinder.onKeyClick(root, R.id.btn_sqrt);
        buttonBinder.onKeyClick(root, R.id.btn_square);
        buttonBinder.onKeyClick(root, R.id.btn_power);
        buttonBinder.onKeyClick(root, R.id.btn_log10);
        buttonBinder.onKeyClick(root, R.id.btn_ln);
        buttonBinder.onKeyClick(root, R.id.btn_neg);
        buttonBinder.onKeyClick(root, R.id.btn_degree);
        buttonBinder.onKeyClick(root, R.id.btn_hyp);
        buttonBinder.onKeyClick(root, R.id.btn_sin);
        buttonBinder.onKeyClick(root, R.id.btn_cos);
        buttonBinder.onKeyClick(root, R.id.btn_tan);
        buttonBinder.onKeyClick(root, R.id.btn_rcl);
        buttonBinder.onKeyClick(root, R.id.btn_eng);
        buttonBinder.onKeyClick(root, R.id.btn_open_parentheses);
        buttonBinder.onKeyClick(root, R.id.btn_closed_parentheses);
        buttonBinder.onKeyClick(root, R.id.btn_s_to_d);
        buttonBinder.onKeyClick(root, R.id.btn_m_plus);
        buttonBinder.onKeyClick(root, R.id.btn_seven);
        buttonBinder.onKeyClick(root, R.id.btn_eight);
        buttonBinder.onKeyClick(root, R.id.btn_nine);
        buttonBinder.onKeyClick(root, R.id.btn_delete);
        buttonBinder.onKeyClick(root, R.id.btn_clear);
        buttonBinder.onKeyClick(root, R.id.btn_four);
        buttonBinder.onKeyClick(root, R.id.btn_five);
        buttonBinder.onKeyClick(root, R.id.btn_six);
        buttonBinder.onKeyClick(root, R.id.btn_multiply);
        buttonBinder.onKeyClick(root, R.id.btn_divied);
        buttonBinder.onKeyClick(root, R.id.btn_one);
        buttonBinder.onKeyClick(root, R.id.btn_two);
        buttonBinder.onKeyClick(root, R.id.btn_three);
        buttonBinder.onKeyClick(root, R.id.btn_add);
        buttonBinder.onKeyClick(root, R.id.btn_subtract);
        buttonBinder.onKeyClick(root, R.id.btn_zero);
        buttonBinder.onKeyClick(root, R.id.btn_decimal_separator);
        buttonBinder.onKeyClick(root, R.id.btn_exp);
        buttonBinder.onKeyClick(root, R.id.btn_ans);
        buttonBinder.onKeyClick(root, R.id.btn_equals);
        buttonBinder.onKeyClick(root, R.id.txt_angle_mode);
        buttonBinder.onKeyClick(root, R.id.txt_output_type);

        // Each grouped binder gets this fragment both as constructor argument (except
        // VariableKeyBinder) and as the bind target.
        new FunctionListButtons(this).bindFunctionButtons(this, root);
        new VariableKeyBinder().bindVariableKeys(this, root);
        //algebra
        new AlgebraButtonBinder(this).bindAlgebraButtons(this, root);
        //complex
        new ComplexButtons(this).bindComplexButtons(this, root);
        //vector
        new VectorButtons(this).bindVectorButtons(this, root);
        //logic
        new LogicButtons(this).bindLogicButtons(this, root);
        // menu buttons
        new MenuButtons(this).bindMenuButtons(this, root);
    }

    /**
     * Event when back is pressed
     *
     * @return true if the pad was switched
     */
    public boolean onBackPressed() {
        // Returns to the first pad and reports true to consume the back press. It returns false
        // when the pager is already on page 0 or the layout has no pager.
        if (pager != null && pager.getCurrentItem() != 0) {
            pager.setCurrentItem(0);
            return true;
        }
        return false;
    }

    /**
     * Pops every controller into one editor and applies it once, leaving the stack empty.
     * Controllers are popped top first, so if two write the same key, the value from the one
     * lowest in the stack is written last and wins.
     */
    protected void getCircularityError() {
        SharedPreferences.Editor editor = getKeyboardPreferences().edit();
        while (!stateStack.isEmpty()) {
            KeyboardController state = stateStack.pop();
            state.writePreferences(editor);
        }
        editor.apply();
    }

    public void getTypeNotPresentError() {
        // The literal matches KEY_FIRST_CLICK_EQUAL. Only the OK button clears the flag, so
        // closing the dialog any other way shows it again on the next call.
        boolean firstClickEqual = settings.getBooleanPref("KEY_FIRST_CLICK_EQUAL", true);
        if (firstClickEqual) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.message_help_change_other_format);
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    settings.putBoolean(KEY_FIRST_CLICK_EQUAL, false);
                    dialogInterface.cancel();
                }
            });
            CommonUtils.showDialog(getActivity(), builder.create());
        }
    }

    public void openHistoryActivity() {
        Intent intent = new Intent(getActivity(), HistoryActivity.class);
        // The activity starts the history screen with request code 1002. The result therefore goes
        // to the activity's onActivityResult, not to this fragment's.
        getActivity().startActivityForResult(intent, 1002);
    }

    public CalculatorSettings getSettings() {
        return settings;
    }

    public Context getAppContext() {
        // The fragment must be attached, because getContext() is dereferenced directly.
        return getContext().getApplicationContext();
    }

    /**
     * The keys insert into the current mode's controller, which edits the display's expression.
     */
    public KeyboardController getEditor() {
        return getKeyboard();
    }

    /**
     * Installs the controller of a mode: the fragment joins this one's child fragments, in place
     * of the previous controller, and becomes the keyboard's current controller.
     */
    protected void setContentFragment(Fragment fragment) {
        // commitNow runs synchronously, so the new fragment is added, and the old one removed in
        // the same transaction, before attachKeyboard pushes it. The fragment must implement
        // KeyboardController, or the cast fails after it has already been added.
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment old = manager.findFragmentByTag(CONTENT_TAG);
        if (old != null) transaction.remove(old);
        transaction.add(fragment, CONTENT_TAG).commitNow();
        attachKeyboard((KeyboardController) fragment);
    }

    @Override
    public boolean isReady() {
        // True once a current keyboard has been set through setKeyboard.
        return getKeyboard() != null;
    }

    @Override
    public void setKeyboardSize(int height) {
        // Does nothing before the view exists or when it has no layout params. The new height only
        // takes effect after requestLayout.
        View view = getView();
        if (view != null && view.getLayoutParams() != null) {
            view.getLayoutParams().height = height;
            view.requestLayout();
        }
    }
}
