package casio.util.errors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class AtomicSearchFragmentTest {

    /** Puts the shipped chemistry data where the fragments read it (filesDir/chemistry/data.json). */
    public static void installData(AppCompatActivity activity) throws Exception {
        File dir = new File(activity.getFilesDir(), "chemistry");
        dir.mkdirs();
        InputStream in = activity.getAssets().open("chemistry/data.json");
        FileOutputStream out = new FileOutputStream(new File(dir, "data.json"));
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        in.close();
        out.close();
    }

    /** Waits for the fragment's loading thread, then runs what it posted. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void searchingBySymbolFindsTheElement() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        installData(activity);
        AtomicSearchFragment fragment = new AtomicSearchFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        ((EditText) fragment.getView().findViewById(R.id.edit_atomic)).setText("h2");
        settle();
        RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        // H2 and H2O start with "h2"; the shorter formula comes first.
        assertEquals(2, adapter.getItemCount());
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals("H2", ((TextView) holder.itemView.findViewById(R.id.txt_name)).getText().toString());
    }
}
