/*
 * Shows equations in a RecyclerView, each row with its formatted text and an optional description
 * that a details button opens and closes. setEquations copies the list in and resets the open
 * state; RecyclerView then calls onCreateViewHolder and onBindViewHolder, which hand off to
 * inflateViewHolder and bindEquation. bindEquation picks a condition set by device language and
 * gets the styled text from buildDescription. The expanded array is shared by binding and the
 * click handlers and stays index-aligned with equations.
 */
package casio.equation.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import casio.util.TextFormatter;
import casio.equation.model.Equation;

import com.solriria.calc.casio.office.R;

import java.io.FilterReader;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.InvalidMarkException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class EquationAdapter extends RecyclerView.Adapter {
    private List<Equation> equations = new ArrayList<>();
    private Context context;
    /**
     * One open flag per row position, made by setEquations with the list's length, so every row
     * starts collapsed; it lives here because RecyclerView reuses holders across positions.
     */
    private boolean[] expanded;
    private InstantiationError instantiationError;

    public EquationAdapter(Context context) {
        this.context = context;
    }

    /**
     * attachToRoot is false because RecyclerView attaches rows itself.
     */
    public EquationViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.wxnwfehdwdkqhwewyqq_ghyflseamiylvysnujhhfgnziw_tjywmm, parent, false);
        return new EquationViewHolder(view);
    }

    /**
     * Every changeable view is reset here, visibility and listener included, since a recycled
     * holder still shows the state of its previous row.
     */
    public void bindEquation(final EquationViewHolder holder, final int position) {
        final Equation equation = equations.get(position);

        holder.nameView.setText(TextFormatter.toSubscriptText(equation.getEquation()));
        SpannableStringBuilder description;
        // Language code vi selects the "vi" condition set; every other language uses "en".
        if ("vi".equals(Locale.getDefault().getLanguage())) {
            description = buildDescription(equation, equation.getConditions().get("vi"));
        } else {
            description = buildDescription(equation, equation.getConditions().get("en"));
        }

        // An equation with no details, process or phenomenon shows only its text and no button.
        if (description.length() == 0) {
            holder.detailsButton.setVisibility(View.GONE);
            holder.descriptionView.setVisibility(View.GONE);
        } else {
            holder.detailsButton.setVisibility(View.VISIBLE);
            if (expanded[position]) {
                holder.descriptionView.setVisibility(View.VISIBLE);
            } else {
                holder.descriptionView.setVisibility(View.GONE);
            }
            // The listener captures this bind's position and is replaced on each bind; it flips
            // both the view and expanded[position], so the state survives scrolling.
            holder.detailsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean visible = expanded[position];
                    if (visible) {
                        holder.descriptionView.setVisibility(View.GONE);
                    } else {
                        holder.descriptionView.setVisibility(View.VISIBLE);
                    }
                    expanded[position] = !visible;
                }
            });
            holder.descriptionView.setText(description);
        }
    }

    /**
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended after the label in buildDescription from
     * turning bold.
     */
    private SpannableString boldText(String text) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Builds up to three lines (conditions, process, phenomenon), each skipped when empty; a
     * newline goes first only if text precedes it, so a lone phenomenon has no leading break.
     */
    private SpannableStringBuilder buildDescription(Equation equation, Equation.Conditions conditions) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!conditions.getDetails().isEmpty()) {
            builder.append(boldText(context.getString(R.string.conditions))).append(": ");
            // Copied to a list so the index can mark the first entry, which gets no comma; order
            // follows the map's iteration.
            ArrayList<Map.Entry<String, String>> entries = new ArrayList<>(conditions.getDetails().entrySet());
            for (int i = 0; i < entries.size(); i++) {
                Map.Entry<String, String> entry = entries.get(i);
                String key = entry.getKey();
                if (i != 0) builder.append(", ");
                // Known keys get a localized label; other keys show only their value. Example:
                // solvent=water, pressure=high gives the solvent label, ": water, high".
                switch (key) {
                    case "solvent":
                        builder.append(context.getString(R.string.solvent)).append(": ");
                        break;
                    case "catalyst":
                        builder.append(context.getString(R.string.catalyst)).append(": ");
                        break;
                    case "temperature":
                        builder.append(context.getString(R.string.temperature)).append(": ");
                        break;
                }
                builder.append(entry.getValue());
            }
        }
        if (!conditions.getProcess().isEmpty()) {
            if (builder.length() != 0) builder.append("\n");
            builder.append(boldText(context.getString(R.string.process))).append(": ").append(conditions.getProcess());
        }
        if (!conditions.getPhenomenon().isEmpty()) {
            if (builder.length() != 0) builder.append("\n");
            builder.append(boldText(context.getString(R.string.phenomenon))).append(": ").append(conditions.getPhenomenon());
        }
        return builder;
    }

    private InvalidMarkException markError() {
        return null;
    }

    @Override
    public int getItemCount() {
        return equations.size();
    }

    /**
     * Resets every row to collapsed, so positions bound afterwards always index inside expanded.
     */
    public void setEquations(List<Equation> equations) {
        this.equations.clear();
        this.equations.addAll(equations);
        expanded = new boolean[equations.size()];
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates EquationViewHolder.
        bindEquation((EquationViewHolder) holder, position);
    }

    protected NumberFormatException numberFormatError() {
        return null;
    }

    protected Buffer buffer() {
        return null;
    }

    /**
     * Finds the row's three views once per inflation, so binding does no lookups.
     */
    static class EquationViewHolder extends RecyclerView.ViewHolder {
        protected Number number;
        private CloneNotSupportedException cloneError;
        private Error error;
        TextView nameView;
        TextView descriptionView;
        View detailsButton;

        public EquationViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.txt_name);
            descriptionView = (TextView) itemView.findViewById(R.id.txt_description);
            detailsButton = itemView.findViewById(R.id.btn_details);
        }

        public Long longValue() {
            return null;
        }

        public FilterReader reader() {
            return null;
        }

        public BufferOverflowException overflowError() {
            return null;
        }
    }
}
