/*
 * Shows the saved calculation history in a list. When the view is created, a background task reads
 * the entries of every mode returned by ModeRegistry. It sorts them by timestamp in the direction
 * the settings choose and hands them to a HistoryAdapter, which reports taps back through
 * onEntrySelected to the host activity. A floating clear button hides while the list scrolls down
 * and returns when scrolling stops. Tapping it opens a confirmation dialog, kept in the dialog
 * field so that a later dialog or onDestroyView can dismiss it.
 */
package casio.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import casio.core.mode.ModeRegistry;
import casio.core.mode.Selectable;
import casio.history.HistoryEntry;
import casio.history.HistoryFileManager;
import casio.history.ui.HistoryAdapter;
import casio.settings.CalculatorSettings;

import com.soltavik.common.utils.CommonUtils;
import com.solriria.calc.casio.office.R;

import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class HistoryFragment extends LayoutFragment implements
        HistoryAdapter.HistoryListener {
    public static final String TAG = "HistoryFragment";
    private RecyclerView recyclerView;
    /**
     * Stays null until the load task has delivered its results, which is why the clear dialog
     * checks it first.
     */
    private HistoryAdapter adapter;
    private ProgressBar progressBar;
    private FloatingActionButton clearButton;
    private Dialog dialog;
    protected Runnable refreshTask;
    private View emptyView;
    private OutOfMemoryError memoryError;
    private SequenceInputStream inputStream;

    public static HistoryFragment newInstance() {
        final Bundle bundle = new Bundle();

        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private StackOverflowError getStackOverflowError() {
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }

    /**
     * Starts a new task on each call, since an AsyncTask instance can run only once.
     */
    private void loadHistory() {
        new HistoryLoadTask(getContext()).execute();
    }


    @Override
    public void onDestroyView() {
        // Closes the confirmation dialog so it is not left showing after the views its OK handler
        // updates are gone.
        if (dialog != null) dialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView =  view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        clearButton = (FloatingActionButton) view.findViewById(R.id.btn_clear);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    clearButton.show();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A positive dy means the content moved toward later items; scrolling back up
                // leaves the button as it is.
                if (dy > 0) {
                    if (clearButton.isShown()) {
                        clearButton.hide();
                    }
                }
            }
        });

        // progressBar must be assigned before loadHistory, because AsyncTask.execute runs
        // onPreExecute on this thread at once and that method uses it.
        progressBar =  view.findViewById(R.id.progress_bar);
        emptyView = view.findViewById(R.id.empty_view);
        loadHistory();
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showClearDialog();
            }
        });
    }

    private void showClearDialog() {
        // Dismisses any earlier dialog so repeated taps do not stack dialogs.
        if (dialog != null) {
            dialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.delete_all);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // If the load has not finished, only the empty view and button change and no
                // history is cleared here.
                if (adapter != null) adapter.clearHistory();
                emptyView.setVisibility(View.VISIBLE);
                clearButton.hide();
                dialog.cancel();
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        dialog = builder.create();
        CommonUtils.showDialog(getActivity(), dialog);
    }




    /**
     * Forwards the entry to the host activity, which must implement
     * HistoryAdapter.HistoryListener; if the cast or call throws, for example with no attached
     * activity, the selection is dropped silently.
     */
    @Override
    public void onEntrySelected(HistoryEntry historyEntry) {
        try {
            ((HistoryAdapter.HistoryListener) getActivity()).onEntrySelected(historyEntry);
        } catch (Exception e) {
        }
    }

    /**
     * Loads all mode histories off the main thread and fills the list on completion; as a
     * non-static inner class it touches the fragment's views directly.
     */
    @SuppressLint("StaticFieldLeak")
    private class HistoryLoadTask extends AsyncTask<Object, Object, ArrayList<HistoryEntry>> {
        private final Context context;

        HistoryLoadTask(Context context) {
            this.context = context;
        }

        /**
         * Reads the setting on each call; ascending order turns timestamps 1, 3, 2 into 1, 2, 3,
         * and the enabled setting gives 3, 2, 1 by negating compareTo.
         */
        private void sortHistory(ArrayList<HistoryEntry> history) {
            // Descending order when the setting is enabled
            Collections.sort(history, new CalculatorSettings(context).isHistorySort() ? new Comparator<HistoryEntry>() {
                @Override
                public int compare(HistoryEntry lhs, HistoryEntry rhs) {
                    return -lhs.getTimestamp().compareTo(
                            rhs.getTimestamp());
                }
            } : new Comparator<HistoryEntry>() {
                @Override
                public int compare(HistoryEntry lhs, HistoryEntry rhs) {
                    return lhs.getTimestamp().compareTo(
                            rhs.getTimestamp());
                }
            });

        }

        protected ArrayList<HistoryEntry> loadEntries(Object... params) {
            ArrayList<HistoryEntry> history = new ArrayList<>();
            // One exception ends the loop but keeps what was gathered: if the third mode fails,
            // the first two modes' entries are still returned.
            try {
                for (Selectable s : ModeRegistry.getAll()) {
                    HistoryFileManager historyFileManager = new HistoryFileManager(context, s);
                    history.addAll(historyFileManager.getAll());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return history;
        }

        protected void showResults(ArrayList<HistoryEntry> history) {
            super.onPostExecute(history);
            if (!isCancelled()) {
                // Sorting happens here on the main thread before the adapter is built, so the list
                // is never shown unsorted.
                sortHistory(history);
                progressBar.setVisibility(View.GONE);
                adapter = new HistoryAdapter(context, history);
                recyclerView.setAdapter(adapter);
                adapter.setListener(HistoryFragment.this);
                // An empty result shows the placeholder and hides the clear button, since there is
                // nothing to delete.
                if (adapter.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    clearButton.hide();
                }
            }
        }

        @Override
        protected ArrayList<HistoryEntry> doInBackground(Object[] params) {
            return loadEntries(params);
        }

        @Override
        protected void onPostExecute(ArrayList<HistoryEntry> history) {
            showResults(history);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
