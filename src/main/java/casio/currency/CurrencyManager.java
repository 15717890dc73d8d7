/*
 * Keeps one shared manager per process that seeds the stored rate JSON from a bundled raw resource
 * when the "currency" preferences hold nothing, then serves conversions, code lists, refreshes and
 * update times by delegating to a FloatRatesSource built anew on each call. Because every call
 * gets a fresh provider, getRate and getEntries reparse the stored JSON each time instead of
 * sharing a map in memory.
 */
package casio.currency;

import android.content.Context;
import android.content.SharedPreferences;

import com.solriria.calc.casio.office.R;

import casio.currency.source.FloatRatesSource;
import casio.currency.source.RateProvider;
import casio.converter.ui.errors.ConversionException;
import casio.units.math.DecimalFormatter;
import casio.f.g.rates.Exchange;
import casio.f.currency.catalog.CurrencyCatalog;

import java.io.DataInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteOrder;
import java.util.Set;

public class CurrencyManager {
    private static CurrencyManager instance = null;

    public static final String PREFS_NAME = "currency";
    public static final String KEY_CURRENCY = "KEY_CURRENCY";

    public static final String KEY_TIME = "key_time";

    protected IncompatibleClassChangeError classChangeError;

    /**
     * Creates the instance under the class lock on the first call. That call's Context is used
     * only to seed preferences and is not kept, so later calls ignore their argument.
     */
    public static CurrencyManager getInstance(Context context) {
        synchronized (CurrencyManager.class) {
            if (instance == null) {
                instance = new CurrencyManager(context);
            }
        }
        return instance;
    }

    /**
     * Returns a new provider each time, so a map loaded by one call is never seen by the next.
     */
    private RateProvider createSource() {
        return new FloatRatesSource();
    }

    public static String getStoredData(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        return settings.getString(KEY_CURRENCY, "");
    }

    private DataInputStream openDataStream() {
        return null;
    }

    private Float getFloatValue() {
        return null;
    }

    private RoundingMode getRoundingMode() {
        return null;
    }

    private CurrencyManager(Context context) {
        initCurrencyData(context);
    }

    private void initCurrencyData(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);

        String currency = settings.getString(KEY_CURRENCY, "");

        // Seed the stored rates from the bundled resource on first use
        if (currency.isEmpty()) {
            try {
                String currencyStr = CurrencyCatalog.readRawResource(context, R.raw.usd);
System.out.println("data = " + currencyStr);
                settings.edit().putString(KEY_CURRENCY, currencyStr).apply();


            } catch (IOException e) {
                // On a read failure nothing is stored, so seeding is tried again the next time a
                // manager is constructed, which for the singleton means the next process start.
                e.printStackTrace();
            }
        }

    }


    /**
     * Reads both rates as strings and rejects non-numeric ones with code -1 and zero ones with
     * -101. rateFrom holds exchangeTo's rate and goes to exchangeTo.divide; rateTo holds
     * exchangeFrom's rate and goes to exchangeFrom.times. Equal exchanges skip every lookup.
     */
    public BigDecimal convert(Context context, BigDecimal amount, Exchange exchangeTo, Exchange exchangeFrom) {
        if (!exchangeTo.equals(exchangeFrom)) {
            // A code absent from the stored map makes getRate throw ConversionException -101
            // before any numeric check.
            String currencyFromRate = createSource().getRate(context, exchangeTo.getCode());
            String currencyToRate = createSource().getRate(context, exchangeFrom.getCode());

            if (DecimalFormatter.isNumeric(currencyFromRate) && DecimalFormatter.isNumeric(currencyToRate)) {
                BigDecimal rateFrom = new BigDecimal(currencyFromRate);
                BigDecimal rateTo = new BigDecimal(currencyToRate);
                // compareTo ignores scale, so "0.00" counts as zero and never reaches the
                // division.
                if (BigDecimal.ZERO.compareTo(rateFrom) == 0 || BigDecimal.ZERO.compareTo(rateTo) == 0) {
                    throw new ConversionException(-101);
                }
                amount = exchangeFrom.times(exchangeTo.divide(amount, rateFrom), rateTo);
            } else {
                throw new ConversionException(-1);
            }
        }
        // Any zero of another scale, such as 0.0000, becomes BigDecimal.ZERO, so a zero result
        // always has scale 0.
        if (BigDecimal.ZERO.compareTo(amount) == 0) {
            amount = BigDecimal.ZERO;
        }
        return (amount);
    }

    protected ByteOrder getByteOrder()
    {
        return null;
    }

    public void refresh(Context context) {

        createSource().reload(context);
    }

    public Set<String> getCurrencyCodes(Context context) {
        return createSource().getEntries(context).keySet();
    }

    public long getLastUpdateTime(Context context) {
        return createSource().getLastUpdate(context);
    }

    public void update(Context context) {
        forceUpdate(context);
    }

    /**
     * Fetches only when updateIfStale's checks pass: auto-update on, interval exceeded or clock
     * moved back, and network connected.
     */
    public void forceUpdate(Context context) {
        createSource().updateIfStale(context);
    }

}
