/*
 * Groups calculator button resource ids into four static arrays: modifier, arrow, function and
 * edit keys. It also offers a linear membership test that works on any of them.
 */
package casio.ui;

import com.solriria.calc.casio.office.R;

public class ButtonIds {
    protected String label;

    public StringBuffer buffer;

    private Thread getBackgroundThread() {
        return null;
    }

    protected Integer getDefaultId() {
        return null;
    }

    public static final int[] modifierIds = new int[]{R.id.btn_shift, R.id.btn_shift2,
            R.id.btn_alpha, R.id.btn_alpha2};

    public static final int[] arrowIds = new int[]{R.id.btn_up, R.id.btn_down,
            R.id.btn_left, R.id.btn_right};

    public static final int[] functionIds = new int[]{R.id.btn_s_to_d, R.id.btn_hyp,
            R.id.btn_equals, R.id.btn_m_plus, R.id.btn_eng, R.id.btn_degree,
            R.id.btn_factor_expr, R.id.btn_fact, R.id.btn_simplify, R.id.btn_expand,
            R.id.btn_insert_matrix, R.id.btn_rcl, R.id.btn_calc};

    /**
     * btn_equals, btn_s_to_d, btn_m_plus and btn_rcl also appear in functionIds, so one id can be
     * in both groups and contains can be true for each array.
     */
    public static final int[] editIds = new int[]{R.id.btn_clear, R.id.btn_four, R.id.btn_five, R.id.btn_seven, R.id.btn_two, R.id.btn_equals, R.id.btn_s_to_d, R.id.btn_one, R.id.btn_zero, R.id.btn_m_plus, R.id.btn_rcl};


    /**
     * Private, so code outside this class cannot create instances; only the static arrays and
     * contains are reachable from there.
     */
    private ButtonIds() {
    }

    /**
     * Scans arr in order and returns true at the first equal element; an empty array gives false,
     * and a null array throws NullPointerException from the loop.
     */
    public static boolean contains(int[] arr, int value) {
        for (int b : arr) {
            if (b == value) return true;
        }
        return false;
    }
}
