/*
 * Tests that the Graph key sends a function to GraphActivity, and that the plotted samples cross
 * zero at the expected x. press() clicks keys, then sleeps and drains the main looper until the
 * AsyncTask pool has nothing running or queued, because evaluation results come back through that
 * pool. startedGraph() sends the started intent through a real Parcel round trip, so the graph
 * data must survive that step. zeros() scans the sampled values of the first function. Each test
 * turns premium on, and tearDown turns it off again because the flag is static. Native graphics
 * mode lets the first test render the screen into a PNG.
 */
package com.solriria.calc.casio.office.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

import casio.calc.parser.ExpressionParser;
import casio.core.mode.ModeRegistry;
import casio.ui.display.ComputeDisplayFragment;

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
        // The premium flag is static, so resetting it here keeps later tests on the free pad even
        // when an assertion fails.
        NetworkUtils.setPremium(false);
    }

    /** Clicks each key on the calculator and waits for what it started. */
    private static void press(MainActivity main, int... ids) throws InterruptedException {
        // The cast lets the loop read the executor's active count and queue, which the plain
        // Executor type does not expose.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        for (int id : ids) {
            main.findViewById(id).performClick();
            // Runs at least one sleep-and-drain after every click, and goes on while a task is
            // running or queued. A task started by a drained main-thread message is therefore also
            // waited for before the next key.
            do {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            } while (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty());
        }
    }

    /** The graph screen the calculator started, its graphs parcelled in the intent as a real launch does. */
    private static GraphActivity startedGraph(MainActivity main) {
        Parcel parcel = Parcel.obtain();
        // Writing and then recreating the intent runs it through the same parcelling a real launch
        // does, so unparcelable graph extras would fail here.
        shadowOf(main).getNextStartedActivity().writeToParcel(parcel, 0);
        // Rewinds the parcel, because createFromParcel reads from the current position, which is
        // left at the end after writing.
        parcel.setDataPosition(0);
        return Robolectric.buildActivity(GraphActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
    }

    /** The sampled x where the first plotted function is 0. */
    private static String zeros(GraphActivity activity) {
        GraphView view = activity.findViewById(R.id.graph_view);
        List<Double> zeros = new ArrayList<>();
        // The range is inclusive, so there are STEPS + 1 samples, from xAt(0) to xAt(STEPS).
        for (int i = 0; i <= GraphView.STEPS; i++) {
            // Only sample points whose value is within 1e-9 of zero count. A root that falls
            // between two grid points is not listed, so the expected roots must lie on the
            // sampling grid.
            if (Math.abs(view.values.get(0)[i]) < 1e-9) zeros.add(GraphView.xAt(i));
        }
        return zeros.toString();
    }

    @Test
    public void graphKeyPlotsThroughTheRoots() throws Exception {
        NetworkUtils.setPremium(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The picker takes an index into ModeRegistry.getAll(), so looking up equation2's position
        // picks that mode whatever the list order is.
        ModePicker.pick(main, ModeRegistry.getAll().indexOf(ModeRegistry.equation2));
        // Enters the coefficients 1, −2 and −3, each closed by =, then presses Graph. This gives
        // x²−2x−3 = (x+1)(x−3), whose roots are −1 and 3.
        press(main, R.id.btn_one, R.id.btn_equals, R.id.btn_neg, R.id.btn_two, R.id.btn_equals,
                R.id.btn_neg, R.id.btn_three, R.id.btn_equals, R.id.btn_graph);
        GraphActivity activity = startedGraph(main);
        // The title shows each coefficient and exponent written out in full, including 1* and ^1.
        assertEquals("1*x^2-2*x^1-3", activity.getTitle().toString());
        // The toString of a Double list prints the roots as [-1.0, 3.0], in sample order from left
        // to right.
        assertEquals("[-1.0, 3.0]", zeros(activity));

        // Robolectric does not lay out the window, so the decor view gets an exact 720×1280 size
        // here before it is drawn into a bitmap of that size.
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the picture lands in target/ of the
        // module the tests run in, replacing the one from any earlier run.
        try (FileOutputStream out = new FileOutputStream("target/graph.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** In COMPUTE the Graph key plots the input x²−1 in x; x+ shows the Syntax ERROR = shows and opens nothing. */
    @Test
    public void graphKeyPlotsTheComputeInput() throws Exception {
        NetworkUtils.setPremium(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // x²−1 has its roots at −1 and 1. The title shows how the input is reordered, with the
        // constant term first.
        press(main, R.id.btn_var_x_2, R.id.btn_square, R.id.btn_subtract, R.id.btn_one, R.id.btn_graph);
        GraphActivity activity = startedGraph(main);
        assertEquals("-1+x^2", activity.getTitle().toString());
        assertEquals("[-1.0, 1.0]", zeros(activity));

        // "x+" has no right operand, so evaluation gives the syntax error and no graph starts.
        press(main, R.id.btn_clear, R.id.btn_var_x_2, R.id.btn_add, R.id.btn_graph);
        ComputeDisplayFragment display = (ComputeDisplayFragment) main.findFragment(ComputeDisplayFragment.TAG);
        assertEquals(main.getString(R.string.syntax_error), ExpressionParser.toText(display.getOutputView().getExpression()));
        // getNextStartedActivity consumes the intent it returns, and startedGraph() already took
        // the first graph launch. A null here therefore means the second Graph press started
        // nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
