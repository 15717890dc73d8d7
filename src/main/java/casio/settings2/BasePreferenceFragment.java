/*
 * Base for the settings screens. onCreatePreferences calls the subclass's setupPreferences to
 * build the preference tree, then tints every icon in that tree with the theme's primary text
 * color. Subclasses implement only setupPreferences. addPreferencesFromResource is routed to
 * setPreferencesFromResource with a null root key, so the whole XML becomes the screen and each
 * call replaces the previous one.
 */
package casio.settings2;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.PreferenceGroup;

import com.soltavik.common.utils.CommonUtils;

import java.io.FileDescriptor;
import java.io.FilterInputStream;
import java.nio.DoubleBuffer;

public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {
    protected DoubleBuffer doubleBuffer;
    private FilterInputStream inputStream;

    /**
     * Tints the icons of all preferences in the group, recursing into nested groups.
     */
    private void tintGroupIcons(PreferenceGroup category) {
        // Walks the tree depth first: a nested group is tinted before its remaining siblings, and
        // preferences without an icon are skipped.
        for (int i = 0; i < category.getPreferenceCount(); i++) {
            Preference preference = category.getPreference(i);
            Drawable icon = preference.getIcon();
            if (icon != null) {
                DrawableCompat.setTint(icon, CommonUtils.getThemeColor(getContext(), android.R.attr.textColorPrimary));
            }
            if (preference instanceof PreferenceGroup) {
                tintGroupIcons((PreferenceGroup) preference);
            }
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setupPreferences();
        // Tinting has to follow setupPreferences, because the screen holds nothing until a
        // subclass adds its resource.
        tintGroupIcons((PreferenceGroup) getPreferenceScreen());
    }

    protected abstract void setupPreferences();

    protected FileDescriptor getFileDescriptor() {
        return null;
    }

    /**
     * Builds the preferences without the icon tinting that onCreatePreferences applies.
     */
    public void loadPreferences(Bundle state, String rootKey) {
        setupPreferences();
    }

    @Override
    public void addPreferencesFromResource(int preferencesResId) {
        setPreferencesFromResource(preferencesResId, (String) null);
    }
}
