package com.solriria.calc.casio.office.graph;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import casio.core.mode.ModeRegistry;

import com.soltavik.common.utils.NetworkUtils;
import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.main.MainActivity;
import com.solriria.calc.casio.office.main.ModePicker;

/**
 * The graph key of the degree-2 equation mode (premium pad) opens the graph screen with the
 * polynomial plotted; the picture is saved as target/graph.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraphActivityTest {

    @After
    public void tearDown() {
        NetworkUtils.setPremium(false);
    }

    @Test
    public void graphKeyPlotsThroughTheRoots() throws Exception {
        NetworkUtils.setPremium(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ModePicker.pick(main, ModeRegistry.getAll().indexOf(ModeRegistry.equation2));
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        for (int id : new int[]{R.id.btn_one, R.id.btn_equals, R.id.btn_neg, R.id.btn_two, R.id.btn_equals,
                R.id.btn_neg, R.id.btn_three, R.id.btn_equals, R.id.btn_graph}) {
            main.findViewById(id).performClick();
            do {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            } while (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty());
        }
        // The graphs travel in the intent as a real launch parcels them.
        Parcel parcel = Parcel.obtain();
        shadowOf(main).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        GraphActivity activity = Robolectric.buildActivity(GraphActivity.class,
                Intent.CREATOR.createFromParcel(parcel)).setup().get();
        assertEquals("1*x^2-2*x^1-3", activity.getTitle().toString());

        GraphView view = activity.findViewById(R.id.graph_view);
        List<Double> zeros = new ArrayList<>();
        for (int i = 0; i <= GraphView.STEPS; i++) {
            if (Math.abs(view.values.get(0)[i]) < 1e-9) zeros.add(GraphView.xAt(i));
        }
        assertEquals("[-1.0, 3.0]", zeros.toString());

        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/graph.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
