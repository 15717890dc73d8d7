/*
 * Checks that the history list's per-row delete button and its clear-all action remove entries
 * from the adapter and also from the backing history store. Two entries are stored first. The
 * adapter gets its own list built from the store's entries. A holder is then created and bound for
 * row 0, so its delete button can be clicked like a real row's.
 */
package casio.history.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import casio.calc.parser.ExpressionParser;
import casio.core.mode.CalcMode;
import casio.history.HistoryEntry;
import casio.history.HistoryFileManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HistoryAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private HistoryEntry entry(String input, String output, long time) {
        // Input and output are parsed into expressions, and the entry is tagged with COMPUTE mode.
        HistoryEntry entry = new HistoryEntry(ExpressionParser.parse(input), ExpressionParser.parse(output), CalcMode.COMPUTE);
        entry.setTimestamp(time);
        return entry;
    }

    @Test
    public void deleteButtonRemovesTheEntryForGood() {
        HistoryFileManager store = new HistoryFileManager(context, CalcMode.COMPUTE);
        HistoryEntry first = entry("1+2", "3", 1000L), second = entry("3*4", "12", 2000L);
        store.add(first);
        store.add(second);
        // The adapter holds a separate ArrayList, so the store counts checked below show that the
        // removal reached the store itself.
        HistoryAdapter adapter = new HistoryAdapter(context, new ArrayList<>(store.getAll()));
        // A no-op listener is installed before any row is bound.
        adapter.setListener(selected -> { });
        HistoryAdapter.HistoryViewHolder holder = adapter.createHolder(new FrameLayout(context), 0);
        adapter.bindHolder(holder, 0);

        // Row 0 holds first (time 1000), so the click should leave only second in both the adapter
        // and the store.
        holder.deleteButton.performClick();
        assertEquals(1, adapter.getItemCount());
        assertEquals(1, store.size());
        assertEquals(second, store.getAll().get(0));

        // Clearing must empty both the adapter and the store.
        adapter.clearHistory();
        assertEquals(0, adapter.getItemCount());
        assertEquals(0, store.size());
    }
}
