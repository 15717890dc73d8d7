/*
 * Binds a list of Constant objects to RecyclerView rows inflated from list_item_constant, showing
 * each constant's getName, getConstantName and getDisplayName in three text views. A holder looks
 * its views up once, and each bind fills them from the list position. A tap wraps the row's
 * constant in a new ExpressionList and passes it to the listener given at construction.
 */
package casio.constant;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;

import java.util.ArrayList;

import casio.expr.array.ExpressionList;
import casio.g.a.h.calc.SimpleListener;
import casio.g.d.symbol.Constant;

/**
 * Rows of the CONST picker: symbol, name and value of each constant. A tap hands the constant on
 * as a one-token expression.
 */
public class ConstantAdapter extends RecyclerView.Adapter<ConstantAdapter.ConstantViewHolder> {
    private final ArrayList<Constant> constants;
    private final SimpleListener listener;

    /**
     * The list is kept as given, not copied, so getItemCount and onBindViewHolder read whatever it
     * holds when they run.
     */
    public ConstantAdapter(ArrayList<Constant> constants, SimpleListener listener) {
        this.constants = constants;
        this.listener = listener;
    }

    @Override
    public ConstantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets the RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_constant, parent, false);
        return new ConstantViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ConstantViewHolder holder, int position) {
        final Constant constant = constants.get(position);
        holder.symbolView.setText(constant.getName());
        holder.nameView.setText(constant.getConstantName());
        holder.valueView.setText(constant.getDisplayName());
        // A new click listener is set on every bind, so a recycled holder reports the constant of
        // its current position, captured in the final local.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onExpression(new ExpressionList(constant));
            }
        });
    }

    @Override
    public int getItemCount() {
        return constants.size();
    }

    static class ConstantViewHolder extends RecyclerView.ViewHolder {
        final TextView symbolView;
        final TextView nameView;
        final TextView valueView;

        ConstantViewHolder(View view) {
            super(view);
            symbolView = (TextView) view.findViewById(R.id.txt_symbol);
            nameView = (TextView) view.findViewById(R.id.txt_name);
            valueView = (TextView) view.findViewById(R.id.txt_value);
        }
    }
}
