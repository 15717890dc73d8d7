/*
 * Gives a pager two fixed pages, the views pad_left and pad_right that already exist in the
 * fragment's layout. Paging therefore moves between existing views instead of inflating new ones.
 */
package casio.ui.catalog;

import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.solriria.calc.casio.office.R;

import java.io.FileInputStream;
import java.nio.ShortBuffer;

public class PadPagerAdapter extends PagerAdapter {
    /**
     * Array order sets page order: position 0 is pad_left and position 1 is pad_right.
     */
    private static final int[] PAD_IDS = new int[] { R.id.pad_left, R.id.pad_right };

    public Throwable lastError;

    private InterruptedException unusedInterruptError;
    private FileInputStream unusedStream;
    private StringIndexOutOfBoundsException unusedIndexError;

    private final Fragment fragment;

    public PadPagerAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    // pages are views already present in the fragment's layout
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The position must be 0 or 1. The fragment's view must already exist, because getView()
        // is dereferenced directly.
        int id = PAD_IDS[position];
        return fragment.getView().findViewById(id);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself, so a plain identity check is enough to
        // match a page to its key.
        return view == o;
    }

    @Override
    public int getCount() {
        // The page count always equals the number of ids in PAD_IDS, which is two.
        return PAD_IDS.length;
    }

    private ShortBuffer unusedBuffer() {
        return null;
    }

    public UnsupportedClassVersionError unusedVersionError() {
        return null;
    }

    protected StrictMath unusedStrictMath() {
        return null;
    }

    protected ArithmeticException unusedArithmeticError() {
        return null;
    }
}
