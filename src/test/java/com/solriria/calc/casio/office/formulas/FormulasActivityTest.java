package com.solriria.calc.casio.office.formulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FormulasActivityTest {

    private static RecyclerView.ViewHolder row(FormulasActivity activity, String title) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView text = (TextView) holder.itemView.findViewById(R.id.txt_title);
            if (title.equals(text.getText().toString())) return holder;
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void favouriteStaysAfterReopening() {
        ActivityController<FormulasActivity> first = Robolectric.buildActivity(FormulasActivity.class).setup();
        RecyclerView.ViewHolder holder = row(first.get(), "Area of a triangle");
        CompoundButton favourite = (CompoundButton) holder.itemView.findViewById(R.id.btn_add_to_favorite);
        assertFalse(favourite.isChecked());
        favourite.performClick();
        // No storage server: the row shows the download's failure instead of the image.
        shadowOf(Looper.getMainLooper()).idle();
        TextView error = (TextView) holder.itemView.findViewById(R.id.txt_error);
        assertTrue(error.getText().toString().startsWith("No storage server"));
        first.pause().stop().destroy();

        FormulasActivity reopened = Robolectric.buildActivity(FormulasActivity.class).setup().get();
        assertTrue(((CompoundButton) row(reopened, "Area of a triangle").itemView.findViewById(R.id.btn_add_to_favorite)).isChecked());
        assertFalse(((CompoundButton) row(reopened, "Pythagorean theorem").itemView.findViewById(R.id.btn_add_to_favorite)).isChecked());
    }
}
