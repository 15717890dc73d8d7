/*
 * Base provider that loads its code-to-entity map lazily from subclass storage and decides when to
 * fetch fresh rates. getRate and getEntries load the map on first use; updateIfStale gates
 * fetchRates on settings, time and network.
 */
package casio.currency.source;

import android.content.Context;

import casio.currency.model.CurrencyEntity;
import casio.converter.ui.errors.ConversionException;
import casio.converter.currency.util.PrefsHelper;
import casio.util3.NetworkUtils;

import java.io.CharArrayWriter;
import java.util.Map;

public abstract class RateProvider {
    protected Map<String, CurrencyEntity> entries;
    protected CharArrayWriter logBuffer;
    public InterruptedException refreshError;
    public Runtime runtime;
    protected RuntimeException lastRuntimeError;

    public String getRate(Context context, String code) {
        if (this.entries == null) {
            loadCachedRates(context);
        }

        CurrencyEntity currencyEntity = this.entries.get(code);

        if (currencyEntity == null) {
            // The current call still fails with -101; a refresh started here helps only later
            // lookups on a provider that reloads.
            updateIfStale(context);

            throw new ConversionException(-101);
        }

        return currencyEntity.getRate();
    }

    @Deprecated
    public void reload(Context context) {
        // Fetches unconditionally, bypassing every check in updateIfStale.
        fetchRates(context);
    }

    public Map<String, CurrencyEntity> getEntries(Context context) {
        if (this.entries == null) {
            loadCachedRates(context);
        }

        return this.entries;
    }

    public abstract long getLastUpdate(Context context);

    public abstract void loadCachedRates(Context context);

    public abstract void fetchRates(Context context);

    public void updateIfStale(Context context) {
        long now = System.currentTimeMillis();
        long lastUpdate = getLastUpdate(context);
        // Refresh interval preference is given in hours
        long interval = Long.valueOf(PrefsHelper.loadPreferenceWithDefault(context, "pref_currencyRefreshInterval", "12")).longValue() * 60L * 60L * 1000L;

        if (!PrefsHelper.loadBooleanPreference(context, "pref_autoUpdateCurrency", true)) {
            return;
        }

        // now < lastUpdate catches a clock set back, which forces a fetch; an unset time of 0
        // makes the data stale at once.
        if (((now - lastUpdate > interval) || (now < lastUpdate)) && (NetworkUtils.isNetworkConnected(context))) {
            fetchRates(context);
        }
    }
}
