package com.solriria.calc.casio.office.graph;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import casio.graph2.FunctionGraph;
import casio.graph2.Graph;
import casio.graph2.GraphList;

import com.solriria.calc.casio.office.BaseActivity;
import com.solriria.calc.casio.office.R;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graph);
        afterSetContentView();
        // A parcel writes the GraphList as a list, so it arrives as a plain list of its graphs.
        List<Graph> graphs = (List<Graph>) getIntent().getSerializableExtra(EXTRA_GRAPHS);
        StringBuilder title = new StringBuilder();
        for (Graph graph : graphs) {
            if (graph instanceof FunctionGraph) {
                title.append(title.length() > 0 ? ", " : "").append(((FunctionGraph) graph).getName());
            }
        }
        setTitle(title);
        ((GraphView) findViewById(R.id.graph_view)).setGraphs(graphs);
    }
}
