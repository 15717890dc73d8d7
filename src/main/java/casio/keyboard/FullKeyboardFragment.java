/*
 * Drives the full calculator pad: setMode swaps the content fragment for the chosen mode and
 * rebinds the buttons on entering or leaving BASE_N, while onClick handles paging, the mode dialog
 * and settings itself and passes every other key to the KeyboardController. onTouch plays the
 * click sound and vibrates on each press down, before any click. Preference changes arrive through
 * onSharedPreferenceChanged, which refresh replays at view creation. The controller and
 * CalculatorView come separately through setKeyboard and bindCalculator, and an expression set
 * before a controller exists waits in pendingContent. The mode and controller state go into the
 * saved bundle and come back in onViewCreated.
 */
package casio.keyboard;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.soltavik.common.utils.CommonUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.converter.ConverterActivity;
import com.solriria.calc.casio.office.formulas.FormulasActivity;
import com.solriria.calc.casio.office.main.CalculatorActivity;
import com.solriria.calc.casio.office.view.calcbutton.CalcTextButton;
import com.solriria.calc.casio.office.view.viewgroup.RightPadLayout;
import casio.core.CalculatorContract.CalculatorView;
import casio.calc.basen.ui.BaseNFragment;
import casio.ui.menu.BaseMenuFragment;
import casio.ui.menu.ComplexMenu;
import casio.ui.catalog.FunctionListAdapter;
import casio.keyboard2.BitButtonBinder;
import casio.matrix.MatrixFragment;
import casio.core.mode.CalcMode;
import casio.core.mode.EquationMode;
import casio.core.mode.InequalityMode;
import casio.core.mode.ModeRegistry;
import casio.core.mode.Selectable;
import casio.core.mode.SolvableMode;
import casio.core.mode.SystemMode;
import casio.b.g.solve.SolveFragment;
import casio.calc.solve.handler.equation.SolutionListHandler;
import casio.calc.solve.handler.equation.StepResultHandler;
import casio.calc.solve.handler.decimal.DecimalResultHandler;
import casio.calc.solve.handler.system.CubicPresenter;
import casio.calc.solve.handler.system.LinearPresenter;
import casio.calc.solve.handler.system.QuarticPresenter;
import casio.ui.stat.statmenu.StatMenuHostImpl;
import casio.table.ui.TableMode;
import casio.vector.menu.VectorFragment;
import casio.converter.ui.UnitConverterKeyboard;
import casio.util3.ShareUtils;
import casio.clipboard.ExpressionClipboardManager;
import casio.export.PlainTextExporter;
import casio.expr.array.ExpressionList;
import casio.parser.token.Token;
import casio.calc.parser.ExpressionParser;
import casio.theme.ClipboardHelper;
import casio.view.button.MultiButton;
import casio.t.button.ButtonMode;
import casio.t.editor.ActionHandler;

/**
 * Keyboard fragment with the full button layout. Handles mode selection, key sound and vibration
 * and forwards key clicks to the {@link KeyboardController}.
 */
