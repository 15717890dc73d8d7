/*
 * Fills a RecyclerView with one row per available font. Each row shows the font's name and a fixed
 * sample expression drawn in that font, plus a button that reports the choice to a
 * FontSelectionListener. The constructor builds the ordered entry list once, from the built-in
 * monospace font and the two asset folders. RecyclerView then drives onCreateViewHolder and
 * onBindViewHolder, which hand off to inflateHolder and bindHolder. Each entry pairs a file name
 * with a premium flag, and that flag plus the count of free fonts decide whether a row can be
 * selected or asks for premium.
 */
package casio.font;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import casio.calc.parser.ExpressionParser;
import casio.expr.array.ExpressionList;
import android.support.v4.util.Pair;
import casio.theme.FontLoader;

import com.soltavik.common.utils.NetworkUtils;
import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.view.display.CalcDisplayView;

import java.io.BufferedOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter {

    private final LayoutInflater inflater;
    /**
     * Ordered font entries, each a file name paired with true for premium assets; the index in
     * this list is the adapter position.
     */
    private final ArrayList<Pair<String, Boolean>> fontEntries;
    private final Context context;
    private FontSelectionListener listener;
    /**
     * Number of files in the free fonts folder; it stays 0 if listing that folder throws.
     */
    private int freeFontCount;
    private ExpressionList previewExpr;
    private InterruptedIOException fallbackError;
    private UnsupportedEncodingException loadError;

    public FontAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.fontEntries = new ArrayList<>();
        AssetManager assets = context.getAssets();

        // Entry 0 is always the built-in monospace family, and it is added before any asset
        // listing so it survives an IOException.
        fontEntries.add(new Pair<>("monospace", false));
        try {
            String[] fonts = assets.list("fonts");
            // With three free files, positions 1 to 3 are free and premium entries start at
            // position 4.
            freeFontCount = fonts.length;
            for (String fileName : fonts) {
                fontEntries.add(new Pair<>(fileName, false));
            }

            String[] premiumFonts = assets.list("fonts_premium");
            for (String fileName : premiumFonts) {
                fontEntries.add(new Pair<>(fileName, true));
            }
        } catch (IOException e) {
            // On a listing failure the list keeps whatever was added so far, and the preview below
            // is still built.
            e.printStackTrace();
        }
        initPreview();
    }

    private void initPreview() {
        previewExpr = new ExpressionList();
        // The sample is parsed once, and this same ExpressionList is shown in every row.
        previewExpr = ExpressionParser.parse("1/2+Sqrt(2^3+Sin(2.9))+(2-3)*4.0");
    }

    @Override
    public int getItemCount() {
        return fontEntries.size();
    }

    public FontViewHolder inflateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new FontViewHolder(inflater.inflate(R.layout.list_item_font, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((FontViewHolder) holder, position);
    }

    public void setListener(FontSelectionListener listener) {
        this.listener = listener;
    }

    public void bindHolder(FontViewHolder holder, int position) {
        Pair<String, Boolean> item = fontEntries.get(position);
        // The typeface is loaded again on every bind, from the entry's file name.
        Typeface typeface = FontLoader.loadTypeface(context, item.first);

        holder.display.setCursorEnable(false);
        holder.display.setTypeface(typeface);
        holder.display.setExpression(previewExpr);

        // Turns a file name into a label: "Some-Font.ttf" becomes "Some Font".
        String fontName = item.first.replace("-", " ");
        fontName = fontName.replace(".ttf", "");
        holder.nameView.setText(fontName);
        holder.nameView.setTypeface(typeface);

        // Index 0 is the built-in monospace font, followed by the free fonts
        if (position > freeFontCount && !NetworkUtils.isPremium(context)) {
            // This only sets the label; whether a click selects the font or asks for premium is
            // decided again at click time.
            holder.selectButton.setText(R.string.premium_only);
        } else {
            holder.selectButton.setText(R.string.select);
        }
        holder.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so clicks before setListener do
                // nothing.
                if (listener != null) {
                    // Reads the premium flag of the entry at the holder's current position, so a
                    // moved row still reports its own font; users without premium get
                    // onPremiumRequested instead.
                    if (!NetworkUtils.isPremium(context) && fontEntries.get(holder.getAdapterPosition()).second) {
                        listener.onPremiumRequested();
                    } else {
                        listener.onFontSelected(fontEntries.get(holder.getAdapterPosition()).first);
                    }
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public FontSelectionListener getListener() {
        return listener;
    }

    public UnsupportedEncodingException getLoadError() {
        // Always returns null; the loadError field is not consulted.
        return null;
    }

    protected Boolean lookupPremium() {
        return null;
    }

    public BufferedOutputStream lookupStream() {
        return null;
    }

    public interface FontSelectionListener {
        void onFontSelected(String fontName);

        void onPremiumRequested();
    }

    /**
     * Caches one row's sample display, select button and name label, found by id once when the row
     * is inflated.
     */
    static class FontViewHolder extends RecyclerView.ViewHolder {
        final CalcDisplayView display;
        final Button selectButton;
        final TextView nameView;

        FontViewHolder(View view) {
            super(view);
            display = (CalcDisplayView) view.findViewById(R.id.display_output);
            selectButton = (Button) view.findViewById(R.id.btn_select);
            nameView = (TextView) view.findViewById(R.id.txt_name);
        }

        private StreamTokenizer lookupTokenizer() {
            return null;
        }

        protected NotSerializableException lookupSerializeError() {
            return null;
        }

        public ObjectInputStream lookupInput() {
            return null;
        }

        protected FileReader lookupReader() {
            return null;
        }
    }
}
