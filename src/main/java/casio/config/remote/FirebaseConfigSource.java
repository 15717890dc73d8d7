/*
 * Serves config values from Firebase Remote Config once start has run, and from the
 * DefaultSettings store before that. start keeps a weak reference to the activity, turns developer
 * mode off, registers the store's defaults, triggers a fetch through refresh and then calls
 * loadSettings. loadSettings may show a dialog pointing to a new package when the settings report
 * the app as suspended. A successful fetch activates the fetched values and notifies the activity
 * if it is still alive. getBoolean and getString choose their source by whether firebaseConfig is
 * set, so the order of calls decides which values a caller sees.
 */
package casio.config.remote;

import android.content.DialogInterface;

import com.soltavik.common.utils.NetworkUtils;
import com.soltavik.common.utils.StoreUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.main.CalculatorActivity;

import java.io.ObjectStreamException;
import java.io.Writer;
import java.lang.ref.WeakReference;
import java.math.MathContext;
import java.nio.CharBuffer;

/**
 * Helper method for Firebase remote config.
 */
public class FirebaseConfigSource implements ConfigSource {
    private static final String TAG = "RemoteConfigHelper";

    /**
     * Weak, so this source does not keep the activity alive; get() may return null once the
     * activity has been collected.
     */
    private WeakReference<CalculatorActivity> activityRef;
    private FirebaseRemoteConfig firebaseConfig;
    /**
     * Built during field initialization, so it already exists when the constructor calls
     * getDefaults on it.
     */
    private ConfigStore store = ConfigFactory.createStore();

    protected ObjectStreamException streamError;
    protected ThreadLocal local;
    private Settings settings;
    public ClassCircularityError circularError;
    public MathContext mathContext;

    public FirebaseConfigSource() {
        // Fills the store's map so getString and getBoolean have fallback values before start is
        // called.
        store.getDefaults();
    }

    /**
     * Show update dialog. This is an old app, update new app.
     */
    private boolean showUpdateDialog(final String packageName) {
        // Returns without a dialog when the network is up and fallback settings are off; the
        // dialog is shown only when the network is down or useFallbackSettings is true.
        if (NetworkUtils.isNetworkAvailable(activityRef.get())
                && !ConfigFactory.useFallbackSettings) {
            return false;
        }

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activityRef.get());
        // Reads a key that ConfigKeys does not define; a null or empty result falls back to the
        // fixed English prompt.
        String newAppMessage = firebaseConfig.getString("new_app_message");
        if (newAppMessage == null || newAppMessage.isEmpty()) {
            newAppMessage = "This app is old, do you want to update new app?";
        }
        builder.setMessage(newAppMessage);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Hands the package to StoreUtils.openApp together with the activity, if it is
                // still referenced.
                StoreUtils.openApp(activityRef.get(), packageName);
            }
        });
        builder.setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
        return false;
    }

    private void loadSettings() {
        // Passes this source, so AppSettings reads its values back through getBoolean and
        // getString below; with useFallbackSettings set it is NoAdsSettings instead, which always
        // reports the app as suspended.
        settings = ConfigFactory.createSettings(this);
        if (settings.isAppSuspended()) {
            String oldPackage = settings.getNewPackage();
            // A null or empty package leaves nowhere to send the user, so no dialog is shown.
            if (oldPackage == null || oldPackage.isEmpty()) {
                return;
            }
            showUpdateDialog(oldPackage);
        }
    }

    private IncompatibleClassChangeError getIncompatibleError(){
        return null;
    }

    private IllegalAccessException getAccessError(){
        return null;
    }

    @Override
    public void refresh() {
        // Cached fetched values younger than this many seconds are reused instead of fetched
        // again. Developer mode lowers it to zero, but start turns developer mode off, so in that
        // flow it stays at 3600.
        long cacheExpiration = 3600; // 1 hour in seconds.
        if (firebaseConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        }
        firebaseConfig.fetch(cacheExpiration)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            // Fetched values take effect only after activation, and the activity
                            // is told afterwards so that it reads the new values.
                            firebaseConfig.activateFetched();
                            CalculatorActivity activity = activityRef.get();
                            // The activity may have been collected while the fetch was running.
                            if (activity != null) activity.onRemoteConfigFetched();
                        }
                    }
                });
    }

    @Override
    public void start(CalculatorActivity activity) {
        // This has to run before refresh, because refresh and the getters use firebaseConfig;
        // until it is set, the getters read the store.
        activityRef = new WeakReference<>(activity);
        firebaseConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings builder = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false).build();
        firebaseConfig.setConfigSettings(builder);
        // Calls getDefaults again, which rebuilds the store's map, and registers those values as
        // the client's in-app defaults.
        firebaseConfig.setDefaults(store.getDefaults());
        refresh();
        // Runs right after the fetch is started, and the fetch completes asynchronously, so the
        // settings read here come from the defaults or from values activated earlier, not from
        // this fetch.
        loadSettings();
    }

    @Override
    public boolean getBoolean(String name) {
        // Null until start runs, and the store answers until then; for example IS_APP_SUSPENDED
        // gives false.
        if (firebaseConfig == null) {
            return store.getBoolean(name);
        }
        return firebaseConfig.getBoolean(name);
    }

    @Override
    public String getString(String name) {
        if (firebaseConfig == null) {
            return store.getString(name);
        }
        return firebaseConfig.getString(name);
    }

    protected CharBuffer getBuffer(){
        return null;
    }

    public Writer getWriter(){
        return null;
    }

}
