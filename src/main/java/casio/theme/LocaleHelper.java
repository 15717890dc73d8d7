/*
 * Applies the language chosen in the app settings by building a Locale from the saved code and
 * producing a Context configured for it. applySavedLocale reads the preference, parses it and
 * hands off to setLocale, which picks an API-specific update. Callers must use the returned
 * Context, since on API 24 and later the locale lives only in a new Context.
 */
package casio.theme;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import com.solriria.calc.casio.office.R;

import casio.settings.CalculatorSettings;

import java.util.Locale;

public class LocaleHelper {
    private static final String TAG = "LocaleHelper";
    public CharSequence label;


    /**
     * Set application language
     *
     * @param context activity context
     */
    @SuppressLint("ObsoleteSdkInt")
    public static Context applySavedLocale(Context context) {
        // The key comes from a string resource, so the code that stores the language and this
        // lookup must use the same resource; "" is the fallback passed to getStringPref.
        String languageToLoad = CalculatorSettings.create(context)
                .getStringPref(context.getString(R.string.key_pref_language), "");
        // An empty value or the system_language string means no override, and the context is
        // returned unchanged so the device locale applies.
        if (languageToLoad.equals("") || languageToLoad.equals(context.getString(R.string.system_language))) {
            return context;
        }

        try {
            Log.d(TAG, "loadSetting: current language " + languageToLoad);
            Locale locale;
            // Only the first underscore splits the code: "pt_BR" gives language "pt" and country
            // "BR", while "zh_Hans_CN" gives country "Hans_CN".
            if (languageToLoad.contains("_")) {
                String language = languageToLoad.substring(0, languageToLoad.indexOf("_"));
                String country = languageToLoad.substring(languageToLoad.indexOf("_") + 1);
                locale = new Locale(language, country);
            } else {
                locale = new Locale(languageToLoad);
            }
            return setLocale(context, locale);
        } catch (Exception e) {
            Log.e(TAG, "loadSetting: failed to set language " + languageToLoad);
            return context;
        }

    }


    private static Context setLocale(Context context, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateConfigurationApi24(context, locale);
        } else {
            return updateConfigurationLegacy(context, locale);
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context updateConfigurationApi24(Context context, Locale locale) {
        // Locale.setDefault changes the process-wide default, so locale-sensitive formatting
        // elsewhere in the app follows the chosen language too.
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        // createConfigurationContext returns a new Context whose resources use this configuration;
        // the Context passed in keeps its own resources.
        return context.createConfigurationContext(configuration);
    }


    @SuppressLint("ObsoleteSdkInt")
    @SuppressWarnings("deprecation")
    private static Context updateConfigurationLegacy(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        // setLayoutDirection needs API 17, hence this check inside the pre-24 path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(locale);
        }
        // updateConfiguration changes these Resources in place, which is why the same context is
        // returned here.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
