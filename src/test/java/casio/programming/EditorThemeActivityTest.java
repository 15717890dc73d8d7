/*
 * Drives the theme picker screen. Setup builds the activity and polls until its list adapter
 * reports three themes. It then forces a measure and layout so every row has a bound view holder.
 * The tests read each row's name and the colours of its preview editor. They also click a select
 * button to check that a non-premium user gets a toast, with no OK result and no stored theme
 * preference.
 */
package casio.programming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;
import com.soltavik.ide.editor.view.CodeEditor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditorThemeActivityTest {
    private EditorThemeActivity activity;
    private RecyclerView list;

    @Before
    public void loadThemes() throws InterruptedException {
        activity = Robolectric.buildActivity(EditorThemeActivity.class).setup().get();
        list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // Themes arrive asynchronously. The loop drains the main looper every 20 ms until three
        // items appear or ten seconds pass, so a slow load fails in the assertions instead of
        // hanging.
        long end = System.currentTimeMillis() + 10000;
        while (list.getAdapter().getItemCount() < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An exact height of 20000 px makes the list lay out all three rows;
        // findViewHolderForAdapterPosition only finds holders that are laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    private View row(int position) {
        // This throws a NullPointerException if the position has no bound holder, which the tall
        // layout in setup prevents for the three rows.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheShippedThemesWithPreviewsInTheirColours() {
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("1. Dark", ((TextView) row(0).findViewById(R.id.txt_name)).getText().toString());
        assertEquals("2. Light", ((TextView) row(1).findViewById(R.id.txt_name)).getText().toString());
        assertEquals("3. Monokai", ((TextView) row(2).findViewById(R.id.txt_name)).getText().toString());

        CodeEditor preview = (CodeEditor) row(0).findViewById(R.id.editor_view);
        // Colours are ARGB ints with full alpha, so 0xFF1E1E1E is opaque.
        assertEquals(0xFF1E1E1E, ((ColorDrawable) preview.getBackground()).getColor());
        assertEquals(0xFFD4D4D4, preview.getCurrentTextColor());
        assertEquals(0xFF272822, ((ColorDrawable) row(2).findViewById(R.id.editor_view).getBackground()).getColor());
    }

    @Test
    public void freeUserIsAskedForPremiumInsteadOfSelecting() {
        row(2).findViewById(R.id.btn_select).performClick();
        // Neither an OK result nor a stored value may appear; the null default means the key must
        // still be absent.
        assertNotEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(null, PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("pref_theme_editor_theme", null));
        assertEquals("Purchase is not available", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
