/*
 * Preference screen for calculator settings: vibration strength, language, key sound and a reset
 * action. setupPreferences loads the XML, binds summaries and attaches listeners. A new vibration
 * value vibrates once, and a new sound value is played from assets. The sound choice is disabled
 * for non-premium users. Reset asks for confirmation, restores defaults and finishes the host
 * SettingsActivity with a result code.
 */
package casio.settings2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AlertDialog;
import android.support.v7.preference.Preference;

import casio.settings.CalculatorSettings;

import com.soltavik.common.preference.PreferenceHelper;
import com.soltavik.common.utils.NetworkUtils;
import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.settings.SettingsActivity;

import java.io.FilterReader;

/**
 * Settings
 */
public class SettingsFragment extends BasePreferenceFragment {
    protected OutOfMemoryError outOfMemoryError;
    private FilterReader filterReader;

    /**
     * Vibrate
     *
     * @param strength - strength of vibrate
     */

    @SuppressLint("MissingPermission")
    private void vibrate(Integer strength) {
        // The Integer is unboxed and widened to the long millisecond duration Vibrator.vibrate
        // takes, so a strength of 50 vibrates for 50 ms. A missing service skips the vibration.
        Vibrator mVibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (mVibrator != null)
            mVibrator.vibrate(strength);
    }

    /**
     * Get instance fragment
     *
     * @return new instance
     */
    public static SettingsFragment newInstance() {
        Bundle bundle = new Bundle();
        SettingsFragment instance = new SettingsFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    /**
     * Show dialog reset app
     */
    private void showResetDialog() {

        // Nothing changes unless OK is pressed. Cancel only closes the dialog.
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.desc_pref_reset)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // Defaults are restored before the activity closes, so the caller sees
                        // reset values when it handles the result.
                        CalculatorSettings.resetDefaults(getContext(), true);

                        // result code telling the caller that the settings were reset
                        SettingsActivity settingsActivity = (SettingsActivity) getActivity();
                        // The same code is set as the activity result and as an intent extra. The
                        // cast requires this fragment to be hosted by SettingsActivity.
                        settingsActivity.setResult(31201);
                        settingsActivity.getIntent().putExtra(Intent.EXTRA_RETURN_RESULT, 31201);
                        settingsActivity.finish();

                    }
                })
                .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .create()
                .show();
    }

    /**
     * Play sound from file
     * In assets folder
     *
     * @param uriPath - uri path
     */
    private void playSound(String uriPath) {
        MediaPlayer mediaPlayer = null;
        AssetFileDescriptor afd = null;
        try {
            mediaPlayer = new MediaPlayer();
            // Releases the player when playback ends, so a successful play frees its own
            // resources.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });

            // uriPath is an asset path, not a URI. openFd gives a descriptor plus an offset and
            // length inside the APK, and all three are passed to setDataSource.
            afd = getContext().getAssets().openFd(uriPath);

            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());

            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.prepare();
            mediaPlayer.start();
            // The asset descriptor is closed once playback has started. The player is released
            // later by the completion listener.
            afd.close();

        } catch (Exception e) {
            e.printStackTrace();
            // On any failure, both the player and the descriptor are released here. Errors from
            // closing are ignored so that cleanup cannot throw.
            if (mediaPlayer != null)
                mediaPlayer.release();
            if (afd != null) {
                try {
                    afd.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    protected void setupPreferences() {
        addPreferencesFromResource(R.xml.pref_settings);

        // Summaries show the current values of vibration strength, language and sound path.
        PreferenceHelper.bindSummary(findPreference(getString(R.string.key_vibrate_strength)));
        PreferenceHelper.bindSummary(findPreference(getString(R.string.key_pref_language)));
        PreferenceHelper.bindSummary(findPreference(getString(R.string.key_sound_path)));

        // Non-premium users can see the sound setting but cannot change it.
        if (!NetworkUtils.isPremiumUser(getActivity())) {
            findPreference(getString(R.string.key_sound_path)).setEnabled(false);
        }

        //on change vibrate strength
        findPreference(getString(R.string.key_vibrate_strength)).setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(final Preference preference, final Object newValue) {
                try {
                    // A value that does not parse as an integer skips the vibration. The summary
                    // is still updated, and true lets the new value be stored.
                    final Integer strength = Integer.valueOf(String.valueOf(newValue));
                    vibrate(strength);
                } catch (Exception ignored) {

                }
                PreferenceHelper.updateSummary(preference, newValue);
                return true;
            }
        });


        findPreference(getString(R.string.key_sound_path))
                .setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        // A null value plays nothing but still updates the summary and is
                        // accepted.
                        if (newValue != null)
                            playSound(newValue.toString());
                        PreferenceHelper.updateSummary(preference, newValue);
                        return true;
                    }
                });

        findPreference(getString(R.string.key_pref_reset))
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        showResetDialog();
                        // Returning false leaves the preference's default click handling in place
                        // alongside the dialog.
                        return false;
                    }
                });


    }

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        super.onDisplayPreferenceDialog(preference);
    }
}
