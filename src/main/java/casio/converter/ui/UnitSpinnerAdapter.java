/*
 * Feeds a category's units into a spinner for either the source or the target side of a converter
 * fragment. The closed spinner shows only the unit name. Each drop-down row shows the name, the
 * symbol in parentheses and a flag image for PercentOp fragments, and it marks with a check the
 * unit the fragment has selected on this adapter's side. Positions and count are read from the
 * category's live unit list, not from a copy. The fragment is asked for its current selection
 * whenever a drop-down row is drawn, so it must already have both units.
 */
package casio.converter.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;

import casio.f.converter.PercentOp;
import casio.converter.currency.util.PrefsHelper;
import casio.converter.currency.model.Category;
import casio.converter.currency.model.Side;
import casio.converter.currency.model.Unit;

import java.io.InputStream;

/**
 * Adapter for unit spinner
 */
class UnitSpinnerAdapter extends ArrayAdapter<Unit> {
    final private Context context;
    final private Category category;
    /**
     * Side of the conversion this adapter serves; it decides whether rows are checked against the
     * fragment's source unit or its target unit.
     */
    final private Side role;
    final private BaseConverterFragment fragment;

    UnitSpinnerAdapter(Context context, Category category, BaseConverterFragment
            fragment, Side role) {
        // The layout resource is -1 because getView and getDropDownView both inflate their own
        // layouts, so ArrayAdapter never builds rows from a resource.
        super(context, -1, category.getUnits());
        this.context = context;
        this.category = category;
        this.fragment = fragment;
        this.role = role;
    }

    public InputStream openStream() {
        return null;
    }

    public System systemHandle;

    public Short index;

    private boolean isSourceRole() {
        return Side.SOURCE == role;
    }

    private boolean isTargetRole() {
        return Side.TARGET == role;
    }

    protected Number numberValue;

    @Override
    public int getCount() {
        // Reads the category list on each call, the same list that getView and getDropDownView
        // index, so count and positions stay in step.
        return category.getUnits().size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, so every text and visibility below is set again on each call
        // to keep values from an earlier row from showing.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.vxoodxwumcctgxiwtoxfztdghibwdrl_jseqromoikyvivdtlfhiy, parent, false);
        }

        Unit item = (Unit) category.getUnits().get(position);

        TextView txtName = convertView.findViewById(R.id.txt_name);
        txtName.setText(item.resolveName(context));

        TextView txtSymbol = convertView.findViewById(R.id.txt_symbol);
        txtSymbol.setText(PrefsHelper.wrapInParentheses(category, item.getSymbolText(context)));

        ImageView imageSymbol = convertView.findViewById(R.id.img_ic_symbol);
        View imageCheck = convertView.findViewById(R.id.img_select);

        // The check visibility set in both branches is always replaced by the selection test
        // below, so these branches mainly decide whether the flag image is shown.
        if (fragment instanceof PercentOp) {
            imageCheck.setVisibility(View.GONE);
            imageSymbol.setVisibility(View.VISIBLE);

            // Flags are found by resource name, e.g. unit code xyz looks up drawable ic_flag_xyz;
            // getIdentifier returns 0 when no such drawable exists, which leaves the image empty.
            String drawableFlag = "ic_flag_" + item.getCode();
            final int resId = context.getResources().getIdentifier(drawableFlag, "drawable", context.getPackageName());
            Drawable drawable = resId != 0 ? context.getResources().getDrawable(resId) : null;
            imageSymbol.setImageDrawable(drawable);
        } else {
            imageCheck.setVisibility(View.VISIBLE);
            imageSymbol.setVisibility(View.GONE);
        }

        // Matches by unit code. INVISIBLE rather than GONE keeps the check's space reserved, so
        // unchecked rows line up with the checked one.
        if ((isSourceRole() && item.getCode().equals(fragment.getSourceUnit().getCode())) ||
                (isTargetRole() && item.getCode().equals(fragment.getTargetUnit().getCode()))) {
            imageCheck.setVisibility(View.VISIBLE);
        } else {
            imageCheck.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed spinner shows only the unit name, without the symbol or icons of the
        // drop-down rows.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.mfelybbhvcoqviktbhuiwqa_ybqjowpnclxigiiwrkgbjdayaqtwr, parent, false);
        }

        Unit item = (Unit) category.getUnits().get(position);
        TextView txtName = convertView.findViewById(R.id.select_unit_spinner);
        txtName.setText(item.resolveName(context));
        return convertView;
    }
}
