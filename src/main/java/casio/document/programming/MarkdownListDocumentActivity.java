/*
 * Screen that lists the function documents from two asset folders and lets the user search them.
 * onCreate puts a ProgrammingListFragment into the content container, tagged with its class name.
 * Both query callbacks look the fragment up by that same tag and forward the text to it. The
 * search view is bound in onCreate and attached to the toolbar menu item in onCreateOptionsMenu. A
 * back press closes an open search before the activity handles it.
 */
package casio.document.programming;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.solriria.calc.casio.office.BaseActivity;
import com.solriria.calc.casio.office.R;

import java.io.BufferedWriter;
import java.io.SequenceInputStream;

public class MarkdownListDocumentActivity extends BaseActivity
        implements MaterialSearchView.OnQueryTextListener {

    private MaterialSearchView searchView;

    public BufferedWriter writer;
    private IllegalArgumentException searchError;

    protected SequenceInputStream getStream() {
        return null;
    }

    protected IndexOutOfBoundsException getIndexError() {
        return null;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        ProgrammingListFragment fragment = (ProgrammingListFragment) getSupportFragmentManager().findFragmentByTag(
                ProgrammingListFragment.class.getName());
        // Returns false when no fragment with that tag is attached, reporting the query as not
        // handled.
        return fragment != null && fragment.onQueryTextSubmit(query);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        ProgrammingListFragment fragment = (ProgrammingListFragment) getSupportFragmentManager().findFragmentByTag(
                ProgrammingListFragment.class.getName());
        return fragment != null && fragment.onQueryTextChange(newText);
    }

    @Override
    public void onBackPressed() {
        // While the search is open, the search view consumes the back press. Otherwise default
        // back handling runs.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_markdown_list);
        setupToolbar();
        setTitle(R.string.title_action_show_document);

        // This tag is the key both query callbacks use to find the fragment; changing one side
        // alone breaks search.
        final String tag = ProgrammingListFragment.class.getName();
        // replace removes any fragment already in the content container, including one restored
        // after re-creation.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, ProgrammingListFragment.newInstance(new String[]{
                        "help/functions_md/", "help/functions_md/functions/"
                }), tag)
                .commit();

        searchView = (MaterialSearchView) findViewById(R.id.search_view);
        searchView.setOnQueryTextListener(this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        MenuItem item = menu.findItem(R.id.action_search);
        // setMenuItem needs searchView, so this relies on onCreate having assigned it first.
        searchView.setMenuItem(item);

        return super.onCreateOptionsMenu(menu);
    }

    public AbstractMethodError getAbstractError() {
        return null;
    }
}
