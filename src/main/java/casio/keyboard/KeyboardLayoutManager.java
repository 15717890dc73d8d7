/*
 * Chooses which keyboard layout resource and which key click handler to use, and stores whether
 * the full or compact keyboard is wanted. The two layout getters read the current theme's
 * useKeyboardLayoutSeparator attribute, which defaults to false, and each returns one of two
 * layouts. createKeyboardView picks a handler from the keyboard style string kept in
 * CalculatorSettings. setKeyboardLayout and getKeyboardLayout write and read one boolean under
 * KEY_PREF_LAYOUT through that same settings object.
 */
package casio.keyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;

import com.soltavik.common.utils.DebugLog;
import com.solriria.calc.casio.office.R;

import java.io.ByteArrayInputStream;

import casio.keyboard.KeyboardSettings.KeyboardType;
import casio.keyboard2.ButtonHandlerBase;
import casio.keyboard2.KeyClickListener;
import casio.keyboard2.ScientificKeyboard;
import casio.settings.CalculatorSettings;

public class KeyboardLayoutManager implements KeyboardSizing {
    /**
     * Boolean preference: true means the full keyboard and false the compact one;
     * getKeyboardLayout treats a missing value as true.
     */
    private static final String KEY_PREF_LAYOUT = "KEY_KEYBOARD_LAYOUT";
    private static final String TAG = "KeyboardManager";
    private final CalculatorSettings preferences;
    private final Context context;
    private OutOfMemoryError lastError;

    public KeyboardLayoutManager(Context context) {
        this.context = context;
        preferences = new CalculatorSettings(context);
    }

    @Override
    public int getSimpleKeyboardId() {
        // The attribute is resolved from the theme of the context passed to the constructor, so
        // the layout follows that theme; index 0 in getBoolean refers to the only attribute in
        // this array.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{R.attr.useKeyboardLayoutSeparator});
        boolean useKeyboardLayoutSeparator = typedArray.getBoolean(0, false);
        if (useKeyboardLayoutSeparator) {
            return R.layout.rtcmuktitthclqnuynyjwbwxdqvxgygmsoqpcfnxysfwjgcxmyesg;
        }
        // Reached whenever the theme leaves the attribute unset or sets it false; a debug line is
        // logged and the other simple layout is returned instead of failing.
        DebugLog.log(TAG, "getSimpleKeyboardId: keyboard not found");
        return R.layout.li_cncsisywxjeghxqadyovgztvxypemrezzbavordonncxkb_jyq;
    }

    @Override
    public KeyClickListener createKeyboardView(BaseKeyboardFragment baseKeyboardFragment) {
        String keyKeyboardStyle = context.getString(R.string.pref_key_keyboard_style);
        String valueKeyboardNatural = context.getString(R.string.value_keyboard_natural_textbook_display);
        // A missing preference falls back to the natural textbook value and so yields
        // ButtonHandlerBase; any other stored string, including an unknown one, yields
        // ScientificKeyboard.
        String keyboardStyle = preferences.getStringPref(keyKeyboardStyle, valueKeyboardNatural);
        if (keyboardStyle.equals(valueKeyboardNatural)) {
            return new ButtonHandlerBase(baseKeyboardFragment);
        } else {
            return new ScientificKeyboard(baseKeyboardFragment);
        }
    }

    public void setKeyboardLayout(KeyboardType layout) {
        SharedPreferences.Editor editor = preferences.getEditor();
        // Stored as true for the full keyboard, false for the compact one
        boolean value = layout == KeyboardType.FULL_KEYBOARD;
        // apply() queues the write to disk without blocking the calling thread.
        editor.putBoolean(KEY_PREF_LAYOUT, value).apply();
    }

    @Override
    public int getCompactKeyboardId() {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{R.attr.useKeyboardLayoutSeparator});
        boolean useKeyboardLayoutSeparator = typedArray.getBoolean(0, false);
        if (useKeyboardLayoutSeparator) {
            return R.layout.jyletpolobvbdbgehqxkpbtfywdscgwimhfmxr_xxqo_iaogjerps;
        } else {
            return R.layout.zgyybhkruxicdzffohwaimlxvhzqakvqxmqrdajfoorxnvzmmgznv;
        }
    }

    public KeyboardType getKeyboardLayout() {
        // With the default of true, a user who never chose a layout gets FULL_KEYBOARD.
        boolean fullKeyboard = preferences.getBooleanPref(KEY_PREF_LAYOUT, true);
        if (fullKeyboard) {
            return KeyboardType.FULL_KEYBOARD;
        }
        return KeyboardType.COMPACT_KEYBOARD;
    }

    protected ByteArrayInputStream createEmptyStream() {
        return null;
    }
}
