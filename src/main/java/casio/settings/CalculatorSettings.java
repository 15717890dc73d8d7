/*
 * Wraps the app's default SharedPreferences as a typed settings facade. Getters read keys taken
 * from string resources and fall back to fixed defaults when a key is missing or holds the wrong
 * type, and setters write values in the form those getters expect. Integer settings may be stored
 * as ints or as strings, because getIntPref retries a string parse after a failed int read. Writes
 * go either through the one editor made in the constructor or through a fresh editor per call, and
 * both use apply. resetDefaults loads defaults from the preference XML files, optionally after
 * wiping everything.
 */
package casio.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import com.soltavik.common.utils.NetworkUtils;
import com.soltavik.common.utils.CipherUtils;
import com.soltavik.common.utils.CommonUtils;
import com.solriria.calc.casio.office.R;

import casio.expr.array.ExpressionList;
import casio.eval.config.AngleUnit;
import casio.eval.config.EvaluateConfig;
import casio.eval.config.ResultFormat;
import casio.g.a.format.DisplayMode;
import casio.expression.eval.number.OperatorTable;
import casio.serial.ExpressionJsonCodec;
import casio.theme.FontLoader;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * facade for application settings
 */
public class CalculatorSettings implements ExpressionJsonCodec, SettingsContract {

    //constants
    public static final int MIN_FONT_SIZE = 15;
    /**
     * Upper bound in dp for getDisplayFontSize and getScaledFontSize; MIN_FONT_SIZE is the
     * matching lower bound.
     */
    public static final int MAX_FONT_SIZE = 100;
    /**
     * Key font scale is clamped to 0.3..3, so a stored 5 reads back as 3 and a stored 0.1 as 0.3.
     */
    public static final float MIN_FONT_SCALE = 0.3f;
    public static final float MAX_FONT_SCALE = 3f;

    /**
     * Fallback for every precision getter and the upper limit setPrecision clamps to; NORMAL mode
     * ignores it and uses 30.
     */
    public final static int DEFAULT_PRECISION = 10;
    private static final String PREFS_NAME = "CalculatorSetting";
    /**
     * Key font scale returned when nothing has been stored.
     */
    private static final float DEFAULT_FONT_SCALE = 1f;
    /**
     * Serves both as the font preference key and as the key passed to CipherUtils, so changing
     * it orphans the stored font.
     */
    private static final String FONT_KEY = "fasdasdasdasdasdajsdhada";
    /**
     * Made once at construction and shared by several setters and getEditor, so each apply on it
     * also applies any edits a caller left pending through getEditor.
     */
    private final SharedPreferences.Editor editor;
    private final SharedPreferences prefs;
    private final Context context;


    /**
     * The lint warning about calling edit() without commit or apply is suppressed because apply
     * happens later, in the setters that use this editor.
     */
    @SuppressLint("CommitPrefEdits")
    public CalculatorSettings(Context context) {
        this.context = context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.editor = prefs.edit();
    }

    private float getDefaultTextSize() {
        // Resource dimension in whole pixels; used as the stored font size's default before
        // clamping.
        return context.getResources().getDimensionPixelSize(R.dimen.default_display_text_size);
    }

    /**
     * Reads an int, and when the stored value is another type (the read throws) retries it as a
     * string and parses it: a stored "12" gives 12, while "abc" or a boolean gives defaultValue.
     * The string form is what putValue and putString write.
     */
    private int getIntPref(String key, int defaultValue) {
        try {
            return prefs.getInt(key, defaultValue);
        } catch (Exception e) {
            try {
                String string = prefs.getString(key, String.valueOf(defaultValue));
                return Integer.parseInt(string);
            } catch (Exception e2) {
                return defaultValue;
            }
        }
    }

    // maps a separator preference value to its character, null for none
    private Character toSeparatorChar(String key) {
        Character thousandSeparator;
        String thousandValue = key;
        if (thousandValue.equals(getStringRes(R.string.value_thousand_sep_none))) {
            thousandSeparator = null;
        } else if (thousandValue.equals(getStringRes(R.string.value_thousand_sep_point))
                || thousandValue.equals(getStringRes(R.string.value_thousand_sep_comma))) {
            // Point and comma both resolve to the character opposite the decimal separator: with
            // '.' decimals either gives ',', with ',' decimals either gives '.', so the two marks
            // never coincide.
            if (isDecimalPoint()) {
                thousandSeparator = ',';
            } else {
                thousandSeparator = '.';
            }
        } else if (thousandValue.equals(getStringRes(R.string.value_thousand_sep_space))) {
            thousandSeparator = ' ';
        } else if (thousandValue.equals(getStringRes(R.string.value_thousand_sep_apostrophe))) {
            thousandSeparator = '\'';
        } else {
            // Unrecognized values, including the empty default the getters pass, mean no
            // separator.
            thousandSeparator = null;
        }
        return thousandSeparator;
    }

