/*
 * Robolectric tests for the font picker screen, run through its list rows the way a user would.
 * open() builds the activity and gives its list a layout pass. row() then reads the bound holder
 * at a given position. One test checks that the list holds three fonts, with the third marked
 * premium-only. The other clicks the third row's button, then the second. The second click must
 * finish the screen with a result code and store the font file name, and a freshly built
 * MainActivity must then draw its display in that font.
 */
package com.solriria.calc.casio.office.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.main.MainActivity;
import com.solriria.calc.casio.office.view.display.CalcDisplayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import casio.settings.CalculatorSettings;

@RunWith(RobolectricTestRunner.class)
public class FontActivityTest {

    private static FontActivity open() {
        FontActivity activity = Robolectric.buildActivity(FontActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // A RecyclerView creates no rows until it has been measured and laid out, so without these
        // two calls row() would get null holders.
        list.measure(0, 0);
        // 4000 px of height leaves room for all three rows, so each position has a holder.
        list.layout(0, 0, 1000, 4000);
        return activity;
    }

    private static RecyclerView.ViewHolder row(FontActivity activity, int position) {
        // Returns null for any position that is not laid out, so callers must run open() first.
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listShowsTheFonts() {
        FontActivity activity = open();
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("DejaVuSansMono Oblique", ((TextView) row(activity, 1).itemView.findViewById(R.id.txt_name)).getText());
        assertEquals(activity.getString(R.string.premium_only),
                ((TextView) row(activity, 2).itemView.findViewById(R.id.btn_select)).getText());
    }

    @Test
    public void freeFontAppliesAndPremiumFontAsksForPremium() {
        FontActivity activity = open();
        row(activity, 2).itemView.findViewById(R.id.btn_select).performClick();
        assertFalse(activity.isFinishing());
        // The premium-only row neither finishes the screen nor touches the setting, so the stored
        // name stays "monospace".
        assertEquals("monospace", CalculatorSettings.create(activity).getFontName());

        row(activity, 1).itemView.findViewById(R.id.btn_select).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(31201, shadowOf(activity).getResultCode());
        assertEquals("DejaVuSansMono-Oblique.ttf", CalculatorSettings.create(activity).getFontName());
        // the calculator, rebuilt, draws its display in the chosen font
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Follows the display's formula view to its drawing context and asks it for a paint, whose
        // typeface is what the display really draws with.
        Typeface shown = ((CalcDisplayView) main.findViewById(R.id.display_input)).getFormulaView().getContext()
                .createPaint(0).getTypeface();
        // The setting stores only the bare file name, while the loaded typeface's family carries
        // the "fonts/" asset path it was resolved from.
        assertEquals("fonts/DejaVuSansMono-Oblique.ttf", shadowOf(shown).getFontDescription().getFamilyName());
    }
}
