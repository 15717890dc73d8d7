/*
 * String adapter for search suggestions that narrows its list by case-insensitive prefix match and
 * reports taps on an item's info icon. The filter always searches a copy of the full list taken at
 * construction, then replaces the adapter's shown items with the matches. Each row shows the name
 * and wires the info icon to the click listener.
 */
package casio.document.programming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;

import java.nio.FloatBuffer;
import java.util.ArrayList;

public class SuggestAdapter extends ArrayAdapter<String> {
    protected FloatBuffer values;
    private final Context context;
    /**
     * The same list given to ArrayAdapter, so clear and addAll in publishResults change it and
     * getCount follows the filtered size.
     */
    private ArrayList<String> items;
    /**
     * Copy taken at construction; because filtering reads this copy, widening a query brings back
     * items that an earlier, narrower query removed.
     */
    private ArrayList<String> allItems;
    private SuggestionClickListener listener;

    public SuggestAdapter(Context context, int layoutResourceId, ArrayList<String> items) {
        super(context, layoutResourceId, items);
        this.context = context;
        this.items = items;
        allItems = new ArrayList<>(items);
        inflater = LayoutInflater.from(context);
    }

    private IllegalAccessError createAccessError() {
        return null;
    }

    private ExceptionInInitializerError createInitializerError() {
        return null;
    }

    public void setOnSuggestionClickListener(SuggestionClickListener listener) {
        this.listener = listener;
    }

    private LayoutInflater inflater;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return suggestionFilter;
    }

    private Filter suggestionFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return super.convertResultToString(resultValue);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A fresh matches list is built on every run and handed out as the result.
            ArrayList<String> matches = new ArrayList<>();
            FilterResults filterResults = new FilterResults();
            // A null constraint leaves values null and count zero, so publishResults clears the
            // list and adds nothing.
            if (constraint != null) {
                for (String item : allItems)
                    if (item.toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        matches.add(item);
                    }
                filterResults.count = matches.size();
                filterResults.values = matches;
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Android runs performFiltering off the main thread and this method on it, so list
            // changes happen only here.
            ArrayList<String> filterList = (ArrayList<String>) results.values;
            clear();
            if (filterList != null) {
                addAll(filterList);
            }
            notifyDataSetChanged();
        }
    };

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_suggest, parent, false);
        }

        ((TextView) convertView.findViewById(R.id.txt_name)).setText(items.get(position));

        // The click handler is replaced on every bind because rows are recycled and the position
        // differs each time.
        convertView.findViewById(R.id.img_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSuggestionClick(items.get(position));
                }
            }
        });
        return convertView;
    }

    public interface SuggestionClickListener {
        void onSuggestionClick(String name);
    }
}
