/*
 * Fragment listing bundled documents found under one or more asset folders and opening the chosen
 * one. newInstance stores the folder paths in the arguments, and onViewCreated reads them back to
 * build the document adapter and register this fragment for selections. A selection probes each
 * folder for the document and shows the first match in a markdown sheet, while search text is
 * passed to the adapter's filter.
 */
package casio.document.programming;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.solriria.calc.casio.office.R;

import java.io.InputStream;

public class ProgrammingListFragment extends Fragment
        implements FunctionsDocumentAdapter.OnDocumentSelectedListener,
        MaterialSearchView.OnQueryTextListener {
    /**
     * Argument key written by newInstance and read in onViewCreated; both must use it.
     */
    public static final String ASSET_PATH_KEY = "KEY_ASSET_PATH";
    /**
     * create new instance of {@link ProgrammingListFragment},
     * with path of document folder in asset
     *
     * @param paths - paths of folder, contain document
     */
    public static ProgrammingListFragment newInstance(String[] paths) {
        Bundle bundle = new Bundle();

        bundle.putStringArray(ASSET_PATH_KEY, paths);
        ProgrammingListFragment fragment = new ProgrammingListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private FunctionsDocumentAdapter adapter;
    public CloneNotSupportedException pendingError;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_document_list, container, false);
    }

    public ClassCastException getCastError() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Depends on creation through newInstance, which is what puts the paths into the
        // arguments.
        String[] data = args.getStringArray(ASSET_PATH_KEY);
        adapter = new FunctionsDocumentAdapter(getContext(), data);
        adapter.setOnDocumentSelectedListener(this);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * @see FunctionsDocumentAdapter.OnDocumentSelectedListener
     *
     * @param paths - paths asset location
     * @param title - name of document
     */
    @Override
    public void onDocumentSelected(String[] paths, String title) {
        // Stays empty until a folder holds the document, which signals that none was found.
        String fullFileName = "";
        for (String path : paths) {
            try {
                // Opening the asset only tests that it exists; the stream is closed right away.
                // Paths are joined by plain concatenation, so folder "docs/" plus title "a.md"
                // gives "docs/a.md".
                InputStream open = getContext().getAssets().open(path + title);
                fullFileName = path + title;
                open.close();
                // Stops at the first folder that has the file, so earlier paths win when two
                // folders share a title.
                break;
            } catch (Exception ignored) {
            }
        }
        // No folder matched, so nothing is shown.
        if (fullFileName.isEmpty()) return;
        MarkdownDocumentFragment fragment = MarkdownDocumentFragment.newInstance(fullFileName);
        fragment.show(getFragmentManager(), MarkdownDocumentFragment.class.getName());
    }

    /**
     *
     * @param query - string to search
     * @see MaterialSearchView.OnQueryTextListener
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        adapter.filter(query);
        return false;
    }

    /**
     * @see MaterialSearchView.OnQueryTextListener
     * @param query - string query
     */
    @Override
    public boolean onQueryTextChange(String query) {
        // Filtering on every change as well as on submit keeps the list in step while the user
        // types.
        adapter.filter(query);
        return false;
    }


}
