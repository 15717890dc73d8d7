/*
 * Lists the calculator's variables, each row showing "name=value" in a VariableDisplay. The
 * constructor fills items once, with the named variables from Variables followed by matrices A to
 * D and vectors A to D. bindHolder renders each item through buildExpression, and a long press
 * resets that one variable through apply and redraws its row. refresh resets every variable and
 * then redraws all rows.
 */
package casio.variable.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import casio.expr.array.ArrayExpression;
import casio.expr.array.ExpressionList;
import casio.g.d.symbol.Symbol;
import casio.g.d.symbol.Variables;
import casio.matrix.variables.MatrixVariableBase;
import casio.matrix.variables.MatrixVariables;
import casio.parser.token.StringToken;
import casio.parser.token.Token;
import casio.settings.CalculatorSettings;
import casio.g.d.value.VectorVariables;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.view.display.VariableDisplay;

import java.io.CharArrayReader;
import java.util.ArrayList;

/**
 * Adapts variables to list items for displays
 */
public class VariableAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final CalculatorSettings prefs;
    private final LayoutInflater inflater;
    /**
     * Filled only in the constructor, so row positions and the item count never change afterward.
     */
    private final ArrayList<Token> items = new ArrayList<>();
    public CharArrayReader reader;

    public VariableAdapter(Context context) {
        this.context = context;
        this.prefs = CalculatorSettings.create(context);
        this.inflater = LayoutInflater.from(context);
        loadItems();
    }

    /** Resets the value of a variable */
    private void apply(Token v) {
        // A matrix keeps its size when reset: a 2×3 matrix is replaced by a new 2×3
        // ArrayExpression whose cells are reset.
        if (v instanceof MatrixVariableBase) {
            MatrixVariableBase mv = ((MatrixVariableBase) v);
            ArrayExpression emptyMatrix = new ArrayExpression(
                    mv.getRowCount(),
                    mv.getColumnCount()
            );
            emptyMatrix.resetCells();
            mv.setMatrix(emptyMatrix);
        } else {
            // Any token that is not a matrix is cast to Symbol, so a token of another type throws
            // ClassCastException here.
            Symbol sv = (Symbol) v;
            // Assigning an empty expression clears the variable's value.
            sv.assign(ExpressionList.create());
        }
    }

    /** Build the expression for the value of the token */
    private ExpressionList buildExpression(Token token) {
        ExpressionList expr;
        if (token instanceof MatrixVariableBase) {
            MatrixVariableBase mv = (MatrixVariableBase) token;
            ArrayExpression matrix = mv.getMatrix();
            // The whole matrix is wrapped as a single token so that it renders as one value after
            // the name.
            expr = new ExpressionList(new Token[]{MatrixVariables.ofMatrix(matrix)});
        } else if (token instanceof Symbol) {
            expr = new ExpressionList(((Symbol) token).evaluate());
        } else {
            // Tokens that are neither matrices nor Symbols throw, and bindHolder does not catch
            // the exception.
            throw new RuntimeException("Type not found");
        }

        // The name prefix comes first, so a symbol A whose value is 5 shows as A=5.
        expr.prepend(new StringToken(token.getSymbol() + "="));
        return expr;
    }

    /** Load all dynamic and static variables */
    private void loadItems() {
        // The order of VARIABLE_NAMES decides the first rows, ahead of the matrices and vectors.
        for (String varName : Variables.VARIABLE_NAMES) {
            items.add(Variables.variable(varName));
        }
        items.add(MatrixVariables.createMatA());
        items.add(MatrixVariables.createMatB());
        items.add(MatrixVariables.createMatC());
        items.add(MatrixVariables.createMatD());
        items.add(VectorVariables.vectorA());
        items.add(VectorVariables.vectorB());
        items.add(VectorVariables.vectorC());
        items.add(VectorVariables.vectorD());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public VariableViewHolder createHolder(ViewGroup parent, int viewType) {
        return new VariableViewHolder(
                inflater.inflate(R.layout.list_item_variable, parent, false
                ));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((VariableViewHolder) holder, position);
    }

    public void bindHolder(final VariableViewHolder holder, int position) {
        final Token token = items.get(position);
        ExpressionList expr = buildExpression(token);
        // Clears the recycled display before the new expression is set.
        holder.display.clear();
        holder.display.setExpression(expr);

        // Set again on every bind so the closure resets this row's token and not one from an
        // earlier binding of the holder.
        holder.display.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                apply(token);
                ExpressionList expr = buildExpression(token);
                holder.display.setExpression(expr);
                // Returning false leaves the long press unconsumed, so other handling of the
                // gesture can still run.
                return false;
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /** Resets all variables and refreshes the displays */
    public void refresh() {
        // Resets the variables themselves, not only what is displayed; notifyDataSetChanged then
        // rebinds the rows to show the cleared values.
        for (Token token : items) {
            apply(token);
        }
        notifyDataSetChanged();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class VariableViewHolder extends RecyclerView.ViewHolder {

        final VariableDisplay display;

        public VariableViewHolder(View itemView) {
            super(itemView);
            display = (VariableDisplay) itemView.findViewById(R.id.value);
        }
    }
}