    public static CalculatorSettings create(Context context) {
        return new CalculatorSettings(context);
    }

    /**
     * With silent true, every preference is wiped and each XML's defaults are read again; with
     * false, Android's readAgain flag is false, so a file is applied only if defaults were not set
     * before. Each file has its own try so a ClassCastException from one does not skip the rest.
     */
    public static void resetDefaults(Context context, boolean silent) {

        if (silent) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply();
        }
        try {
            PreferenceManager.setDefaultValues(context, R.xml.preferences_display, silent);
        } catch (ClassCastException ignored) {
            //May crash if settings change their type.
        }

        try {
            PreferenceManager.setDefaultValues(context, R.xml.jahcwnbgqgfthdw_kpytcgbfiymtzmldnaovtmd_wpyfopc_up_wa, silent);
        } catch (ClassCastException ignored) {
            //May crash if settings change their type.
        }

        try {
            PreferenceManager.setDefaultValues(context, R.xml.mt__ic_lhbjqyyyljqnxtochheixwmebzbaekxtgy_vwuqyqvntrr, silent);
        } catch (ClassCastException ignored) {
            //May crash if settings change their type.
        }

        try {
            PreferenceManager.setDefaultValues(context, R.xml.preferences_format, silent);
        } catch (ClassCastException ignored) {
            //May crash if settings change their type.
        }

        try {
            PreferenceManager.setDefaultValues(context, R.xml.znbsuciecoxrsgmvickud_jncjszruqvnywkrimkh_kfzikejmits, silent);
        } catch (ClassCastException ignored) {
            //May crash if settings change their type.
        }

        try {
            // This file and the next always pass readAgain false, whatever silent is.
            PreferenceManager.setDefaultValues(context, R.xml.prefercences_ruler, false);
        } catch (ClassCastException ignored) {
            //May crash if settings change their type.
        }

