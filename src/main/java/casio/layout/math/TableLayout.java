/*
 * A RowGroup that aligns its TableRow children into shared columns. On each measure pass it
 * collects every visible row's cell widths and keeps the widest per column in columnWidths. Those
 * widths can be adjusted to the available space using the stretch flags. The same array is then
 * passed to every row before the superclass measures, and again in layoutChild before each row is
 * laid out.
 */
package casio.layout.math;

import android.view.View;

import java.util.ArrayList;

public class TableLayout extends RowGroup {

	/**
	 * Widest measured cell per column; rebuilt on each measure and grown when a later row has more
	 * cells.
	 */
	private int[] columnWidths;
	
	private boolean stretchX = false, stretchY = false;
	private boolean  stretchXColumns[], stretchYColumns[], stretchFlags[];
	
	private boolean initialized ;
	
	
	public TableLayout(LayoutContext context, ArrayList<LayoutBox> boxes) {
		super(context, boxes);
		
		distributeColumnWidths();
	}

	/**
	 * Only replaces null flag arrays with empty ones, so the length checks in distributeRowHeights
	 * never see null, and marks the table initialized; it computes no widths.
	 */
	private void distributeColumnWidths() {
		if(stretchFlags == null)
			stretchFlags = new boolean[0];
			
		if(stretchYColumns == null)
			stretchYColumns = new boolean[0];
		if(stretchXColumns == null)
				stretchXColumns = new boolean[0];
		initialized = true;
	}
	
	private void stretchColumns(boolean[] xflags, boolean xglobal, int width, int total){
		
		int columns[] = columnWidths;
		
		// With the global flag every column shares the difference; otherwise each flag counts
		// once.
		int n = columns.length, numStretch;
		if(xglobal){
			numStretch = n;
		}
		else
			numStretch = xflags.length;
		
		// Each share may be negative when total exceeds width; for example, width 90, total 120
		// and 3 columns gives -10 per column.
		int width_stretch = (width - total) / numStretch ;
		int rows =  size();
		for(int i = 0; i < rows; ++i){
			LayoutBox r = getChild(i);
			if(r instanceof TableRow){
			}
		}
		
		if(!xglobal){
			// A flag past the last column cannot take its share, so it is counted as overflow.
			int stretchOverflow = 0;
			for(int i = 0; i < numStretch; ++i){
				if(xflags[i]){
					if(i < n)
						columns[i] += width_stretch;
					else ++stretchOverflow;
				}
			}
			//hand the share of flags beyond the last column to the flagged columns
			if(stretchOverflow > 0 && stretchOverflow < numStretch){
				// For example, 4 flags with 1 overflow and a share of 6 give 1 * 6 / 3 = 2 more
				// for each flagged column inside the table.
				width_stretch = stretchOverflow * width_stretch / (numStretch - stretchOverflow);
				for(int i = 0; i < numStretch; ++i)
					if(xflags[i] && i < n){
						// When the extra amount exceeds the column's current width, the column is
						// set to 0; otherwise the amount is added.
						if(width_stretch > columns[i])
							columns[i] = 0;
						else columns[i] += width_stretch;
					}
			}
		}
		else{
			for(int i = 0; i < numStretch; ++i)
				columns[i] += width_stretch;
		}
	}
	
	//measure every row and keep the widest cell of each column
	private void measureColumns(int widthSpec, int heightSpec){
		int rows =  size();
		boolean columnWidthInitialized = false;
		
		for(int i = 0; i < rows; ++i){
			LayoutBox r = getChild(i);
			int vis = r.getExtraTrailing();
			if(vis == 8)
				continue;
			
			if(r instanceof TableRow){
				((TableRow) r).getLayoutParams().height = -2;
				int columns[] = ((TableRow) r).measureWidths(widthSpec, heightSpec);
				
				int sz = columns.length; //number of column cells in this row
				
				// The first measured row sets the array, reusing it if its length already matches,
				// and later rows can only widen entries.
				if( !columnWidthInitialized ){
					//create a copy
					if(columnWidths == null || columnWidths.length != sz)
						columnWidths = new int[columns.length];
					System.arraycopy(columns, 0, columnWidths, 0, sz);
					columnWidthInitialized = true;
				}
				else{ //column has been initialized, check MAX width
					int oldsz = columnWidths.length;
					// A row with more cells grows the array, and its extra cells are copied as
					// they are; for example, widths {5,7} and a row {6,4,9} give {6,7,9}.
					int overflow = sz - oldsz;
					
					if(overflow > 0){
						int tmp[] = columnWidths ;
						columnWidths = new int[sz];
						System.arraycopy(tmp, 0, columnWidths, 0, tmp.length);
						System.arraycopy(columns, tmp.length, columnWidths, tmp.length, overflow);
					}
					/*expand a larger width*/
					int width[] = columnWidths, n = Math.min(oldsz, sz);
					int k;
					for(k = 0; k < n; ++k){
						width[k] = Math.max(width[k], columns[k]);
					}
				}
			}
		}
	}
	
	/**
	 * Sums the column widths and compares the total with the space available; stretchColumns runs
	 * only when they differ and a global flag or a non-empty flag array applies.
	 */
	private void distributeRowHeights(int widthSpec){
		// Nothing to adjust until a measure pass has found at least one TableRow.
		if(columnWidths == null)
			return;
			
		int columns[] = columnWidths;
		
		int total = 0;
		for (int i : columns) {
			total += i;
		}
		
		// The available width is the spec size less this group's left and right padding.
		int width = View.MeasureSpec.getSize(widthSpec) - paddingLeft - paddingRight;
		
		//shrink the columns when they are too wide, widen them when there is room
		if(total > width && (stretchX || stretchXColumns.length > 0))
			stretchColumns(stretchXColumns, stretchX, width, total);
		
		else if(total < width && (stretchY || stretchYColumns.length > 0))
			stretchColumns(stretchYColumns, stretchY, width, total);
	}
	
	public boolean isStretchX() {
		return stretchX;
	}
	
	public boolean isStretchY() {
		return stretchY;
	}
	
	@Override
	public int getBaseline() {
		// Half the measured height, so the middle of the table lines up with the baseline.
		return getMeasuredHeight() / 2;
	}
	
	@Override
	public void layoutChild(LayoutBox child, int index, int parentX, int parentY,
			int parentWidth, int parentHeight) {
		// Widths are set again just before each row is laid out, so its cells are placed using the
		// current column widths.
		if(child instanceof TableRow)
			((TableRow)child).setWidths(columnWidths);
		
		super.layoutChild(child, index, parentX, parentY, parentWidth, parentHeight);
	}
	
	public void setStretchX(boolean stretchX) {
		this.stretchX = stretchX;
	}

	@Override
	public void onMeasure(int widthSpec, int heightSpec) {
		//measure columns
		
		measureColumns(widthSpec, heightSpec);
		
		// Order matters: widths are measured and adjusted first, rows receive them next, and only
		// then does the superclass measure the rows.
		distributeRowHeights(widthSpec);
		
		for (int i = 0; i < size(); ++i)
			if (getChild(i) instanceof TableRow)
				((TableRow) getChild(i)).setWidths(columnWidths);
		super.onMeasure(widthSpec, heightSpec);
	}

	public void setStretchY(boolean stretchY) {
		this.stretchY = stretchY;
	}
}
