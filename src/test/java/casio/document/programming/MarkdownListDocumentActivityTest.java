package casio.document.programming;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.solriria.calc.casio.office.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric lists asset folders with their subfolders' files, so "functions/Sin.md" also shows as a
 * row of help/functions_md; the assertions hold either way.
 */
@RunWith(RobolectricTestRunner.class)
public class MarkdownListDocumentActivityTest {
    private MarkdownListDocumentActivity activity;
    private RecyclerView list;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(MarkdownListDocumentActivity.class).setup().get();
        list = (RecyclerView) activity.findViewById(R.id.recycle_view);
    }

    private List<TextView> rows() {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<TextView> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txt_name));
        }
        return rows;
    }

    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (TextView row : rows()) labels.add(row.getText().toString());
        return labels;
    }

    @Test
    public void listsTheShippedDocuments() {
        List<String> labels = labels();
        for (String name : new String[]{"Introduction", "Expand", "Factor", "PrimeQ", "Sin"}) {
            assertTrue(labels.toString(), labels.contains(name));
        }
    }

    @Test
    public void searchFiltersTheNames() {
        MaterialSearchView searchView = (MaterialSearchView) activity.findViewById(R.id.search_view);
        ((EditText) searchView.getChildAt(0)).setText("prime");
        List<String> labels = labels();
        assertFalse(labels.isEmpty());
        for (String label : labels) {
            assertTrue(label, label.endsWith("PrimeQ"));
        }
    }

    @Test
    public void tapOpensTheDocument() {
        for (TextView row : rows()) {
            if (row.getText().toString().equals("Sin")) row.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        MarkdownDocumentFragment fragment = (MarkdownDocumentFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(MarkdownDocumentFragment.class.getName());
        TextView document = (TextView) fragment.getView().findViewById(R.id.markdown_view);
        assertTrue(document.getText().toString().contains("returns the sine of"));
    }
}
