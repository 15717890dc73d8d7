/*
 * Writes the language preference directly and calls the locale helper on the application context.
 * A language with a country yields a context whose first configured locale matches that pair. The
 * system-language value returns the very same context object.
 */
package casio.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.preference.PreferenceManager;

import com.solriria.calc.casio.office.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LocaleHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void saveLanguage(String value) {
        // commit writes synchronously, so the value is stored before applySavedLocale reads it.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.key_pref_language), value).commit();
    }

    /** The Display tab's language applies to every screen (BaseActivity.attachBaseContext). */
    @Test
    public void savedLanguageWithCountryApplies() {
        saveLanguage("pt_BR");
        Context localized = LocaleHelper.applySavedLocale(context);
        // "pt_BR" is expected to become language "pt" and country "BR" in the first locale of the
        // new context.
        assertEquals(new Locale("pt", "BR"), localized.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void systemLanguageKeepsTheContext() {
        saveLanguage(context.getString(R.string.system_language));
        // assertSame checks identity: no wrapped context may be created when the system language
        // is chosen.
        assertSame(context, LocaleHelper.applySavedLocale(context));
    }
}
