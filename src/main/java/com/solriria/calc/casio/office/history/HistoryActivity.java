package com.solriria.calc.casio.office.history;

import android.content.Intent;

import casio.history.HistoryEntry;

import com.solriria.calc.casio.office.BaseActivity;

/**
 * The history screen. It is started for a result (request code 1002) and hands the chosen entry
 * back under EXTRA_HISTORY_ENTRY.
 */
public class HistoryActivity extends BaseActivity {
    public static final String EXTRA_HISTORY_ENTRY = "com.solriria.calc.casio.office.history.EXTRA_HISTORY_ENTRY";

    /**
     * The entry chosen on this screen, or null when the intent holds none.
     */
    public static HistoryEntry getHistoryEntry(Intent data) {
        if (data == null) return null;
        return (HistoryEntry) data.getSerializableExtra(EXTRA_HISTORY_ENTRY);
    }
}
