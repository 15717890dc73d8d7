/*
 * Samples each function graph through the calculator engine at evenly spaced x values, then draws
 * the samples as coloured polylines over a pair of axes with tick labels. setGraphs fills values
 * and colors side by side, one entry per function graph, and fits minY and maxY around every
 * finite sample it sees. onDraw then maps each sample to pixels through px and py, which read that
 * range and the view's current size. Samples that are not real numbers split a curve into separate
 * pieces.
 */
package com.solriria.calc.casio.office.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

import casio.eval.engine.CalcEngine;
import casio.graph2.FunctionGraph;
import casio.graph2.Graph;

import com.soltavik.common.utils.CommonUtils;

/**
 * Plots each function graph over x from MIN_X to MAX_X, with y fitted to the values, on
 * axes with a few tick labels.
 */
public class GraphView extends View {
    /**
     * x runs from -10 to 10 in 400 steps of 0.05, so each curve holds 401 samples.
     */
    static final int MIN_X = -10, MAX_X = 10, STEPS = 400;
    /**
     * Fallback colours, picked by how many curves already have a colour; a fifth graph without its
     * own colour gets the first one again.
     */
    private static final int[] COLORS = {0xFF2196F3, 0xFFF44336, 0xFF4CAF50, 0xFFFF9800};
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Entry g is the stroke colour of curve g in values.
     */
    private final List<Integer> colors = new ArrayList<>();
    // One y per sample of x for each function; NaN where the value is not a real number.
    final List<double[]> values = new ArrayList<>();
    /**
     * Kept when no sample is finite, so the axes still have a range to draw.
     */
    private double minY = -1, maxY = 1;

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        axisPaint.setColor(CommonUtils.getThemeColor(context, android.R.attr.textColorPrimary));
        axisPaint.setStrokeWidth(2);
        axisPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(4);
    }

    /**
     * The cast makes the division real rather than integer; i = 0 gives -10, i = 200 gives 0 and i
     * = 400 gives 10.
     */
    static double xAt(int i) {
        return MIN_X + (double) (MAX_X - MIN_X) * i / STEPS;
    }

    /**
     * Samples each function through the app's engine at STEPS + 1 exact points of x.
     */
    public void setGraphs(List<Graph> graphs) {
        // Starting at the infinities lets the first finite sample set both bounds; if none is
        // finite they stay crossed, with min above max.
        double min = Double.POSITIVE_INFINITY, max = Double.NEGATIVE_INFINITY;
        for (Graph graph : graphs) {
            if (!(graph instanceof FunctionGraph)) continue;
            // One engine call builds the whole table: x from -10 to 10 in exact steps of 20/400,
            // then N turns each entry into a number.
            IAST list = (IAST) CalcEngine.getInstance().evaluate("N(Table((" + ((FunctionGraph) graph).getFunction()
                    + "),{x," + MIN_X + "," + MAX_X + "," + (MAX_X - MIN_X) + "/" + STEPS + "}))");
            double[] ys = new double[STEPS + 1];
            for (int i = 0; i <= STEPS; i++) {
                // Element 0 of an IAST is its head, so sample i sits at i + 1.
                IExpr value = list.get(i + 1);
                ys[i] = value.isReal() ? value.evalDouble() : Double.NaN;
                if (!Double.isNaN(ys[i])) {
                    min = Math.min(min, ys[i]);
                    max = Math.max(max, ys[i]);
                }
            }
            values.add(ys);
            colors.add(graph.getColor() != null ? graph.getColor() : COLORS[colors.size() % COLORS.length]);
        }
        // Pads the range by a twentieth of its span on each side; samples from -2 to 8 give a span
        // of 10 and a range of -2.5 to 8.5.
        if (min < max) {
            minY = min - (max - min) / 20;
            maxY = max + (max - min) / 20;
        } else if (min == max) {
            minY = min - 1;
            maxY = max + 1;
        }
        invalidate();
    }

    private float px(double x) {
        return (float) ((x - MIN_X) / (MAX_X - MIN_X) * getWidth());
    }

    /**
     * Screen y grows downward, so maxY maps to 0 and minY to getHeight().
     */
    private float py(double y) {
        return (float) ((maxY - y) / (maxY - minY) * getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The axes cross at the origin, or run along the edge nearest to it.
        float x0 = Math.max(0, Math.min(getWidth() - 1, px(0)));
        float y0 = Math.max(0, Math.min(getHeight() - 1, py(0)));
        canvas.drawLine(0, y0, getWidth(), y0, axisPaint);
        canvas.drawLine(x0, 0, x0, getHeight(), axisPaint);
        DecimalFormat format = new DecimalFormat("#.##");
        // Ticks sit at the quarters, counting from the minimum; on x they fall at -10, -5, 0 and
        // 5, and the maximum gets no tick.
        for (int i = 0; i < 4; i++) {
            double x = MIN_X + (MAX_X - MIN_X) * i / 4.0, y = minY + (maxY - minY) * i / 4;
            canvas.drawLine(px(x), y0 - 8, px(x), y0 + 8, axisPaint);
            canvas.drawText(format.format(x), px(x) + 4, y0 - 8, axisPaint);
            canvas.drawLine(x0 - 8, py(y), x0 + 8, py(y), axisPaint);
            canvas.drawText(format.format(y), x0 + 8, py(y) - 4, axisPaint);
        }
        for (int g = 0; g < values.size(); g++) {
            Path path = new Path();
            boolean drawing = false;
            for (int i = 0; i <= STEPS; i++) {
                double y = values.get(g)[i];
                // An undefined value breaks the line; the next defined one starts a new piece.
                if (Double.isNaN(y)) {
                    drawing = false;
                } else if (drawing) {
                    // Each segment joins two neighbouring finite samples, which lie 0.05 apart in
                    // x.
                    path.lineTo(px(xAt(i)), py(y));
                } else {
                    path.moveTo(px(xAt(i)), py(y));
                    drawing = true;
                }
            }
            curvePaint.setColor(colors.get(g));
            canvas.drawPath(path, curvePaint);
        }
    }
}
