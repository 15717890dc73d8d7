// Stand-in for the math handwriting view of the maker's handwriting SDK (proprietary, not
// published). It draws the strokes written on it and can clear, undo and redo them, but it
// recognises nothing: its LaTeX stays empty. No certificate comes with it, so checkCertificate
// refuses.
package com.soltavik.handwriting.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * StrokeView turns touches into paths: a down starts a new stroke and empties the redo list, and
 * each move extends the last stroke. Undo and redo move paths between the two lists from their
 * ends, so call them only when canUndo or canRedo is true.
 */
public class MathView {

    private final StrokeView view;
    private final ArrayList<Path> strokes = new ArrayList<>();
    private final ArrayList<Path> undone = new ArrayList<>();
    private final Paint ink = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MathView(Context context) {
        view = new StrokeView(context);
        ink.setStyle(Paint.Style.STROKE);
        ink.setStrokeWidth(6);
        ink.setColor(Color.BLACK);
    }

    public static boolean isAvailable() {
        return true;
    }

    public View getView() {
        return view;
    }

    public boolean checkCertificate(String packageName) {
        return false;
    }

    public void initConfiguration() {
    }

    public void setConfigurationPath(String path) {
    }

    public void setConfiguration(String bundle, String name) {
    }

    public void setInputMode(int mode) {
    }

    public void setRenderMode(int mode) {
    }

    public void setInkColor(int color) {
        ink.setColor(color);
        view.invalidate();
    }

    public void setTextColor(int color) {
    }

    public void setSecondaryColor(int color) {
    }

    /** Nothing is recognised, so there is no LaTeX. */
    public String getLatex() {
        return "";
    }

    public void clear(boolean notify) {
        strokes.clear();
        undone.clear();
        view.invalidate();
    }

    public boolean canUndo() {
        return !strokes.isEmpty();
    }

    public void undo() {
        undone.add(strokes.remove(strokes.size() - 1));
        view.invalidate();
    }

    public boolean canRedo() {
        return !undone.isEmpty();
    }

    public void redo() {
        strokes.add(undone.remove(undone.size() - 1));
        view.invalidate();
    }

    public void release() {
        strokes.clear();
        undone.clear();
    }

    private class StrokeView extends View {

        StrokeView(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    Path path = new Path();
                    path.moveTo(event.getX(), event.getY());
                    strokes.add(path);
                    undone.clear();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!strokes.isEmpty()) {
                        strokes.get(strokes.size() - 1).lineTo(event.getX(), event.getY());
                    }
                    break;
                default:
                    break;
            }
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (Path path : strokes) {
                canvas.drawPath(path, ink);
            }
        }
    }
}
