/*
 * Drives the unit converter end to end. It opens the converter from the category list, from a
 * favorite and from a history entry, types on its keypad and reads the converted result. It also
 * covers the error message, currency rates fetched from a local web server, and output formatting.
 * The helpers reach the converter fragment in the content container, then its keyboard and display
 * child fragments by tag. Conversion runs off the main thread, so press polls until output
 * appears.
 */
package com.solriria.calc.casio.office.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Spinner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import casio.calc.parser.ExpressionParser;
import casio.converter.favorites.FavoritesManager;
import casio.converter.ui.UnitConverterDisplayFragment;
import casio.converter.ui.UnitConverterFragment;
import casio.converter.ui.UnitConverterKeyboard;
import casio.core.mode.ModeRegistry;
import casio.currency.CurrencyManager;
import casio.currency.source.FloatRatesSource;
import casio.f.history.UnitConverterHistoryEntity;
import casio.g.d.token.DecimalNumber;
import casio.history.HistoryEntry;
import casio.history.HistoryFileManager;
import casio.keyboard.SimpleKeyboardFragment;
import casio.result.Result;
import casio.ui.list.ConverterListFragment;

import com.solriria.calc.casio.office.R;

@RunWith(RobolectricTestRunner.class)
public class UnitConverterActivityTest {
    /**
     * Application context used for intents, preferences, favorites, history and string lookups.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static void idle() {
        // idleFor moves the main looper's clock ahead by half a second, so delayed posts run as
        // well as pending ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private UnitConverterActivity open(Intent intent) {
        UnitConverterActivity activity = Robolectric.buildActivity(UnitConverterActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Puts the category, source, target and initial value into the intent; tests that type the
     * value on the keypad pass null for it.
     */
    private UnitConverterActivity open(String category, String source, String target, String value) {
        return open(new Intent(context, UnitConverterActivity.class)
                .putExtra("selectedCategoryCode", category)
                .putExtra("selectedSourceUnitCode", source)
                .putExtra("EXTRA_TARGET_UNIT_CODE", target)
                .putExtra("EXTRA_INITIAL_VALUE", value));
    }

