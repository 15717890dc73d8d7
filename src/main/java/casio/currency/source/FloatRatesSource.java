/*
 * Rate provider that downloads JSON from a configurable address, or from a Firebase Storage copy
 * when that fails. It saves the text under KEY_CURRENCY in the "currency" preferences and the
 * fetch time under KEY_TIME in default preferences, then parses the stored text into a
 * code-to-entity map. fetchRates does the download on its own thread, and loadCachedRates rebuilds
 * the map that RateProvider reads.
 */
package casio.currency.source;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import casio.currency.CurrencyManager;
import casio.currency.model.CurrencyEntity;
import casio.converter.currency.util.PrefsHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FloatRatesSource extends RateProvider {
    public Byte sourceFlag;
    private FloatBuffer floatBuffer;


    /**
     * Reads one char per call until end of stream (-1) and returns the whole content as a single
     * string.
     */
    private String readAll(Reader reader) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        int i;
        while ((i = reader.read()) != -1) {
            stringBuilder.append((char) i);
        }
        return stringBuilder.toString();
    }

    /**
     * Setting that holds the rate address; when it is unset the floatrates address is used.
     */
    public static final String KEY_RATE_URL = "pref_currencyRateUrl";

    private JSONObject fetchDefaultJson(Context context) throws IOException, InterruptedException, JSONException {
        // The stored setting is read on every fetch, so a changed address takes effect on the next
        // download.
        return fetchJson(PrefsHelper.loadPreferenceWithDefault(context, KEY_RATE_URL, "http://www.floatrates.com/daily/usd.json"));
    }

    private JSONObject fetchJson(final String address) throws IOException, InterruptedException, JSONException {
        try {
            URL url = new URL(address);
            InputStream inputStream = url.openStream();
            try {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Charset.forName("UTF-8")));
                String str = readAll(bufferedReader);
                JSONObject jsonObject = new JSONObject(str);
                return jsonObject;
            } finally {
                inputStream.close();
            }

        } catch (Exception e) {
            // Fall back to the copy kept in Firebase Storage and wait for the download
            final CountDownLatch latch = new CountDownLatch(1);
            // A one-element array lets the anonymous listener hand back its result while the
            // variable itself stays final.
            final JSONObject[] objects = new JSONObject[1];

            final File tempFile = File.createTempFile("currency", "json");

            StorageReference storageRef = FirebaseStorage.getInstance().getReference();
            StorageReference pathReference = storageRef.child("unit_converter").child("currency.json");

            // The complete listener runs on success and on failure alike; on failure the file read
            // or parse fails, so objects[0] stays null.
            pathReference.getFile(tempFile).addOnCompleteListener(new OnCompleteListener<FileDownloadTask.TaskSnapshot>() {
                @Override
                public void onComplete(Task<FileDownloadTask.TaskSnapshot> task) {
                    try {
                        FileReader fileReader = new FileReader(tempFile);
                        try {
                            objects[0] = new JSONObject(readAll(fileReader));
                        } finally {
                            fileReader.close();
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    tempFile.delete();
                    latch.countDown();

                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // Counting down a second time after onComplete has no effect, because the
                    // latch is already at zero.
                    latch.countDown();
                }
            });

            // Blocks until a listener fires. The listeners are added without an executor, so they
            // run on the main thread, and this method must therefore be called off it, as
            // fetchRates does.
            latch.await();

            if (objects[0] == null) {
                // When the fallback also gives nothing, the primary failure is rethrown, not a
                // storage error.
                throw e;
            } else {
                return objects[0];
            }
        }

    }


    private DoubleBuffer createBuffer() {
        return null;
    }

    @Override
    public synchronized long getLastUpdate(Context context) {
        return PrefsHelper.loadLongPreference(context, CurrencyManager.KEY_TIME);
    }

    @Override
    public void loadCachedRates(Context context) {
        try {
            // The map is swapped before parsing and filled only after every item parses. A failure
            // midway, a missing field or an empty stored string therefore leaves an empty,
            // non-null map, so getRate will not reload it and throws -101 instead.
            this.entries = new HashMap<>();
            String str = CurrencyManager.getStoredData(context);
            ArrayList<CurrencyEntity> entityList = new ArrayList<>();
            JSONObject rootObject = new JSONObject(str);
            // For "{}" names() returns null, which throws inside the catch-all, so the map stays
            // empty and USD is not added.
            JSONArray names = rootObject.names();
            for (int i = 0; i < names.length(); i++) {
                JSONObject item = rootObject.getJSONObject(names.getString(i));
                CurrencyEntity entity = new CurrencyEntity();
                entity.setCode(item.getString("code"));
                entity.setRate(item.getString("rate"));
                entity.setDate(item.getString("date"));
                entity.setNumericCode(item.getString("numericCode"));
                entity.setAlphaCode(item.getString("alphaCode"));
                entityList.add(entity);
            }

            for (Iterator<CurrencyEntity> iterator = entityList.iterator(); iterator.hasNext(); ) {
                CurrencyEntity entity = iterator.next();
                // The map is keyed by each item's "code" field, not by its JSON key; a repeated
                // code keeps the later item.
                this.entries.put(entity.getCode(), entity);
            }
            // Ensures USD at rate "1" after every successful parse, replacing any stored USD
            // entry.
            CurrencyEntity entity = new CurrencyEntity("USD", "1");
            this.entries.put(entity.getCode(), entity);
            return;
        } catch (Exception e) {
            e.printStackTrace();


            return;
        }
    }

    @Override
    public void fetchRates(final Context context) {
        // The refreshed map lands only on this provider instance. Other providers see the new JSON
        // when they next load from preferences.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject object = fetchDefaultJson(context);
                    context.getSharedPreferences(CurrencyManager.PREFS_NAME, 0).edit().putString(CurrencyManager.KEY_CURRENCY, object.toString()).apply();
                    // The time is written only after a successful download, so after a failed
                    // fetch the next updateIfStale still finds the data stale and tries again.
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(CurrencyManager.KEY_TIME, System.currentTimeMillis()).apply();
                    loadCachedRates(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    private IllegalAccessException getAccessError() {
        return null;
    }
}
