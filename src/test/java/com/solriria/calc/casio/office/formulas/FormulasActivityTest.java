/*
 * Robolectric tests for the formula list screen. row() drains the main looper so the list's
 * adapter is in place. It then binds a fresh holder for each position until one's title matches,
 * which finds rows without needing a layout pass. The first test reaches the screen through
 * MainActivity's formulas button and replays the intent it started. It then waits for Picasso to
 * fill both picture views of a row. The second test ticks a favourite, destroys the activity and
 * checks that a new instance restores the tick for that formula only.
 */
package com.solriria.calc.casio.office.formulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.main.MainActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FormulasActivityTest {

    private static RecyclerView.ViewHolder row(FormulasActivity activity, String title) {
        // Runs whatever the activity posted while loading its list, so the adapter and its items
        // exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each call inflates a new holder of the row's view type. These holders never join the
            // RecyclerView, so this works whatever the list's size or layout state.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView text = (TextView) holder.itemView.findViewById(R.id.txt_title);
            // The first row whose title matches is returned, so a duplicate title would hide the
            // later row.
            if (title.equals(text.getText().toString())) return holder;
        }
        // Failing with the title named makes a renamed or missing formula show up in the test
        // report rather than as a null pointer.
        throw new AssertionError("no row " + title);
    }

    @Test
    public void fxOpensFormulasWhoseRowsShowTheirPictures() throws Exception {
        // Robolectric installs no manifest provider, so Picasso's is set up as Android would.
        Robolectric.setupContentProvider(PicassoProvider.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_math_formulas).performClick();
        // Building from the intent MainActivity actually started checks the launch path as well as
        // the screen.
        FormulasActivity activity = Robolectric.buildActivity(FormulasActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView.ViewHolder holder = row(activity, "Area of a triangle");
        ImageView image = (ImageView) holder.itemView.findViewById(R.id.image_view);
        ImageView image2 = (ImageView) holder.itemView.findViewById(R.id.image_view2);
        // Waits at most 100 rounds, and stops as soon as both pictures have drawables.
        for (int i = 0; i < 100 && (image.getDrawable() == null || image2.getDrawable() == null); i++) {
            // Picasso batches its results on a delay: the clock moves on while waiting.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        // The storage stand-in serves triangle_area.png and triangle_heron.png from assets/storage/.
        assertEquals(64, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        assertEquals(64, ((BitmapDrawable) image2.getDrawable()).getBitmap().getWidth());
        // An empty error text shows that neither picture load reported a failure to the row.
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.txt_error)).getText().toString());
    }

    @Test
    public void favouriteStaysAfterReopening() {
        ActivityController<FormulasActivity> first = Robolectric.buildActivity(FormulasActivity.class).setup();
        RecyclerView.ViewHolder holder = row(first.get(), "Area of a triangle");
        CompoundButton favourite = (CompoundButton) holder.itemView.findViewById(R.id.btn_add_to_favorite);
        assertFalse(favourite.isChecked());
        favourite.performClick();
        // Runs the full teardown, so whatever the activity saves on pause, stop or destroy has
        // happened before a second instance reads it.
        first.pause().stop().destroy();

        FormulasActivity reopened = Robolectric.buildActivity(FormulasActivity.class).setup().get();
        assertTrue(((CompoundButton) row(reopened, "Area of a triangle").itemView.findViewById(R.id.btn_add_to_favorite)).isChecked());
        // A second formula stays unticked, which shows that the favourite is kept per formula, not
        // for the whole list.
        assertFalse(((CompoundButton) row(reopened, "Pythagorean theorem").itemView.findViewById(R.id.btn_add_to_favorite)).isChecked());
    }
}