    private static UnitConverterFragment converter(UnitConverterActivity activity) {
        return (UnitConverterFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static UnitConverterKeyboard keyboard(UnitConverterActivity activity) {
        SimpleKeyboardFragment keys = (SimpleKeyboardFragment) converter(activity).getChildFragmentManager()
                .findFragmentByTag("SimpleKeyboardFragment");
        // The keyboard is read for its renderer, the latest result, and for its clipboard content.
        return (UnitConverterKeyboard) keys.getKeyboard();
    }

    /**
     * Presses the keys, then waits for the conversion, which runs off the main thread.
     */
    private static Result press(UnitConverterActivity activity, int... keys) throws InterruptedException {
        for (int key : keys) {
            activity.findViewById(key).performClick();
        }
        // Polls up to 200 times at 50 ms, about 10 s, until the display holds any expression. If
        // nothing appears, the loop just ends and the result read afterwards is whatever the
        // keyboard holds.
        for (int i = 0; i < 200 && output(activity).getOutputView().getExpression().isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        // One more idle after output appears, so posts made along with it run before the result is
        // read.
        idle();
        return keyboard(activity).getRenderer();
    }

    private static UnitConverterDisplayFragment output(UnitConverterActivity activity) {
        return (UnitConverterDisplayFragment) converter(activity).getChildFragmentManager()
                .findFragmentByTag(UnitConverterDisplayFragment.TAG);
    }

    private static double value(Result result) {
        // Casts the first element of the output to a number, so it is used only where a numeric
        // result is expected, not a message.
        return ((DecimalNumber) result.getOutputExpression().get(0)).doubleValue();
    }

    private static ConverterListFragment list() {
        // Builds a fresh ConverterActivity on each call; the list fragment in its content
        // container records the activities it starts.
        Activity host = Robolectric.buildActivity(ConverterActivity.class).setup().get();
        idle();
        return (ConverterListFragment) ((ConverterActivity) host).getSupportFragmentManager()
                .findFragmentById(R.id.content);
    }

    private static Intent nextStarted(ConverterListFragment list) {
        return shadowOf(list.getActivity()).getNextStartedActivity();
    }

    @Test
    public void categoryFromTheListConvertsKilometresToMetres() throws Exception {
        ConverterListFragment list = list();
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        // favorites, history, then the catalog: the first group's header, then length.
        rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.drawerItem).performClick();
        // getNextStartedActivity removes the intent from Robolectric's queue, so each started
        // intent is read once.
        Intent intent = nextStarted(list);
        assertEquals(UnitConverterActivity.class.getName(), intent.getComponent().getClassName());
        UnitConverterActivity activity = open(intent);
        UnitConverterFragment converter = converter(activity);
        ((Spinner) activity.findViewById(R.id.from_units_spinner))
                .setSelection(converter.getCategory().findUnit("km").getPosition());
        ((Spinner) activity.findViewById(R.id.to_units_spinner))
                .setSelection(converter.getCategory().findUnit("m").getPosition());
        // Lets the spinners' selection listeners run before typing, so the conversion is from km
        // to m.
        idle();
        // 1 km is 1000 m.
        assertEquals(1000, value(press(activity, R.id.btn_one, R.id.btn_equals)), 1e-9);
    }

    @Test
    public void favoriteIsAddedAndReopened() {
        UnitConverterActivity activity = open("length", "km", "m", null);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_add_favorites, 0);
        // The favorite is stored at once, keyed by category, source code and target code.
        assertTrue(FavoritesManager.create(context).containsFavorite("length", "km", "m"));

        UnitFavoritesActivity favorites = Robolectric.buildActivity(UnitFavoritesActivity.class).setup().get();
        idle();
        RecyclerView rows = favorites.findViewById(R.id.recycler_view);
        // Tapping the favorite sets the favorites activity's result. The test hands that result to
        // a list fragment itself, since the list did not start the favorites screen here.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.favorites_single_line).performClick();
        ConverterListFragment list = list();
        list.onActivityResult(287, Activity.RESULT_OK, shadowOf(favorites).getResultIntent());
        UnitConverterFragment reopened = converter(open(nextStarted(list)));
        assertEquals("km", reopened.getSourceUnit().getCode());
        assertEquals("m", reopened.getTargetUnit().getCode());
    }

    @Test
    public void conversionIsKeptInHistoryAndReopensWithItsValue() throws Exception {
        // Converting 2 km also writes the conversion to the unit converter's history file.
        press(open("length", "km", "m", null), R.id.btn_two, R.id.btn_equals);
        List<HistoryEntry> entries = new HistoryFileManager(context, ModeRegistry.unitConverter).getAll();
        // Takes the last stored entry as the conversion just made.
        UnitConverterHistoryEntity entry = (UnitConverterHistoryEntity) entries.get(entries.size() - 1);
        assertEquals("km", entry.getSourceUnitCode());

        ConverterListFragment list = list();
        // Passing the entry back to the list as an activity result makes it start the converter
        // for that entry.
        list.onActivityResult(1002, Activity.RESULT_OK, new Intent().putExtra("history_entry", entry));
        UnitConverterActivity reopened = open(nextStarted(list));
        // The reopened keyboard's clipboard content is the value from the history entry, 2.
        assertEquals("2", ExpressionParser.toText(keyboard(reopened).getClipboardContent()));
    }

    @Test
    public void temperatureBelowAbsoluteZeroShowsTheConversionError() throws Exception {
        UnitConverterActivity activity = open("temperature", "C", "K", null);
        // The plus-minus key before the digits gives -300 °C, which is below absolute zero at
        // -273.15 °C, so the display shows the low-value message instead of a number.
        press(activity, R.id.btn_plus_minus, R.id.btn_three, R.id.btn_zero, R.id.btn_zero, R.id.btn_equals);
        assertEquals(context.getString(R.string.msg_temperature_exceeded_low_value),
                ExpressionParser.toText(output(activity).getOutputView().getExpression()));
    }

    @Test
    public void currencyUsesTheRatesServedFromTheRateUrl() throws Exception {
        // Clears the CurrencyManager singleton through reflection, so getInstance builds a new
        // manager that reads the rate URL set below.
        Field instance = CurrencyManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        MockWebServer server = new MockWebServer();
        // The served JSON has a single euro entry with rate 0.9.
        server.enqueue(new MockResponse().setBody("{\"eur\":{\"code\":\"EUR\",\"alphaCode\":\"EUR\","
                + "\"numericCode\":\"978\",\"name\":\"Euro\",\"rate\":0.9,\"date\":\"Tue, 1 Dec 2026 00:00:00 GMT\"}}"));
        server.start();
        try {
            // commit writes synchronously, so the URL is stored before the activity opens.
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString(FloatRatesSource.KEY_RATE_URL, server.url("/daily/usd.json").toString()).commit();
            UnitConverterActivity activity = open("currency", "usd", "eur", null);
            // Waits up to 3 s for the rates to be stored, which shows as a nonzero last update
            // time.
            for (int i = 0; i < 60 && CurrencyManager.getInstance(context).getLastUpdateTime(context) == 0; i++) {
                Thread.sleep(50);
            }
            // takeRequest blocks until a request arrives, which confirms the rates came from the
            // mock server.
            assertNotNull(server.takeRequest());
            // 10 USD at a rate of 0.9 gives 9 EUR.
            assertEquals(9, value(press(activity, R.id.btn_one, R.id.btn_zero, R.id.btn_equals)), 1e-9);
        } finally {
            // Shut down in finally so the server is stopped even when an assertion fails.
            server.shutdown();
        }
    }

    @Test
    public void resultShowsWithoutTrailingZeros() throws Exception {
        UnitConverterActivity activity = open("length", "mi", "km", null);
        press(activity, R.id.btn_three, R.id.btn_equals);
        // 3 mi × 1.609344 km = 4.828032 km; the text must not carry trailing zeros.
        assertEquals("4.828032", ExpressionParser.toText(output(activity).getOutputView().getExpression()));
    }

    /** The keyboard's x² key squares: 3 x² m = 9 m. */
    @Test
    public void squareKeySquares() throws Exception {
        UnitConverterActivity activity = open("length", "m", "m", null);
        // Metres to metres keeps the value, so the result is just 3 squared.
        assertEquals(9, value(press(activity, R.id.btn_three, R.id.btn_square, R.id.btn_equals)), 1e-9);
    }

    /** A decimal with no small fraction near it converts: 0.45359237 kg = 453.59237 g, not "Not a real number". */
    @Test
    public void decimalWithoutSmallFractionConverts() throws Exception {
        UnitConverterActivity activity = open("mass", "kg", "g", null);
        assertEquals(453.59237, value(press(activity, R.id.btn_zero, R.id.btn_decimal_separator, R.id.btn_four, R.id.btn_five,
                R.id.btn_three, R.id.btn_five, R.id.btn_nine, R.id.btn_two, R.id.btn_three, R.id.btn_seven, R.id.btn_equals)), 1e-9);
    }
}
