package com.solriria.calc.casio.office.history;

import android.content.Intent;
import android.os.Bundle;

import casio.fragment.HistoryFragment;
import casio.history.HistoryEntry;
import casio.history.ui.HistoryAdapter;

import com.solriria.calc.casio.office.BaseActivity;
import com.solriria.calc.casio.office.R;

/**
 * Lists the calculation history. The chosen entry is returned as the result (request 1002) and
 * the screen finishes.
 */
public class HistoryActivity extends BaseActivity implements HistoryAdapter.HistoryListener {
    private static final String EXTRA_HISTORY_ENTRY = "history_entry";

    /**
     * The entry chosen on this screen, or null when the intent holds none.
     */
    public static HistoryEntry getHistoryEntry(Intent data) {
        if (data == null) return null;
        return (HistoryEntry) data.getSerializableExtra(EXTRA_HISTORY_ENTRY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.history_title);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, HistoryFragment.newInstance(), HistoryFragment.TAG).commit();
        }
    }

    @Override
    public void onEntrySelected(HistoryEntry entry) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_HISTORY_ENTRY, entry);
        setResult(RESULT_OK, intent);
        finish();
    }
}
