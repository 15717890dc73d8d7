package com.solriria.calc.casio.office.graph;

import android.app.Activity;
import android.content.Intent;

import casio.graph2.GraphList;

import com.solriria.calc.casio.office.BaseActivity;

/**
 * The graph screen. The calculator starts it with the functions to plot.
 */
public class GraphActivity extends BaseActivity {
    public static final String EXTRA_GRAPHS = "com.solriria.calc.casio.office.graph.EXTRA_GRAPHS";

    public static void start(Activity activity, GraphList graphs) {
        Intent intent = new Intent(activity, GraphActivity.class);
        intent.putExtra(EXTRA_GRAPHS, graphs);
        activity.startActivityForResult(intent, 0);
    }
}