public class FullKeyboardFragment extends BaseKeyboardFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener, View.OnClickListener,
        View.OnLongClickListener, View.OnTouchListener, ActionHandler {
    /**
     * Log tag used by refresh; showPremiumDialog returns the same text.
     */
    public static final String TAG = "FullKeyboardFragment";
    /**
     * Same text as the "KEY_MODE" literal under which onSaveInstanceState writes the mode and
     * onViewCreated reads it back.
     */
    public static final String MODE_KEY = "KEY_MODE";

    /**
     * Same text as the "EXTRA_ACTIVE" literal that newInstance writes and onViewCreated reads.
     */
    protected static final String ACTIVE_KEY = "EXTRA_ACTIVE";

    /**
     * System vibrator fetched in onViewCreated; getKeyboardPreferences skips vibration while it is
     * still null.
     */
    private Vibrator vibrator;

    /**
     * Controller that receives key presses and editing calls; null until setKeyboard supplies one.
     */
    private KeyboardController controller = null;

    /**
     * Calculator view from bindCalculator, used to show the chosen mode, open screens and reach
     * the editor; it is handed on to the controller once both are present.
     */
    private CalculatorView keyboardListener;

    //soundPool key click
    private SoundPool soundPool;
    /**
     * The open mode picker, kept so a second showModeDialog dismisses the old one first and the
     * item listener can close it.
     */
    private Dialog modeDialog;
    /**
     * Sample id returned by SoundPool.load; -1 means no sample has been loaded yet, which the
     * sound-path preference branch checks before stopping the old one.
     */
    private int soundId = -1;
    /**
     * Set true by the load-complete listener whatever the load status; playKeySound plays nothing
     * before that.
     */
    private boolean soundLoaded = false;
    /**
     * Read on each key sound for the music stream's current and maximum volume.
     */
    private AudioManager audioManager;
    /**
     * Mode currently shown, null before the first setMode; compared by identity to skip a
     * reselection, and saved in onSaveInstanceState.
     */
    private Selectable mode2 = null;
    /**
     * Copied from the EXTRA_ACTIVE argument in onViewCreated; when false, onClick ignores every
     * key and no mode is applied on creation.
     */
    private boolean active = true;

    /**
     * Expression waiting for a controller: setExpression stores it when none is attached, and
     * setKeyboard hands it over and clears it.
     */
    private ExpressionList pendingContent;

    /**
     * Fills the arguments bundle that onViewCreated reads back; b becomes the active flag that
     * decides whether the pad reacts to clicks and sets up a mode.
     */
    public static FullKeyboardFragment newInstance(boolean b) {
        Bundle args = new Bundle();
        args.putBoolean("EXTRA_ACTIVE", b);

        FullKeyboardFragment fragment = new FullKeyboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * changeKeyboard true marks a user choice from the mode dialog: CalculatorActivity is notified
     * first, and the unit converter opens as its own activity instead of an in-place keyboard.
     */
    public void setMode(Selectable mode, boolean changeKeyboard) {
        if (getContext() != null) {
            // The analytics event is logged before the unchanged check, so picking the current
            // mode again still logs it; its name is "change_mode" followed by the mode's string
            // form.
            String eventName = "change_mode" + mode;
            FirebaseAnalytics.getInstance(getContext()).logEvent(eventName, new Bundle());
        }
        // Identity comparison: the same instance returns here with no fragment swap, rebinding or
        // relabel. mode2 starts null, so a first call with any non-null mode goes on.
        if (this.mode2 == mode) {
            //mode unchanged
            return;
        }

        if (changeKeyboard) {
            FragmentActivity activity = getActivity();
            if (activity instanceof CalculatorActivity) {
                ((CalculatorActivity) activity).onModeChanging();
            }
        }
        // Each mode branch calls getCircularityError, installs that mode's content fragment and,
        // when a calculator view is bound, tells it which mode to show.
        if (CalcMode.COMPUTE.equals(mode)) {
            getCircularityError();
            setContentFragment(new BaseMenuFragment());
            if (keyboardListener != null) {
                keyboardListener.showSelectable(mode);
            }
        } else if (CalcMode.COMPLEX.equals(mode)) {
            getCircularityError();
            setContentFragment(new ComplexMenu());
            if (keyboardListener != null) {
                keyboardListener.showSelectable(mode);
            }
        } else if (CalcMode.STAT.equals(mode)) {
            getCircularityError();
            setContentFragment(new StatMenuHostImpl());
            if (keyboardListener != null) {
                keyboardListener.showSelectable(mode);
                // STAT, MATRIX and VECTOR also hand the controller the key view their menu belongs
                // to: btn_one, btn_four and btn_five.
                getKeyboard().viewK(getView().findViewById(R.id.btn_one));
            }
        } else if (CalcMode.BASE_N.equals(mode)) {
            getCircularityError();
            setContentFragment(new BaseNFragment());
            if (keyboardListener != null) {
                keyboardListener.showSelectable(CalcMode.BASE_N);
            }
        } else if (CalcMode.TABLE.equals(mode)) {
            getCircularityError();
            setContentFragment(new TableMode());
            if (keyboardListener != null) {
                keyboardListener.showSelectable(CalcMode.TABLE);
            }
        } else if (CalcMode.MATRIX.equals(mode)) {
            getCircularityError();
            setContentFragment(new MatrixFragment());
            if (keyboardListener != null) {
                keyboardListener.showSelectable(CalcMode.MATRIX);
                getKeyboard().viewE(getView().findViewById(R.id.btn_four));
            }
        } else if (CalcMode.VECTOR.equals(mode)) {
            getCircularityError();
            setContentFragment(new VectorFragment());
            if (keyboardListener != null) {
                keyboardListener.showSelectable(CalcMode.VECTOR);
                getKeyboard().viewF(getView().findViewById(R.id.btn_five));
            }
        } else if (mode instanceof InequalityMode) {
            SolveFragment fragment = new SolveFragment(
                    (SolvableMode) mode).setSolver(new DecimalResultHandler());
            getCircularityError();
            setContentFragment(fragment);

            if (keyboardListener != null) {
                keyboardListener.showSelectable(mode);
            }
        } else if (mode instanceof EquationMode) {
            // Degree 2 uses StepResultHandler; any other degree, such as 3, falls to
            // SolutionListHandler.
            if (((EquationMode) mode).getDegree() == 2) {
                //quadratic presenter
                SolveFragment fragment = new SolveFragment(
                        (SolvableMode) mode).setSolver(new StepResultHandler());
                getCircularityError();
                setContentFragment(fragment);

                if (keyboardListener != null) {
                    keyboardListener.showSelectable(mode);
                }
            } else { //polynomial
                SolveFragment fragment = new SolveFragment(
                        (SolvableMode) mode).setSolver(new SolutionListHandler());
                getCircularityError();
                setContentFragment(fragment);

                if (keyboardListener != null) {
                    keyboardListener.showSelectable(mode);
                }
            }
        } else if (mode instanceof SystemMode) {
            int vars = ((SystemMode) mode).getUnknownCount();
            // Only 2, 3 and 4 unknowns have a case; any other count installs no fragment and shows
            // nothing, yet still rebinds as needed, relabels the mode key and records the mode.
            switch (vars) {
                case 2:
                    SolveFragment fragment2 = new SolveFragment((SolvableMode) mode).setSolver(new LinearPresenter());
                    getCircularityError();
                    setContentFragment(fragment2);

                    if (keyboardListener != null) {
                        keyboardListener.showSelectable(mode);
                    }
                    break;
                case 3:
                    SolveFragment fragment3 = new SolveFragment(
                            (SolvableMode) mode).setSolver(new CubicPresenter());
                    getCircularityError();
                    setContentFragment(fragment3);

                    if (keyboardListener != null) {
                        keyboardListener.showSelectable(mode);
                    }
                    break;
                case 4:
                    SolveFragment fragment4 = new SolveFragment(
                            (SolvableMode) mode).setSolver(new QuarticPresenter());
                    getCircularityError();
                    setContentFragment(fragment4);

                    if (keyboardListener != null) {
                        keyboardListener.showSelectable(mode);
                    }
                    break;
            }
        } else if (mode.equals(ModeRegistry.unitConverter)) {
            // From the mode dialog the converter opens ConverterActivity and returns before mode2
            // is updated, so the pad keeps its previous mode; on restore or first setup it shows
            // UnitConverterKeyboard in place. With changeKeyboard true but no bound view, nothing
            // is shown, yet the mode is still recorded below.
            if (changeKeyboard) {
                if (keyboardListener != null) {
                    keyboardListener.openActivity(ConverterActivity.class);
                    return;
                }
            } else {
                getCircularityError();
                setContentFragment(new UnitConverterKeyboard());
                if (keyboardListener != null) {
                    keyboardListener.showSelectable(mode);
                }
            }
        }
        // mode2 still holds the previous mode here. For example COMPUTE to BASE_N installs
        // BitButtonBinder, BASE_N to MATRIX restores the standard binder from
        // KeyboardLayoutManager, and moves between other modes keep the current binder.
        if (mode2 == CalcMode.BASE_N) {
            //was on basen mode
            buttonBinder = new KeyboardLayoutManager(getContext()).createKeyboardView(this);
            bindButtons(getView());
        } else if (mode == CalcMode.BASE_N) {
            //first started bitwise calculator
            buttonBinder = new BitButtonBinder(this);
            bindButtons(getView());
        }

        // The mode key of the top row names the mode, after any rebinding above has set its label.
        // The simple and converter keyboards have no mode key.
        TextView modeKey = (TextView) getView().findViewById(R.id.txt_mode);
        if (modeKey != null) modeKey.setText(ShareUtils.modeLabel(mode));
        this.mode2 = mode;
    }

    /**
     * Init {@link #soundPool}
     */
    private void initSoundPool() {
        // A previous pool is released first, so calling this again does not keep two pools alive.
        if (soundPool != null) {
            soundPool.release();
        }
        // API 21 and later build the pool from audio attributes with up to 10 simultaneous
        // streams; older devices use the legacy constructor with one stream on the notification
        // stream type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setAudioAttributes(audioAttributes)
                    .setMaxStreams(10)
                    .build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 0);
        }
        // The listener fires per loaded sample and sets the flag without looking at status.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                soundLoaded = true;
            }
        });

        // The sample path comes from settings and names an asset file; a failure to open it is
        // only printed, leaving soundId unchanged.
        try {
            String soundPath = settings.getSoundPath();
            AssetFileDescriptor fileDescriptor = getContext().getAssets()
                    .openFd(soundPath);
            soundId = soundPool.load(fileDescriptor, 1);
            fileDescriptor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fetched after the load attempt, so it is set even when the sound file fails to open.
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Plays the click at the music stream's relative volume on both channels, for example 7 of 15
     * gives about 0.47, at priority 1 with no loop and normal rate.
     */
    private void playKeySound() {
        if (settings.isPlaySound()) {
            float actualVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            float maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            float volume = actualVolume / maxVolume;
            if (soundLoaded) {
                soundPool.play(soundId, volume, volume, 1, 0, 1f);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops and frees the sound pool, then drops the preference listener that onResume
        // registered.
        soundPool.stop(soundId);
        soundPool.release();
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
        pref.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The vibrator and the pool must exist before refresh, whose sound-path step loads into
        // soundPool; that step loads the sample a second time, calling stop on the id
        // initSoundPool got.
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        //init key sound
        initSoundPool();
        refresh();

        // Without the EXTRA_ACTIVE argument getBoolean returns false and the pad stays inactive.
        active = getArguments().getBoolean("EXTRA_ACTIVE");
        if (active) {
            //restore mode
            boolean shouldRestore = savedInstanceState != null && savedInstanceState.containsKey("KEY_MODE");
            if (shouldRestore) {
                setMode((Selectable) savedInstanceState.getSerializable("KEY_MODE"), false);
                if (controller != null) {
                    controller.restoreState(savedInstanceState);
                }
            } else {
                // changeKeyboard is false here, so the activity is not notified and the converter
                // shows in place.
                setMode(mode, false);
            }
        }
    }


    @Override
    public void bindCalculator(CalculatorView switchCallback) {
        keyboardListener = switchCallback;
        if (controller != null) {
            controller.setCalculatorView(keyboardListener);
        }
    }


    @Override
    public void setKeyboard(KeyboardController controller) {
        this.controller = controller;
        if (this.controller != null && keyboardListener != null) {
            setButtonMode(controller.getButtonMode());
            this.controller.setCalculatorView(keyboardListener);
            if (pendingContent != null) {
                this.controller.setExpression(pendingContent);
                pendingContent = null; //after loading, remove pending code
            }
        }
    }

    @Override
    public void setExpression(ExpressionList expressionList) {
        if (getKeyboard() != null) {
            pendingContent = null;
            getKeyboard().setExpression(expressionList);
        } else {
            this.pendingContent = expressionList; // delay until controller is initialized
        }
    }

    @Override
    public void setButtonMode(ButtonMode mode) {
        for (MultiButton view : keyViews) {
            view.setKeyType(mode);
        }
    }

    @Override
    public void pasteClipboard() {
        try {
            ExpressionList content = (ExpressionClipboardManager.getInstance().paste(getContext()));
            if (content == null) {
                CharSequence textContent = ClipboardHelper.getClipboardText(getContext());
                if (textContent != null) {
                    content = ExpressionParser.parse(textContent.toString());
                }
            }

            if (content == null) {
                CommonUtils.showToast(getActivity(), R.string.clipboard_empty, 0);
                return;
            }

            // Tokens go in only when controller, view and editor all exist; otherwise the paste is
            // dropped with no message. Any exception on the way shows invalid_input.
            if (getKeyboard() != null && keyboardListener != null
                    && keyboardListener.getEditor() != null) {
                getKeyboard().insertTokens(content.toArray(new Token[content.size()]));

            }
        } catch (Exception e) {
            CommonUtils.showToast(getActivity(), R.string.invalid_input, 0);
            e.printStackTrace();
        }
    }

    @Override
    public void onKeyboardRefresh() {
        if (getKeyboard() != null) {
            try {
                PlainTextExporter exporter = new PlainTextExporter();
                ExpressionList expressions = getKeyboard().getClipboardContent();
                String content = exporter.export(expressions);
                ExpressionClipboardManager.getInstance().copy(getContext(), expressions, content);
                CommonUtils.showToast(getActivity(), R.string.copied, 0);
            } catch (Exception e) {
                // A failed export shows the exception's own message.
                CommonUtils.showToast(getActivity(), e.getMessage(), 0);
                return;
            }
        } else {
            CommonUtils.showToast(getActivity(), R.string.cannot_copy, 0);
        }
    }

    /**
     * Vibrates for the duration settings give when vibration is on; it runs on press down, long
     * press and each editor action. Errors from the vibrator are ignored so they never stop a key
     * action.
     */
    public void getKeyboardPreferences() {
        if (settings != null && vibrator != null) {
            //now vibrate
            if (settings.isVibrate()) {
                try {
                    vibrator.vibrate(settings.getVibrateStrength());
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Returns the same text as TAG.
     */
    public String showPremiumDialog() {
        return "FullKeyboardFragment";
    }

    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void onUndo() {
        //not support
    }

    @Override
    public void onRedo() {
        //not support
    }

    /**
     * The four editor actions run only with a bound view; each forwards to its editor, then gives
     * the vibration a key press would.
     */
    @Override
    public void onCopy() {
        if (keyboardListener != null) {
            keyboardListener.getEditor().onCopy();
            getKeyboardPreferences();
        }
    }

    @Override
    public void onPaste() {
        if (keyboardListener != null) {
            keyboardListener.getEditor().onPaste();
            getKeyboardPreferences();
        }
    }

    @Override
    public void onCut() {
        if (keyboardListener != null) {
            keyboardListener.getEditor().onCut();
            getKeyboardPreferences();
        }
    }

    @Override
    public void onSelectAll() {
        if (keyboardListener != null) {
            keyboardListener.getEditor().onSelectAll();
            getKeyboardPreferences();
        }
    }

    @Override
    public void refresh() {
        Log.d(TAG, "updateFromSettings() called");
        onSharedPreferenceChanged(null, getString(R.string.key_sound_path));
        onSharedPreferenceChanged(null, getString(R.string.key_page_scroll));
        onSharedPreferenceChanged(null, getString(R.string.key_keyboard_scroll));
        onSharedPreferenceChanged(null, getString(R.string.key_decimal_separator));
    }

    @Override
    public KeyboardController getKeyboard() {
        return controller;
    }

    /**
     * Clicks the first key whose id matches, through onClick so the active and locked checks still
     * apply; an unknown id does nothing.
     */
    public void performAction(int id) {
        for (MultiButton view : keyViews) {
            if (view instanceof View) {
                View v = (View) view;
                if (view.getId() == id) {
                    onClick(v);
                    break;
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mode2 != null) {
            outState.putSerializable("KEY_MODE", mode2);
        }
        if (controller != null) {
            controller.saveState(outState);
        }
    }

    /**
     * Any open picker is dismissed before a new one is built, so only one is on screen at a time.
     */
    protected void showModeDialog(View v) {
        if (modeDialog != null && modeDialog.isShowing()) {
            modeDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(R.layout.dialog_select_mode);
        modeDialog = builder.create();
        CommonUtils.showDialog(getActivity(), modeDialog);
        // Looked up after the dialog is shown, since the builder's layout is inflated when the
        // dialog is created on show.
        RecyclerView listView = (RecyclerView) modeDialog.findViewById(R.id.recycler_view);
        listView.setHasFixedSize(false);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        FunctionListAdapter adapter = new FunctionListAdapter(getContext());
        listView.setAdapter(adapter);
        adapter.setListener(new FunctionListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(Selectable selectable) {
                modeDialog.dismiss();
                // changeKeyboard is true here, marking a user choice.
                setMode(selectable, true);
            }

            @Override
            public void onDocumentClick(Selectable selectable) {
                FirebaseAnalytics.getInstance(getContext()).logEvent("open_math_formulas", new Bundle());
                Intent intent = new Intent(getActivity(), FormulasActivity.class);
                intent.putExtra("com.solriria.calc.casio.office.formulas.ytivitcAsalumroF_SfYlFswtEMsNCkBFNvyfWrWdMDrpPR.EXTRA_DOCUMENT_ID",
                        selectable.getExtraResId());
                startActivityForResult(intent, 0);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
        pref.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        // An inactive keyboard swallows every click, including the mode and settings buttons; so
        // does a key of the locked premium pad, whether a touch, TalkBack or Enter clicks it.
        if (!active || locked(view)) {
            return;
        }
        int value = view.getId();

        // Ids handled here drive the fragment itself; every other key goes to the controller's
        // viewB, and a failure there, including no controller yet, is swallowed.
        switch (value) {
            case R.id.btn_default_keyboard:
                //scroll to left
                if (pager != null)
                    pager.setCurrentItem(0);
                break;
            case R.id.btn_modes:
            case R.id.txt_mode:
                showModeDialog(view);
                break;
            case R.id.btn_premium_keyboard:
                //scroll to right
                if (pager != null)
                    pager.setCurrentItem(1);
                break;
            case R.id.btn_setting:
                if (keyboardListener != null)
                    keyboardListener.openSettings();
                break;
            default:
                try {
                    getKeyboard().viewB(view);
                } catch (Exception e) {
                }
        }
    }

    /** Whether the key stands in a row of the premium pad while the pad is locked. */
    private static boolean locked(View key) {
        // A key sits in a row whose parent is the pad layout, so the grandparent is checked: only
        // a disabled RightPadLayout counts as locked.
        ViewParent row = key.getParent();
        return row != null && row.getParent() instanceof RightPadLayout && ((RightPadLayout) row.getParent()).isDisable();
    }

    @Override
    public boolean onLongClick(View v) {
        if (locked(v)) return true;
        getKeyboardPreferences();
        performAction(R.id.btn_shift);
        onClick(v);
        return true;
    }

    /**
     * Called when a shared preference is changed, added, or removed. This
     * may be called even if a preference is set to its existing value.
     *
     * @param sharedPreferences The {@link SharedPreferences} that received
     *                          the change.
     * @param s                 The key of the preference that was changed, added, or
     *                          removed.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // Also called by refresh with a null SharedPreferences; when the fragment is not attached
        // or no key is given, nothing happens.
        if (!isAdded() || getContext() == null || s == null) return;
        if (s.equals(getString(R.string.key_sound_path))) {
            try {
                String soundPath = (settings.getSoundPath());
                // Any earlier sample is stopped before the new asset is loaded; a failure to open
                // it is printed and keeps the old soundId.
                if (this.soundId != -1) { //not first time play
                    soundPool.stop(this.soundId);
                }
                AssetFileDescriptor fileDescriptor = getContext().getAssets()
                        .openFd(soundPath);
                this.soundId = soundPool.load(fileDescriptor, 1);
                fileDescriptor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (s.equals(getString(R.string.key_page_scroll)) || s.equals(getString(R.string.key_keyboard_scroll))) {
            // Page scroll takes priority: the left pad's vertical gestures are on only while
            // horizontal paging is off. With both settings on, paging is enabled and gestures
            // disabled.
            boolean horizontalScroll = settings.isPageScroll();
            boolean verticalScroll = !horizontalScroll && settings.isKeyboardScroll();
            if (pager != null) pager.setPagingEnabled(horizontalScroll);
            if (leftPad != null) {
                leftPad.setGestureEnable(verticalScroll);
                // The fragment is set as the left pad's scroll listener each time this branch
                // runs.
                leftPad.setOnScrollListener(this);
            }
        } else if (s.equals(getString(R.string.key_pref_decimal_separator))) {
            // Settings choose '.' or ','; every decimal key view among the keys gets that
            // character.
            int dc = (settings.isDecimalPoint())
                    /*US/GB... style*/ ? '.' : /*Europe style*/ ',';
            for (MultiButton mb : keyViews) {
                if (mb instanceof TextView) {
                    if (mb.getId() == R.id.btn_decimal_separator) {
                        ((TextView) mb).setText(String.valueOf((char) dc));
                    }
                }
            }
        } else if (s.equals(getString(R.string.pref_key_division_sign))) {
            // Only the first matching division key is relabelled, because of the break.
            for (MultiButton mb : keyViews) {
                if (mb instanceof CalcTextButton) {
                    if (mb.getId() == R.id.btn_divied) {
                        ((CalcTextButton) mb).setText(settings.getDivisionSign());
                        break;
                    }
                }
            }
        } else {
            // Any other key goes to the controller, if one is attached, with the SharedPreferences
            // as received, which is null when refresh calls.
            KeyboardController controller = getKeyboard();
            if (controller != null) {
                controller.onPreferenceChanged(sharedPreferences, s);
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        // Sound and vibration come on press down, before any click, and also for keys that onClick
        // later ignores. Returning false leaves the event to the normal click and long-click
        // handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            playKeySound();
            getKeyboardPreferences();
        }
        return false;
    }
}
