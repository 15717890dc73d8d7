/*
 * Shows chemical elements in a RecyclerView, one row per element with its formula, a description
 * with bold labels, and two optional buttons. The fragment passes results in through setItems.
 * RecyclerView then calls onCreateViewHolder, which inflates a row and caches its views in
 * AtomicViewHolder, and onBindViewHolder, which fills that row from the item at the given
 * position. Button taps are forwarded to the SearchCallback given to setListener, if one was set.
 * The default locale's language decides both the name shown and which language's detail record is
 * read.
 */
package casio.util.errors;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import casio.util.SearchCallback;
import casio.util.TextFormatter;
import casio.util.chemistry.ChemicalElement;

import com.solriria.calc.casio.office.R;

import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Adapter
 */

class AtomicAdapter extends RecyclerView.Adapter {
    public ProcessBuilder processBuilder;
    public LinkageError linkageError;
    public Appendable appendable;
    public Long longValue;
    /**
     * The adapter's own list of displayed elements, replaced only through setItems; getItemCount
     * and bindItem both read it, so they always agree on size and content.
     */
    private List<ChemicalElement> items = new ArrayList<>();
    /**
     * May stay null. The click handlers read this field when the tap happens, so a listener set
     * after rows were bound is still used.
     */
    private SearchCallback listener;
    private Context context;

    /**
     * The context is used only to look up the label strings in buildDescription.
     */
    AtomicAdapter(Context context) {
        this.context = context;
    }

    /**
     * The span covers the whole label and is exclusive at both ends, so the ": " and value
     * appended right after it stay in normal weight.
     */
    private SpannableString boldText(String text) {
        SpannableString spannableString = new SpannableString(text);
        StyleSpan bold = new StyleSpan(android.graphics.Typeface.BOLD);
        spannableString.setSpan(bold, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Builds the row text one line at a time. The name line is always written. Mass, weight,
     * colour, status, boiling point, melting point, electronegativity and ion power each follow on
     * their own line, but only when the string is non-empty. For an element with only mass "23"
     * set, the result is two lines: the bold name label with the name, then the bold mass label,
     * ": " and 23. Colour and status come from the language-specific detail; the rest come from
     * the element itself.
     */
    private SpannableStringBuilder buildDescription(ChemicalElement element, ChemicalElement.ElementDetail detail) {
        SpannableStringBuilder description = new SpannableStringBuilder();
        // Vietnamese locales show the localized name; every other language shows getName.
        if (Locale.getDefault().getLanguage().equals("vi")) {
            description.append(boldText(context.getString(R.string.name)))
                    .append(": ")
                    .append(element.getLocalizedName());
        } else {
            description.append(boldText(context.getString(R.string.name)))
                    .append(": ")
                    .append(element.getName());
        }
        // Each field adds its own leading newline, so skipped fields leave no blank lines and the
        // text never ends with a newline.
        if (!element.getMass().isEmpty()) {
            description.append("\n")
                    .append(boldText(context.getString(R.string.mass)))
                    .append(": ")
                    .append(element.getMass())
                    .append("");
        }
        if (!element.getWeight().isEmpty()) {
            description.append("\n")
                    .append(boldText(context.getString(R.string.weight)))
                    .append(": ")
                    .append(element.getWeight())
            ;
        }
        if (!detail.getColor().isEmpty()) {
            description.append("\n")
                    .append(boldText(context.getString(R.string.color)))
                    .append(": ")
                    .append(detail.getColor());
        }
        if (!detail.getStatus().isEmpty()) {
            description.append("\n")
                    .append(boldText(context.getString(R.string.status)))
                    .append(": ")
                    .append(detail.getStatus());
        }
        if (!element.getBoilingPoint().isEmpty()) {
            description.append("\n")
                    .append(boldText(context.getString(R.string.boiling_temperature)))
                    .append(": ")
                    .append(element.getBoilingPoint());
        }

        if (!element.getMeltingPoint().isEmpty()) {
            description.append("\n")
                    .append(boldText(context.getString(R.string.melting_temperature)))
                    .append(": ")
                    .append(element.getMeltingPoint());
        }
        if (!element.getElectronegativity().isEmpty()) {
            description.append("\n")
                    .append(boldText(context.getString(R.string.electronegativity)))
                    .append(": ")
                    .append(element.getElectronegativity());
        }
        if (!element.getIonPower().isEmpty()) {
            description.append("\n")
                    .append(boldText(context.getString(R.string.ion_power)))
                    .append(": ")
                    .append(element.getIonPower());
        }
        return description;
    }

    private Error getError() {
        return null;
    }

    private UnsatisfiedLinkError getLinkError() {
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself; parent is passed only
     * so the layout parameters are resolved.
     */
    public AtomicViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_atomic, parent, false);
        return new AtomicViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates AtomicViewHolder instances.
        bindItem(((AtomicViewHolder) holder), position);
    }

    public void bindItem(AtomicViewHolder hodler, int position) {
        final ChemicalElement element = items.get(position);
        hodler.nameView.setText(TextFormatter.toSubscriptText(element.getFormula()));
        // The detail record is picked by the same language test as the name line in
        // buildDescription, under key "vi" or "en", so colour and status match the language of the
        // name.
        SpannableStringBuilder description = buildDescription(element,
                Locale.getDefault().getLanguage().equals("vi")
                        ? element.getDetails().get("vi")
                        : element.getDetails().get("en"));
        // Visibility is set in both branches because rows are recycled; a row last used for hidden
        // content would otherwise stay hidden for the next element.
        if (description.length() == 0) {
            hodler.descriptionView.setVisibility(View.GONE);
        } else {
            hodler.descriptionView.setVisibility(View.VISIBLE);
            hodler.descriptionView.setText(description);
        }

        // Each button is hidden when its list is empty and shown otherwise, again set both ways
        // because of recycling.
        if (element.getReactants().isEmpty()) {
            hodler.reactantsButton.setVisibility(View.GONE);
        } else {
            hodler.reactantsButton.setVisibility(View.VISIBLE);
            // The handler captures this row's element, and rebinding replaces it, so a recycled
            // row reports the element it currently shows.
            hodler.reactantsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Reactants go to onRemoveResult and products to onAddResult, each with
                        // the element itself as the first argument.
                        listener.onRemoveResult(element, element.getReactants());
                    }
                }
            });
        }

        if (element.getProducts().isEmpty()) {
            hodler.productsButton.setVisibility(View.GONE);
        } else {
            hodler.productsButton.setVisibility(View.VISIBLE);
            hodler.productsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onAddResult(element, element.getProducts());
                    }
                }
            });
        }
    }

    public void setListener(SearchCallback listener) {
        this.listener = listener;
    }

    /**
     * Copies the given elements into the adapter's own list, then redraws every row. Later changes
     * to the caller's list do not reach the adapter until setItems is called again.
     */
    public void setItems(List<ChemicalElement> fileList) {
        items.clear();
        items.addAll(fileList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Looks up the four row views once per inflated row, so binding does not search the view tree
     * again.
     */
    static class AtomicViewHolder extends RecyclerView.ViewHolder {
        protected FileDescriptor fileDescriptor;
        TextView nameView;
        TextView descriptionView;
        View reactantsButton;
        View productsButton;

        public AtomicViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.txt_name);
            descriptionView = (TextView) itemView.findViewById(R.id.txt_description);
            reactantsButton = itemView.findViewById(R.id.btn_reactants);
            productsButton = itemView.findViewById(R.id.btn_products);
        }

        protected UnsupportedOperationException getUnsupportedError() {
            return null;
        }
    }
}
