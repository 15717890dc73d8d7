/*
 * Fills a COMPUTE-mode history store with 21 entries and checks that it keeps twenty, dropping the
 * oldest by timestamp.
 */
package casio.history;

import static org.junit.Assert.assertEquals;

import casio.calc.parser.ExpressionParser;
import casio.core.mode.CalcMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryFileManagerTest {

    @Test
    public void freeUserKeepsTheNewestTwenty() {
        HistoryFileManager store = new HistoryFileManager(RuntimeEnvironment.getApplication(), CalcMode.COMPUTE);
        for (int i = 0; i < 21; i++) {
            HistoryEntry entry = new HistoryEntry(ExpressionParser.parse(i + "+1"), ExpressionParser.parse("1"));
            // Timestamps run from 1000000 to 1000020, one per entry in insertion order.
            entry.setTimestamp(1000000L + i);
            store.add(entry);
        }
        assertEquals(20, store.size());
        // With the i = 0 entry dropped, the oldest kept is 1000001, and getAll lists it first.
        assertEquals(Long.valueOf(1000001L), store.getAll().get(0).getTimestamp());
    }
}