        try {
            PreferenceManager.setDefaultValues(context, R.xml.npehcdxeared_qxiovehqnatcavxiwbpdrlecrsouafjemntshfca, false);
        } catch (ClassCastException ignored) {
            //May crash if settings change their type.
        }
    }

    public boolean isScreenOn() {
        return getBooleanPref(getStringRes(R.string.key_screen_on), true);
    }

    public boolean isPlaySound() {
        return getBooleanPref(getStringRes(R.string.key_play_sound), true);
    }

    @Override
    public boolean isInstantResult() {
        return getBooleanPref(getStringRes(R.string.key_instant_result), true);
    }

    @Override
    public boolean isKeyboardScroll() {
        return getBooleanPref(getStringRes(R.string.key_keyboard_scroll), true);
    }

    @Override
    public boolean isPageScroll() {
        return getBooleanPref(getStringRes(R.string.key_page_scroll), true);
    }


    private String getStringRes(int id) {
        return context.getString(id);
    }

    /**
     * The bundled click sound is both the default and the fallback: any other stored path
     * (compared ignoring case) is returned only while NetworkUtils reports a network, otherwise
     * the bundled file name comes back.
     */
    public String getSoundPath() {
        String file_name = "sounds/multimedia_button_click_030.mp3";
        String path = getStringPref(getStringRes(R.string.key_sound_path), file_name);
        if (!path.equalsIgnoreCase(file_name)) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                return file_name;
            }
        }
        return path;
    }

    public ResultFormat getComplexOutput() {
        String output = getStringPref(getStringRes(R.string.key_def_output_complex),
                getStringRes(R.string.value_complex_output_complex));
        // Only the polar value selects polar output; a missing, complex or unrecognized value
        // gives COMPLEX.
        if (getStringRes(R.string.value_complex_output_polar).equals(output)) {
            return ResultFormat.POLAR_COORDINATES;
        }
        return ResultFormat.COMPLEX;
    }

    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isCursorAutoScroll() {
        return getBooleanPref(getStringRes(R.string.key_cursor_auto_scroll), true);
    }

    @Override
    public boolean isHistorySort() {
        return getBooleanPref(getStringRes(R.string.key_pref_history_sort), true);
    }

    @Override
    public boolean isAutoAddZero() {
        return getBooleanPref(getStringRes(R.string.key_pref_auto_add_zero), true);
    }

    @Override
    public boolean isAutoAddCloseBracket() {
        return getBooleanPref(getStringRes(R.string.key_pref_auto_add_close_bracket), false);
    }

    @Override
    public boolean isAutoRemoveUnnecessaryOp() {
        return getBooleanPref(getStringRes(R.string.key_pref_auto_remove_unnecessary_op), true);
    }

    @Override
    public OperatorTable.BitWidth getBitSize() {
        // Stored as a decimal string, "32" when unset; "8", "16" and "32" map to their widths and
        // any other text, including "64", gives BIT_64.
        String stringPref = getStringPref(getStringRes(R.string.pref_key_bit_size), String.valueOf(32));
        switch (stringPref) {
            case "8":
                return OperatorTable.BitWidth.BIT_8;
            case "16":
                return OperatorTable.BitWidth.BIT_16;
            case "32":
                return OperatorTable.BitWidth.BIT_32;
            default:
                return OperatorTable.BitWidth.BIT_64;
        }
    }

    @Override
    public boolean isTableUseGx() {
        return getBooleanPref(getStringRes(R.string.pref_key_table_use_gx), true);
    }

    @Override
    public boolean isStatFrequency() {
        return getBooleanPref(getStringRes(R.string.key_pref_stat_frequency), true);
    }

    @Override
    public boolean isAutoAddMultiplyBeforeFraction() {
        return getBooleanPref(getStringRes(R.string.pref_key_auto_add_multiply_before_fraction), true);
    }

    public boolean isMultiLinesDisplay() {
        return getBooleanPref(getStringRes(R.string.pref_key_multi_lines_display), false);
    }

    /**
     * When true, the displays start empty instead of reloading their last histories.
     */
    public boolean isRestoreDisabled() {
        return getBooleanPref(getStringRes(R.string.pref_key_restore_disabled), false);
    }

    public boolean isAutoDetectDms() {
        return getBooleanPref(getStringRes(R.string.pref_key_auto_detect_dms), true);
    }

    public boolean isImplicitMultiplication() {
        return getBooleanPref(getStringRes(R.string.pref_key_implicit_multiplication), true);
    }

    @EvaluateConfig.PrecisionMode
    public int getPercentType() {
        // Returns 1 when the stored value equals the RPN resource value, which is also the default
        // when unset, and 0 for anything else.
        String resString = getStringRes(R.string.pref_key_percent_calculate_type);
        String resValue = getStringRes(R.string.percent_calculate_type_rpn_value);
        String stringPref = getStringPref(resString, resValue);
        if (stringPref.equals(resValue)) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getEngPrecision() {
        // Reads the value only as a string, so an int stored under this key makes getString throw
        // and yields DEFAULT_PRECISION, unlike getPrecision, which reads the same key through
        // getIntPref.
        try {
            String val = prefs.getString(
                    getStringRes(R.string.key_precision_eng_mode),
                    String.valueOf(DEFAULT_PRECISION));
            return Integer.parseInt(val);
        } catch (Exception e) {
            return DEFAULT_PRECISION;
        }
    }

    public int getPrecision(DisplayMode mode) {
        try {
            // NORMAL is fixed at 30 without reading preferences, and ENG and ENG_SI share one key.
            // A null mode throws in the switch and is caught; modes with no case reach the final
            // return of DEFAULT_PRECISION.
            switch (mode) {
                case NORMAL:
                    return 30;
                case ENG:
                case ENG_SI: {
                    return getIntPref(getStringRes(R.string.key_precision_eng_mode), DEFAULT_PRECISION);
                }
                case SCI:
                    return getIntPref(getStringRes(R.string.key_precision_science_mode), DEFAULT_PRECISION);
                case FIXED:
                    return getIntPref(getStringRes(R.string.key_precision_fix_mode), DEFAULT_PRECISION);
            }
        } catch (Exception e) {
            return CalculatorSettings.DEFAULT_PRECISION;
        }

        return CalculatorSettings.DEFAULT_PRECISION;
    }

    public String getStringByRes(int resId, String defaultValue) {
        // The key comes from a resource id; a non-string value under it gives defaultValue.
        String prefs = context.getString(resId);
        try {
            return this.prefs.getString(prefs, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public String getStringPref(String key, String defaultValue) {
        try {
            // A missing key returns defaultValue, and a value of another type also returns it
            // instead of throwing.
            return prefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public void setKeyFontSize(float fontScale) {
        String key = getStringRes(R.string.key_key_font_size);
        // Stored as a float and read back, clamped, by getKeyFontScale.
        editor.putFloat(key, fontScale).apply();
    }

    @Override
    public void setDisplayFontSize(int fontSize) {
        String key = getStringRes(R.string.key_display_font_size);
        // Stored as an int pixel size, which getDisplayFontSize reads through getIntPref and
        // clamps.
        editor.putInt(key, fontSize).apply();
    }

    @Override
    public void writeTo(ExpressionList expressionList, JSONObject destination) throws JSONException {
        // Copies every stored entry as it is, including the encoded font under FONT_KEY; the
        // expression list is not read, and keys already in destination are overwritten.
        Map<String, ?> all = prefs.getAll();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            destination.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void setBitSize(OperatorTable.BitWidth bitWidth) {
        // Each width is written as its bit count in decimal, the form getBitSize parses; the
        // default branch leaves the preference untouched.
        String key;
        String value;
        switch (bitWidth) {
            case BIT_8:
                key = getStringRes(R.string.pref_key_bit_size);
                value = "8";
                break;
            case BIT_16:
                key = getStringRes(R.string.pref_key_bit_size);
                value = "16";
                break;
            case BIT_32:
                key = getStringRes(R.string.pref_key_bit_size);
                value = "32";
                break;
            case BIT_64:
                key = getStringRes(R.string.pref_key_bit_size);
                value = "64";
                break;
            default:
                return;
        }
        putString(key, value);
    }

    @Override
    public void readFrom(JSONObject source) {
    }

    @Override
    public void setFraction(boolean fraction) {
        // The stored value is one of two string resources; isFraction compares against the
        // fraction one, so only that value reads back as true.
        String key = getStringRes(R.string.key_fraction);
        String value;
        if (fraction) {
            value = getStringRes(R.string.fraction_);
        } else {
            value = getStringRes(R.string.decimal_un);
        }
        editor.putString(key, value).apply();
    }

    public boolean getBooleanPref(String key, boolean defaultValue) {
        try {
            // A value of another type under key returns defaultValue.
            return prefs.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    @Override
    public int getFixPrecision() {
        try {
            // getIntPref already catches type and parse errors, so this catch covers failures
            // outside it, such as the resource lookup.
            return getIntPref(getStringRes(R.string.key_precision_fix_mode), DEFAULT_PRECISION);
        } catch (Exception e) {
            return DEFAULT_PRECISION;
        }
    }

    public void setDecimalFormat(DisplayMode mode) {
        String key = getStringRes(R.string.key_pref_decimal_format_type);
        // Stores the enum ordinal, which getDecimalFormat uses as an index into
        // DisplayMode.values(); reordering the enum changes what stored numbers mean.
        editor.putInt(key, mode.ordinal()).apply();
    }

    @Override
    public void setDecimalSeparator(String decimalSeparator) {
        String key = getStringRes(R.string.key_decimal_separator);
        putString(key, decimalSeparator);
    }

    public void putString(String key, String value) {
        // Opens a fresh editor for each call, so these writes do not apply edits pending on the
        // shared editor field.
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void setInstantResult(boolean b) {
        String key = getStringRes(R.string.key_instant_result);
        putBoolean(key, b);
    }

    @Override
    public int getSciPrecision() {
        try {
            String val = prefs.getString(
                    getStringRes(R.string.key_precision_science_mode),
                    String.valueOf(DEFAULT_PRECISION));
            // As in getEngPrecision, an int stored under the science key makes getString throw and
            // yields DEFAULT_PRECISION.
            return Integer.parseInt(val);
        } catch (Exception e) {
            return DEFAULT_PRECISION;
        }
    }

    @Override
    public void setThousandSeparator(String thousandSeparator) {
        String key = getStringRes(R.string.key_pref_thousand_separator);
        putString(key, thousandSeparator);
    }

    public void setDefaultKeyboardSize(boolean b) {
        String key = "use_default_keyboard_size";
        // Literal key matching the one isDefaultKeyboardSize reads with a default of true.
        editor.putBoolean(key, b).apply();
    }

    @Override
    public void setThousandthSeparator(String thousandthSeparator) {
        String key = getStringRes(R.string.key_pref_thousandth_separator);
        putString(key, thousandthSeparator);
    }

    @Override
    public boolean isDecimalPoint() {
        // setDecimalSeparator stores a string, so getIntPref takes its parse fallback: "0" or an
        // unset key means a point, any other number means a comma, and non-numeric text falls back
        // to 0 and so to a point.
        String o = getStringRes(R.string.key_decimal_separator);
        int decimalToHave = getIntPref(o, 0);
        return decimalToHave == 0;
    }

    @Override
    public Character getThousandSeparator() {
        String stringRes = getStringRes(R.string.key_pref_thousand_separator);
        // An unset key yields the empty string, which toSeparatorChar maps to null, meaning no
        // grouping.
        String thousandValue = getStringPref(stringRes, "");
        return toSeparatorChar(thousandValue);
    }

    @Override
    public Character getThousandthSeparator() {

        String key = getStringRes(R.string.key_pref_thousandth_separator);
        String value = getStringPref(key, "");
        return toSeparatorChar(value);
    }

    @Override
    public char getDecimalChar() {
        if (isDecimalPoint()) {
            return '.';
        } else {
            return ',';
        }
    }

    @Override
    public DisplayMode getDecimalFormat() {
        String key = getStringRes(R.string.key_pref_decimal_format_type);
        int decimalType = getIntPref(key, DisplayMode.NORMAL.ordinal());
        // Unset reads as NORMAL's ordinal; the stored int indexes values() directly.
        return DisplayMode.values()[decimalType];
    }

    @Override
    public Context getContext() {
        return context;
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }

    @Override
    public boolean isFraction() {
        // The fraction resource is also the default, so an unset key reads as true.
        String defaultValue = getStringRes(R.string.fraction_);
        return getStringPref(getStringRes(R.string.key_fraction), defaultValue).equals(defaultValue);
    }

    @Override
    public AngleUnit getAngleUnit() {
        // Unset means degree; degree and radian are matched explicitly, and every other value, the
        // gradian one included, gives GRADIAN.
        String value = getStringPref(getStringRes(R.string.pref_key_angle_unit),
                getStringRes(R.string.value_angle_mode_degree));
        if (getStringRes(R.string.value_angle_mode_degree).equals(value)) {
            return AngleUnit.DEGREE;
        }
        if (getStringRes(R.string.value_angle_mode_radian).equals(value)) {
            return AngleUnit.RADIAN;
        }
        return AngleUnit.GRADIAN;
    }

    @Override
    public void setAngleUnit(AngleUnit angleUnit) {
        String key = getStringRes(R.string.pref_key_angle_unit);
        String value;
        switch (angleUnit) {
            case DEGREE:
                // Writes the same resource strings getAngleUnit compares, so each unit reads back
                // unchanged.
                value = getStringRes(R.string.value_angle_mode_degree);
                break;
            case GRADIAN:
                value = getStringRes(R.string.value_angle_mode_gradian);
                break;
            case RADIAN:
                value = getStringRes(R.string.value_angle_mode_radian);
                break;
            default:
                return;
        }
        putString(key, value);
    }

    public void setComplexOutput(ResultFormat format) {
        String key = getStringRes(R.string.key_def_output_complex);
        int valueId;
        // Everything except POLAR_COORDINATES stores the complex value, matching
        // getComplexOutput's fallback.
        switch (format) {
            case POLAR_COORDINATES:
                valueId = R.string.value_complex_output_polar;
                break;
            default:
                valueId = R.string.value_complex_output_complex;
                break;
        }

        String value = getStringRes(valueId);
        putValue(key, value);
    }

    public void setPrecision(DisplayMode calculationMode, int numberOfChars) {
        // Clamps to 1..DEFAULT_PRECISION before storing: 15 becomes 10 and 0 becomes 1. NORMAL
        // stores nothing, consistent with its fixed 30 in getPrecision.
        numberOfChars = Math.max(1, Math.min(numberOfChars, DEFAULT_PRECISION));
        int keyId;
        switch (calculationMode) {
            case NORMAL:
                return;
            case ENG:
            case ENG_SI:
                keyId = R.string.key_precision_eng_mode;
                break;
            case SCI:
                keyId = R.string.key_precision_science_mode;
                break;
            case FIXED:
                keyId = R.string.key_precision_fix_mode;
                break;
            default:
                return;
        }
        String key = getStringRes(keyId);
        // putValue stores the number as a string such as "7"; getIntPref parses it after its int
        // read fails, and getEngPrecision and getSciPrecision read it directly as a string.
        putValue(key, numberOfChars);
    }

    public void setFont(String font) {
        // The name is encoded with CipherUtils under FONT_KEY and decoded by getFontName with the
        // same key.
        editor.putString(FONT_KEY, CipherUtils.encode(font, FONT_KEY)).apply();
    }

    @Override
    public int getDisplayFontSize() {
        String key = getStringRes(R.string.key_display_font_size);
        // The stored pixel size, or the resource default, is clamped between MIN_FONT_SIZE and
        // MAX_FONT_SIZE dp, each converted to pixels by CommonUtils.dpToPx.
        int fontSizePx = getIntPref(key, (int) getDefaultTextSize());
        fontSizePx = Math.max(CommonUtils.dpToPx(context, MIN_FONT_SIZE), fontSizePx);
        fontSizePx = Math.min(CommonUtils.dpToPx(context, MAX_FONT_SIZE), fontSizePx);
        return fontSizePx;
    }

    public int getScaledFontSize() {
        String key = getStringRes(R.string.key_display_font_size);
        int fontSizePx = getIntPref(key, (int) getDefaultTextSize());
        // Converts the stored pixel size to dp, clamps it to 15..100 and truncates it to an int.
        float value = CommonUtils.pxToDp(context, fontSizePx);
        return (int) Math.min(MAX_FONT_SIZE, Math.max(MIN_FONT_SIZE, value));
    }

    public boolean isVibrate() {
        return getBooleanPref(getStringRes(R.string.key_vibrate), true);
    }

    public boolean isInstantResultShown() {
        // Reads the same key with the same default as isInstantResult.
        return getBooleanPref(getStringRes(R.string.key_instant_result), true);
    }

    public boolean isStatusBarShown() {
        return getBooleanPref(getStringRes(R.string.key_show_status_bar), false);
    }

    @Override
    public Typeface getTypeface() {
        String fontName = getFontName();
        return FontLoader.load(context, fontName);
    }

    public String getFontName() {
        // An empty default-font resource is replaced by "monospace".
        String defaultFontName = context.getString(R.string.default_font);
        if (defaultFontName.isEmpty()) {
            defaultFontName = "monospace";
        }
        // An unset or empty stored value returns the default font without decoding.
        String fontEncode = prefs.getString(FONT_KEY, null);
        if (fontEncode != null) {
            if (fontEncode.isEmpty()) {
                return defaultFontName;
            }

            String fontName = CipherUtils.decode(fontEncode, FONT_KEY);
            boolean hasInternet = NetworkUtils.isNetworkAvailable(context);
            boolean assetsFontExist = FontLoader.isAssetFont(context, fontName);
            // When NetworkUtils reports no network and the decoded name is an asset font, the
            // default is returned; every other combination returns the decoded name.
            if (!hasInternet && assetsFontExist) {

                return defaultFontName;
            } else {
                return fontName;
            }
        } else {
            return defaultFontName;
        }
    }

    public float getKeyFontScale() {
        String key = getStringRes(R.string.key_key_font_size);
        float v = prefs.getFloat(key, DEFAULT_FONT_SCALE);
        return Math.min(MAX_FONT_SCALE, Math.max(MIN_FONT_SCALE, v));
    }

    public int getVibrateStrength() {
        // Default 30, the same number getDefaultVibrateStrength returns.
        return getIntPref(getStringRes(R.string.key_vibrate_strength), 30);
    }

    public int getDefaultVibrateStrength() {
        return 30;
    }

    @Override
    public boolean isDecimalClearScreen() {
        return getBooleanPref(getStringRes(R.string.key_decimal_clear_screen), false);
    }

    @Override
    public boolean isBlinkCursor() {
        return getBooleanPref(getStringRes(R.string.key_blink_cursor), true);
    }

    @Override
    public CharSequence getDivisionSign() {
        String defaultSign = getStringRes(R.string.keyboard_operator_divide);
        String preferenceKey = getStringRes(R.string.pref_key_division_sign);
        String value = getStringPref(preferenceKey, defaultSign);
        // An empty stored sign also falls back to the divide key's resource text.
        if (value.isEmpty()) {
            value = defaultSign;
        }
        return value;
    }

    public boolean isDefaultKeyboardSize() {
        return getBooleanPref("use_default_keyboard_size", true);
    }

    public void putValue(String key, Object value) {
        // Stores value.toString() as a string whatever the type, so numbers written here must be
        // read through getIntPref's fallback or a string parse; a null value throws.
        prefs.edit().putString(key, value.toString()).apply();
    }
}
