/*
 * Opens the document screen from the main calculator's button and checks the title of the first
 * list entry. It then taps the entry and checks that the view flipper shows the rendered document,
 * whose heading is the title without its number.
 */
package com.solriria.calc.casio.office.document;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DocumentActivityTest {

    @Test
    public void listOpensARenderedDocument() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_document).performClick();
        // The click only records the intent, so the document activity is built here from it.
        DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // Idling lets the list lay out; before that the holder at position 0 may not exist.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        assertEquals("1. Fractions", ((TextView) holder.itemView.findViewById(R.id.txt_title)).getText().toString());

        holder.itemView.performClick();
        // After the tap the flipper must show child 1, the document page, instead of the list.
        assertEquals(1, ((ViewFlipper) activity.findViewById(R.id.view_flipper)).getDisplayedChild());
        // The rendered document is the scroll view's only child, a view group whose first child is
        // the heading.
        ViewGroup document = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.scroll_view)).getChildAt(0);
        assertEquals("Fractions", ((TextView) document.getChildAt(0)).getText().toString());
    }
}
