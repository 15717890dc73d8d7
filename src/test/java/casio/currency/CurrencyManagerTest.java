/*
 * Tests currency conversion through the singleton manager, both offline with its seeded rates and
 * after one refresh from a local mock HTTP server. Before each test, the singleton field is
 * cleared by reflection, a mock server is started, and the rate URL preference is pointed at it.
 * After each test the server is shut down. Conversions go through Exchange objects that carry only
 * a currency code.
 */
package casio.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.preference.PreferenceManager;

import java.lang.reflect.Field;
import java.math.BigDecimal;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import casio.converter.ui.errors.ConversionException;
import casio.currency.source.FloatRatesSource;
import casio.f.g.rates.Exchange;

@RunWith(RobolectricTestRunner.class)
public class CurrencyManagerTest {
    /**
     * A one-entry rate table with EUR at 0.9, so that after the refresh 10 USD converts to 9 EUR.
     */
    private static final String RATES = "{\"eur\":{\"code\":\"EUR\",\"alphaCode\":\"EUR\",\"numericCode\":\"978\","
            + "\"name\":\"Euro\",\"rate\":0.9,\"date\":\"Tue, 1 Dec 2026 00:00:00 GMT\",\"inverseRate\":1.1111}}";
    private Context context;
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The manager seeds the rates of the process it first sees; each test has a fresh one.
        Field instance = CurrencyManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        server = new MockWebServer();
        server.start();
        // commit writes the preference synchronously, so the mock URL is stored before the test
        // body runs.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(FloatRatesSource.KEY_RATE_URL, server.url("/daily/usd.json").toString()).commit();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Only the code is set, so the conversion has to find its rate by that code.
     */
    private static Exchange currency(String code) {
        Exchange exchange = new Exchange();
        exchange.setCode(code);
        return exchange;
    }

    private BigDecimal convert(String amount, String from, String to) {
        return currency(from).convert(context, new BigDecimal(amount), currency(to));
    }

    @Test
    public void convertsWithSeededRatesOffline() {
        // The seeded rates turn 100 USD into 92 EUR. compareTo is used so that values of different
        // scale, such as 92 and 92.00, count as equal.
        assertEquals(0, new BigDecimal("92").compareTo(convert("100", "USD", "EUR")));
        try {
            // An unknown code must raise ConversionException with the missing-currency error code.
            convert("1", "USD", "XXX");
            fail();
        } catch (ConversionException e) {
            assertEquals(ConversionException.ErrorCode.CURRENCY_MISSING, e.getErrorCode());
        }
    }

    @Test
    public void refreshesFromTheRateUrlOnce() throws Exception {
        // The queued body answers the one request the refresh is expected to make.
        server.enqueue(new MockResponse().setBody(RATES));
        CurrencyManager manager = CurrencyManager.getInstance(context);
        manager.forceUpdate(context);
        // Polls up to 100 times at 50 ms each, about five seconds in all, until the refresh has
        // recorded a time.
        for (int i = 0; i < 100 && manager.getLastUpdateTime(context) == 0; i++) {
            Thread.sleep(50);
        }
        // takeRequest returns the recorded request, and its path shows that the URL from the
        // preference was used.
        assertEquals("/daily/usd.json", server.takeRequest().getPath());
        // The fetched rate replaces the seeded one: 10 USD gives 9 EUR, where the seeded rate of
        // 0.92 would give 9.2.
        assertEquals(0, new BigDecimal("9").compareTo(convert("10", "USD", "EUR")));
        // The refresh time is kept, so a second check within the interval fetches nothing.
        manager.forceUpdate(context);
        Thread.sleep(200);
        // After the second call and the wait there is still only one request.
        assertEquals(1, server.getRequestCount());
        assertTrue(manager.getLastUpdateTime(context) > 0);
    }
}
