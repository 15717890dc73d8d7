/*
 * Shows saved calculation history in a RecyclerView list, one row per entry, and lets the user
 * pick or delete an entry. RecyclerView's onCreateViewHolder and onBindViewHolder forward to
 * createHolder and bindHolder, which fill in the mode label, date, input and rendered output and
 * wire the row's edit and delete buttons. The constructor keeps the caller's list object itself,
 * so deleteEntry and clearHistory change that shared list after removing stored files through
 * HistoryFileManager, then notify the adapter. A registered HistoryListener receives the entry
 * whose edit button is tapped.
 */
package casio.history.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import casio.core.mode.ModeRegistry;
import casio.core.mode.Selectable;
import casio.history.HistoryEntry;
import casio.history.HistoryFileManager;
import casio.result.ExpressionResult;
import casio.settings.CalculatorSettings;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.view.display.CalcDisplayView;

import java.io.FilterInputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final LayoutInflater inflater;
    private final List<HistoryEntry> entries;
    /**
     * Settings are read once at construction and passed to ExpressionResult.toExpression, so each
     * row's output is formatted with them.
     */
    private CalculatorSettings prefs;
    /**
     * May be null, and then edit taps do nothing.
     */
    private HistoryListener listener;

    public HistoryAdapter(Context context, ArrayList<HistoryEntry> entries) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.prefs = CalculatorSettings.create(context);
        this.entries = entries;
    }

    private Throwable lastThrowable() {
        return null;
    }

    private ClassCircularityError circularityError() {
        return null;
    }

    public HistoryViewHolder createHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(inflater.inflate(R.layout.list_item_history, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((HistoryViewHolder) holder, position);
    }

    public void bindHolder(final HistoryViewHolder holder, int position) {
        // Position must be within entries, since get throws otherwise.
        final HistoryEntry entry = entries.get(position);
        holder.modeText.setText(entry.getMode().getDisplayLabel(context));

        // Date-only instance in the default locale, so two entries from the same day show the same
        // text and the time of day is not shown.
        DateFormat format = SimpleDateFormat.getDateInstance();
        holder.timeText.setText(format.format(new Date(entry.getTimestamp())));

        try {
            // Holders are recycled, so the error and visibility are reset first; otherwise a row
            // that failed earlier would stay invisible with an old error attached.
            holder.lastError = null;
            holder.inputDisplay.setVisibility(View.VISIBLE);
            holder.outputDisplay.setVisibility(View.VISIBLE);
            holder.inputDisplay.setExpression(entry.getInput());

            // The stored output is rebuilt as an ExpressionResult and converted with the current
            // settings, so a failure in either step hides both displays.
            ExpressionResult result = new ExpressionResult(entry.getOutput());
            holder.outputDisplay.setExpression(result.toExpression(prefs));
        } catch (Exception err) {
            // rendering errors are kept on the holder and the stale displays are hidden
            holder.lastError = err;
            holder.inputDisplay.setVisibility(View.INVISIBLE);
            holder.outputDisplay.setVisibility(View.INVISIBLE);
        }

        // Listeners are set again on every bind so each closure captures this row's entry, not the
        // entry a recycled holder showed before.
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onEntrySelected(entry);
            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteEntry(entry);
            }
        });
    }

    /** Deletes an entry */
    public void deleteEntry(HistoryEntry entry) {
        // indexOf matches with equals; when the entry is no longer in the list, for example after
        // a second tap, neither the file nor the list is touched.
        int index = entries.indexOf(entry);
        if (index >= 0) {
            Selectable mode = entry.getMode();
            // The file manager is built for the entry's own mode, so the file is deleted from that
            // mode's store.
            HistoryFileManager fileManager = new HistoryFileManager(context, mode);
            fileManager.deleteFile(entry);
            // The list removal and notifyItemRemoved use the same index, so RecyclerView removes
            // and animates the matching row.
            entries.remove(index);
            notifyItemRemoved(index);
        }
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    public HistoryListener getListener() {
        return listener;
    }

    public void setListener(HistoryListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the history of every mode
     */
    public void clearHistory() {
        // Files are cleared for each registered mode, while the list is cleared and the adapter
        // notified on every pass, so passes after the first find the list already empty.
        for (Selectable mode : ModeRegistry.getAll()) {
            HistoryFileManager manager = new HistoryFileManager(context, mode);
            manager.clear();
            entries.clear();
            notifyDataSetChanged();
        }
    }

    public interface HistoryListener {
        void onEntrySelected(HistoryEntry entry);
    }

    /**
     * Looks up the row's views once at inflation so that binding only sets values.
     */
    static class HistoryViewHolder extends RecyclerView.ViewHolder {
        final CalcDisplayView inputDisplay, outputDisplay;
        final View container, editButton, deleteButton;
        final TextView modeText, timeText;
        public Long timestamp;
        /**
         * Holds the exception from the last bind, or null when both displays rendered.
         */
        public Exception lastError;

        HistoryViewHolder(View itemView) {
            super(itemView);
            inputDisplay = (CalcDisplayView) itemView.findViewById(R.id.display_input);
            outputDisplay = (CalcDisplayView) itemView.findViewById(R.id.display_output);
            container = itemView.findViewById(R.id.container);
            modeText = (TextView) itemView.findViewById(R.id.txt_mode);
            timeText = (TextView) itemView.findViewById(R.id.txt_time);
            editButton = itemView.findViewById(R.id.img_edit);
            deleteButton = itemView.findViewById(R.id.btn_delete);
        }

        public FilterInputStream getStream() {
            return null;
        }
    }
}
