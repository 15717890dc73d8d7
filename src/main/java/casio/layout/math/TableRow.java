package casio.layout.math;

import java.util.ArrayList;

/**
 * One row of a TableLayout: its cells side by side, each as wide as its column once the table
 * hands the column widths over.
 */
public class TableRow extends OperatorRow {
    public static class Params extends BaseLayout.SizeLayoutParams {
        public Params(int width, int height) {
            super(width, height);
        }
    }

    public TableRow(LayoutContext context, ArrayList<LayoutBox> cells) {
        super(context, cells);
    }

    /**
     * Measures the cells at their own size and returns their widths, margins included.
     */
    public int[] measureWidths(int widthSpec, int heightSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            getChild(i).getLayoutParams().width = LayoutSpecs.LayoutParams.WRAP_CONTENT;
        }
        measure(widthSpec, heightSpec);
        int[] widths = new int[getChildCount()];
        for (int i = 0; i < widths.length; i++) {
            SizeLayoutParams lp = (SizeLayoutParams) getChild(i).getLayoutParams();
            widths[i] = (getChild(i).getMeasuredWidth() & 0xffffff) + lp.left + lp.right;
        }
        return widths;
    }

    public void setWidths(int[] widths) {
        if (widths == null) {
            return;
        }
        for (int i = 0; i < getChildCount() && i < widths.length; i++) {
            SizeLayoutParams lp = (SizeLayoutParams) getChild(i).getLayoutParams();
            lp.width = Math.max(0, widths[i] - lp.left - lp.right);
        }
    }
}
