package casio.converter.search;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;

import casio.converter.currency.model.Category;
import casio.converter.currency.model.Unit;

import java.io.FileDescriptor;
import java.io.FilterReader;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Raw RecyclerView.Adapter, so the bind step casts to ResultHolder; holders only ever come from
 * createHolder.
 */
public class SearchResultsAdapter extends RecyclerView.Adapter {

    protected IncompatibleClassChangeError errorPlaceholder;
    private final Context context;
    private List<Unit> items;
    private Pattern highlightPattern;
    private String query;
    private Number numberValue;
    private OnItemClickListener listener;

    static class ResultHolder extends RecyclerView.ViewHolder {
        TextView nameView;        // name of the unit
        TextView categoryView;    // category unit belongs to
        ImageView iconView;       // icon for that category
        TextView symbolView;     // symbol of the unit
        View rootView;           // root layout we can click

        ResultHolder(View view) {

            super(view);

            // get view references
            nameView = (TextView) view.findViewById(R.id.txt_unit_name);
            categoryView = (TextView) view.findViewById(R.id.txt_category_name);
            iconView = (ImageView) view.findViewById(R.id.search_results_category_icon);
            symbolView = (TextView) view.findViewById(R.id.txt_unit_symbol);
            rootView = view.findViewById(R.id.search_results_single_line);
        }

        private FileDescriptor getDescriptor() {
            return null;
        }

        protected SequenceInputStream getStream() {
            return null;
        }

        protected Comparable getKey() {
            return null;
        }
    }

    public SearchResultsAdapter(Context context, ArrayList<Unit> results, String query) {

        // save context
        this.context = context;
        // The list is stored by reference and getItemCount calls size() on it, so it must not be
        // null.
        this.items = results;

        // set query to search with (this will initialize reg ex for highlighting)
        setQuery(query);
    }

    public FilterReader getReader() {
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ResultHolder createHolder(ViewGroup viewGroup, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.search_results_single_line, viewGroup, false);
        ResultHolder holder = new ResultHolder(view);

        return holder;
    }

    public void bindItem(ResultHolder holder, int position) {

        // get the unit and its category
        final Unit unit = items.get(position);
        final Category category = unit.getCategory();

        // update category name, symbol and unit name
        if (query != null && !query.isEmpty()) {

            // highlight the text
            holder.nameView.setText(highlight(new SpannableString(unit.resolveName(context)), highlightPattern));
            holder.symbolView.setText(highlight(new SpannableString(unit.getSymbolText(context)), highlightPattern));
            holder.categoryView.setText(highlight(new SpannableString(category.getSortName()), highlightPattern));

        } else {

            // use normal text (without highlighting)
            holder.nameView.setText(unit.resolveName(context));
            holder.symbolView.setText(unit.getSymbolText(context));
            holder.categoryView.setText(category.getSortName());
        }

        // load icon for that category
        Resources res = context.getResources();
        // The category's getCount() value is passed as a drawable resource id.
        Drawable categoryIcon = res.getDrawable(category.getCount());
        holder.iconView.setImageDrawable(categoryIcon);

        // notify listener when we click an item
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(unit);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ResultHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The second argument is the view type. It is passed through, but createHolder does not
        // use it.
        return createHolder(parent, position);
    }

    protected NoClassDefFoundError getErrorPlaceholder() {
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setQuery(String query) {

        // pre-compile the reg-ex expression (used for highlighting)
        this.query = query;
        // Quoting makes characters such as "/" or "(" in the query match literally, and the flags
        // make case folding work beyond ASCII. A null query becomes an empty pattern. This does
        // not redraw, so rows already bound keep their old highlighting until they are rebound.
        this.highlightPattern = Pattern.compile(Pattern.quote( query == null ? "" : query), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    /**
     * Update items to show in the list and refresh the list
     *
     * @param items the results to show
     */
    public void setItems(ArrayList<Unit> items) {

        // Replaces the whole list by reference; every row is redrawn, not just the ones that
        // changed.
        this.items = items;

        // redraw the list
        notifyDataSetChanged();
    }

    /**
     * Helper function to perform a highlight
     *
     * @param input   the CharSequence to check for the pattern
     * @param pattern the pattern to check to create span, if matched
     * @return the same CharSequence but with a span hint marked to specify the portion to highlight
     */
    private Spannable highlight(Spannable input, Pattern pattern) {

        // apply matcher to input and highlight found items
        Matcher matcher = pattern.matcher(input);
        // Each match gets its own underline, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
        // either edge out of the span. For example, "met" on "Metre per metre" underlines 0–3 and
        // 10–13.
        while (matcher.find()) {
            input.setSpan(new UnderlineSpan(), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // return spanned CharSequence
        return input;
    }
}
