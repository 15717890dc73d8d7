/*
 * Shows variables in a RecyclerView, one row per item with the name and value in two text views.
 * The adapter keeps a reference to the list it is given, not a copy, so changes to that list
 * appear only after the caller notifies the adapter. VariableViewHolder looks up the two text
 * views once per row, and onBindViewHolder then only sets their text. The three extra methods
 * return null.
 */
package casio.ui.variables;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import casio.ui.variables.model.Variable;

import com.solriria.calc.casio.office.R;

import java.io.CharConversionException;
import java.io.InterruptedIOException;
import java.io.StringReader;
import java.nio.LongBuffer;
import java.util.List;

/**
 * Variable Adapter for recycler view
 */
public class VariableListAdapter
        extends RecyclerView.Adapter<VariableListAdapter.VariableViewHolder> {

    private final Context context;
    private final List<Variable> items;

    private NegativeArraySizeException sizeError;
    private CharConversionException charError;
    private LongBuffer buffer;
    public InterruptedIOException ioError;

    VariableListAdapter(Context context, List<Variable> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public VariableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout parameters, but the row is not attached, because RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.sdvkzxavxederigp_wwentjlgmiaxrayfvfiudvknzjtixeqfbffh,
                        parent,
                        false);
        return new VariableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VariableViewHolder holder, int position) {
        // position is within 0..getItemCount()-1, since RecyclerView binds only existing items.
        Variable variable = items.get(position);

        holder.nameView.setText(variable.getName());
        holder.valueView.setText(variable.getValue());
    }

    public ClassNotFoundException missingClass() {
        return null;
    }

    protected Comparable sortKey() {
        return null;
    }

    protected StringReader reader() {
        return null;
    }

    static class VariableViewHolder
            extends RecyclerView.ViewHolder {

        private Short spare;
        final TextView nameView;
        final TextView valueView;

        /**
         * The two lookups are cached here, so binding a recycled row does not search its views
         * again.
         */
        public VariableViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.txt_name);
            valueView = (TextView) itemView.findViewById(R.id.txt_value);
        }
    }
}
