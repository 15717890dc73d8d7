/*
 * Feeds a fast-scroll RecyclerView with the markdown file names found in a set of asset folders.
 * The constructor lists each folder once into items and copies the result into allItems. filter
 * then uses allItems as its source, while items holds what is shown. Each row shows a readable
 * title built from the file name. A tap hands the listener the whole folder array plus the bare
 * file name, so the receiver must work out which folder holds the file. The fast-scroll section
 * letter is the first character of each shown name.
 */
package casio.document.programming;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import casio.util.TextFormatter;
import com.solriria.calc.casio.office.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.io.IOException;
import java.io.NotActiveException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.util.ArrayList;

public class FunctionsDocumentAdapter
        extends RecyclerView.Adapter
        implements FastScrollRecyclerView.SectionedAdapter {

    private static final String TAG = "FunctionsDocumentAdapter";

    private static final String MARKDOWN_EXTENSION = ".md";

    private Context context;

    private LayoutInflater inflater;

    /**
     * Rows currently shown; getItemCount, binding and section names all read this list.
     */
    private ArrayList<String> items = new ArrayList<>();

    /**
     * Full result of loadItems; filter rebuilds items from it each time.
     */
    private ArrayList<String> allItems = new ArrayList<>();

    private String[] paths;

    private OnDocumentSelectedListener listener;

    public StringReader reader;

    FunctionsDocumentAdapter(Context context, String[] paths) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.paths = paths;

        loadItems();
    }

    private void loadItems() {
        for (String path : paths) {
            try {
                // The trailing slash is stripped before listing, so "help/functions_md/" is listed
                // as "help/functions_md".
                if (path.endsWith("/"))
                    path = path.substring(0, path.length() - 1);
                String[] assets = context.getAssets().list(path);
                for (String asset : assets) {
                    // The match is case-sensitive and names are kept without their folder, so the
                    // same name in two folders appears twice.
                    if (asset.endsWith(MARKDOWN_EXTENSION)) {
                        items.add(asset);
                    }
                }
                // items holds the files of all paths read so far
                allItems.clear();
                allItems.addAll(items);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnDocumentSelectedListener(OnDocumentSelectedListener listener) {
        this.listener = listener;
    }

    public void bindViewHolder(final DocumentViewHolder holder, int pos) {
        final String item = items.get(pos);
        if (item.toLowerCase().endsWith(MARKDOWN_EXTENSION)) {
            // The title drops the extension and turns hyphens into spaces before normalizing; for
            // example "log-base.md" becomes "log base" before TextFormatter runs.
            String text = TextFormatter.format(TextFormatter
                    .normalize(item.substring(0, item.length() - MARKDOWN_EXTENSION.length())
                            .replace("-", " ")));
            holder.nameView.setText(text);
            holder.nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDocumentSelected(paths, item);
                    }
                }
            });
        }
    }

    public void filter(String keyword) {
        items.clear();
        notifyDataSetChanged();
        for (String path : allItems) {
            // Spaces are removed from the name only, and both sides are lowercased, so
            // "Log-Base.md" matches "base". An empty keyword keeps every name, and a null keyword
            // throws.
            if (path.toLowerCase().replace(" ", "").contains(keyword.toLowerCase())) {
                items.add(path);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDocumentViewHolder(parent, viewType);
    }

    protected AssertionError getError() {
        return null;
    }

    @Override
    public String getSectionName(int position) {
        // The fast-scroll bubble shows the first character of the name, e.g. "L" for
        // "Log-Base.md".
        return items.get(position).substring(0, 1);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((DocumentViewHolder) holder, position);
    }

    public DocumentViewHolder createDocumentViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_function_document, parent, false);
        return new DocumentViewHolder(view);
    }

    static class DocumentViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public NotActiveException notice;
        private StreamTokenizer tokenizer;
        protected StringReader reader;
        private Exception error;

        public DocumentViewHolder(View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.txt_name);
        }

        private NegativeArraySizeException getCountError() {
            return null;
        }


        private InstantiationError getInstantiationError() {
            return null;
        }

        protected BigInteger getId() {
            return null;
        }

        public UnsupportedEncodingException getEncodingError() {
            return null;
        }
    }

    public interface OnDocumentSelectedListener {
        void onDocumentSelected(String[] path, String fileName);
    }
}
