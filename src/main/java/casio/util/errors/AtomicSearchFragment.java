/*
 * Runs the element search screen. When the view is created it connects a RecyclerView to an
 * AtomicAdapter, hides the progress bar, registers itself as the search field's text watcher, and
 * starts loading the element data on a background thread. Each edit cancels the tracked SearchTask
 * and starts a new one over the loaded AtomicFilter; its results are sorted by formula length and
 * handed to the adapter. Until loading finishes, searcher is null and edits are ignored. The last
 * task is cancelled when the view is destroyed.
 */
package casio.util.errors;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import casio.util.AsyncCallback;
import casio.util.SearchCallback;
import casio.util.SearchTask;
import casio.util.Searchable;
import casio.util.chemistry.ChemicalElement;
import casio.util.chemistry.ElementParser;

import com.soltavik.common.utils.DebugLog;
import com.solriria.calc.casio.office.R;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AtomicSearchFragment extends Fragment implements TextWatcher {
    private static final String TAG = "ChemistryAtomicFragment";
    public IllegalThreadStateException threadStateError;
    private AtomicAdapter adapter;
    /**
     * Only the latest task is kept, so each new edit can cancel the previous one.
     */
    private SearchTask<ChemicalElement> searchTask;
    /**
     * Written by the loader thread and read on the UI thread. It is not assigned if loading
     * throws, and in that case no search ever runs.
     */
    private Searchable<ChemicalElement> searcher;
    private ContentLoadingProgressBar progressBar;
    private View emptyView;

    /**
     * init list chemistry
     */
    private void loadElements() {
        DebugLog.log(TAG, (Object) "initData() called");

        // Reading and parsing the file happen off the UI thread. Any exception is only printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The data lives at chemistry/data.json in the app's files directory. An
                    // existing file is parsed as it is and is not refreshed from the assets.
                    File file = new File(getContext().getFilesDir(), "chemistry/data.json");
                    if (!file.exists()) {
                        // The shipped data is copied out of the assets on first use.
                        FileUtils.copyInputStreamToFile(getContext().getAssets().open("chemistry/data.json"), file);
                    }
                    ArrayList<ChemicalElement> items = ElementParser.parseJsonFile(file);
                    searcher = new AtomicFilter(items);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_atomic_search, container, false);
    }

    public InternalError getInternalError() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new AtomicAdapter(getContext());
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        // The listener is set only when the hosting activity implements SearchCallback; otherwise
        // the row buttons do nothing when tapped.
        if (getActivity() instanceof SearchCallback) {
            adapter.setListener((SearchCallback) getActivity());
        }

        progressBar = (ContentLoadingProgressBar) view.findViewById(R.id.progress_bar);
        // The progress bar starts hidden and is shown only from a search task's onStart until its
        // onResult.
        progressBar.hide();

        emptyView = view.findViewById(R.id.empty_view);

        EditText editText = (EditText) view.findViewById(R.id.edit_atomic);
        editText.addTextChangedListener(this);
        editText.requestFocus();

        // Loading starts last, after all views are set up. Edits typed before it finishes are
        // dropped, because searcher is still null.
        loadElements();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(final Editable editable) {
        DebugLog.log(TAG, (Object) ("afterTextChanged() called with: editable = [" + editable + "]"));
        if (searcher != null) {
            if (searchTask != null) {
                // The previous task is cancelled before a new one is created, so at most one task
                // is tracked at a time.
                searchTask.cancel(true);
            }
            final String text = editable.toString();
            String[] query = new String[]{text};
            searchTask = new SearchTask<>(searcher, query, new AsyncCallback<ChemicalElement>() {
                @Override
                public void onStart() {
                    progressBar.show();
                    emptyView.setVisibility(View.GONE);
                }

                @Override
                public void onResult(List<ChemicalElement> result) {
                    // An empty result shows the empty view; onStart of the next search hides it
                    // again.
                    if (result.isEmpty()) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    // Shorter formulas come first, so for the query "na", "Na" comes before
                    // "NaCl". Collections.sort is stable, so formulas of equal length keep the
                    // order the searcher returned.
                    Collections.sort(result, new Comparator<ChemicalElement>() {
                        @Override
                        public int compare(ChemicalElement first, ChemicalElement other) {
                            Integer a = first.getFormula().length();
                            Integer b = other.getFormula().length();
                            return a.compareTo(b);
                        }
                    });
                    adapter.setItems(result);
                    progressBar.hide();
                }
            });
            searchTask.execute();
        }
    }

    @Override
    public void onDestroyView() {
        // The last task is cancelled before the views go away, because its callbacks touch
        // progressBar, emptyView and adapter.
        if (searchTask != null) {
            searchTask.cancel(true);
        }
        super.onDestroyView();
    }
}
