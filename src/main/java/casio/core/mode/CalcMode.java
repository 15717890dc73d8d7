/*
 * Fixed set of calculator modes offered for selection. Each mode holds string resource ids for its
 * title and description, plus an optional extra resource id. The key is the constant's name, so
 * ModeRegistry.findByKey can find a mode from a stored name such as STAT. The label and
 * description are looked up through the given Context.
 */
package casio.core.mode;

import android.content.Context;

import com.solriria.calc.casio.office.R;

public enum CalcMode implements Selectable {
    COMPUTE(R.string.mode_math_title, R.string.desc_compute_mode),
    COMPLEX(R.string.mode_complex_title, R.string.desc_complex_mode,
            R.string._544632677977807669883278857766698283),
    STAT(R.string.mode_statistical_title, R.string.desc_stat_mode,
            R.string.title_formula_category_8),
    BASE_N(R.string.mode_base_n_title, R.string.desc_base_n_mode),
    TABLE(R.string.mode_table_title, R.string.desc_table_mode),
    MATRIX(R.string.mode_matrix_title, R.string.desc_matrix_mode,
            R.string.title_formula_category_7),
    VECTOR(R.string.mode_vector_title, R.string.desc_vector_mode);

    private final int title;
    private final int description;
    /**
     * Not final because the two-argument constructor leaves it unset, so getExtraResId returns 0
     * for modes built without a third id.
     */
    private int drawable;

    CalcMode(int title, int description) {
        this.title = title;
        this.description = description;
    }

    CalcMode(int title, int description, int drawable) {
        this.title = title;
        this.description = description;
        this.drawable = drawable;
    }

    @Override
    public String getKey() {
        return this.name();
    }

    /**
     * Same lookup as getTitleString; getDisplayLabel goes through this one.
     */
    public String getTitle(Context ctx) {
        return ctx.getString(this.title);
    }

    @Override
    public int getExtraResId() {
        return drawable;
    }

    /**
     * Get the title of mode
     *
     * @param ctx context
     * @return title
     */
    public String getTitleString(Context ctx) {
        return ctx.getString(title);
    }

    /**
     * Get the description of this mode
     *
     * @param ctx context
     * @return description
     */
    public String getDescription(Context ctx) {
        return ctx.getString(description);
    }

    @Override
    public CharSequence getDisplayDescription(Context context) {
        return getDescription(context);
    }

    @Override
    public CharSequence getDisplayLabel(Context context) {
        return getTitle(context);
    }

}
