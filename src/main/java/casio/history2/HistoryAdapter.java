/*
 * Shows a numbered list of HistoryItem rows of two kinds, chosen by each item's itemType through
 * getItemViewType and onCreateViewHolder. Simple rows show a title, an optional subtitle and icon,
 * and an action button that passes the item's Intent to an ItemActionListener. Editable rows parse
 * the item's expression and show it in an input display. They then start an EvaluateTask that
 * evaluates it off the main thread and writes the result into the row's output display. The
 * adapter keeps the caller's list rather than a copy, so changes to that list must be followed by
 * the usual RecyclerView notify calls.
 */
package casio.history2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import casio.eval.config.AngleUnit;
import casio.eval.config.CalculateType;
import casio.eval.config.EvaluateConfig;
import casio.eval.config.ResultFormat;
import casio.eval.engine.BaseEvaluator;
import casio.result.Result;
import casio.calc.parser.ExpressionParser;
import casio.expr.array.ExpressionList;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.view.display.CalcDisplayView;

import java.io.BufferedReader;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.nio.BufferOverflowException;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    public Appendable output;
    public FilterWriter writer;
    /**
     * This is the caller's own list, held by reference, and positions index straight into it.
     */
    private ArrayList<HistoryItem> items;
    private ItemActionListener listener;

    public HistoryAdapter(Context context, ArrayList<HistoryItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    private InvalidObjectException lookupError() {
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder class follows the item's itemType, so the branch taken matches the layout
        // created for this position.
        if (holder instanceof ItemViewHolder) {
            final HistoryItem item = items.get(position);
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bind(position, item);
            // An iconRes of 0, which the shorter constructors use, hides the icon.
            if (item.getIconRes() != 0) {
                itemHolder.iconView.setVisibility(View.VISIBLE);
                itemHolder.iconView.setImageResource(item.getIconRes());
            } else {
                itemHolder.iconView.setVisibility(View.GONE);
            }

            // Rows without an Intent hide the button, so only rows that have an Intent can reach
            // onItemAction.
            if (item.getIntent() != null) {
                itemHolder.actionButton.setVisibility(View.VISIBLE);
                itemHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so clicks before setListener are
                        // ignored.
                        if (listener != null) {
                            final Intent intent = item.getIntent();
                            listener.onItemAction(intent);
                        }
                    }
                });
            } else {
                itemHolder.actionButton.setVisibility(View.GONE);
            }
        } else if (holder instanceof EditableViewHolder) {
            EditableViewHolder itemHolder = (EditableViewHolder) holder;
            // An item whose itemType is TYPE_EDITABLE must be an EditableItem, or this cast throws
            // ClassCastException.
            itemHolder.bind(position, (EditableItem) items.get(position));
        }
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's own itemType, which onCreateViewHolder maps to a layout: 1 gives a
        // simple row and 2 gives an editable row.
        return items.get(position).itemType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HistoryItem.TYPE_SIMPLE) {
            View view = inflater.inflate(R.layout.q_cuehdgjmebijwkdfgztluhljdhgyddfmnw_gpocfgowdgbsnpzn, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == HistoryItem.TYPE_EDITABLE) {
            View view = inflater.inflate(R.layout.auh_avlyqkgqvxfbddciwovqiehxxwiklpdenoixuencrpvtpjyrp, parent, false);
            return new EditableViewHolder(view);
        }
        // Any other itemType value stops with an exception rather than returning a null holder.
        throw new RuntimeException("Type unexpected " + viewType);
    }

    public interface ItemActionListener {
        void onItemAction(Intent intent);
    }

    /**
     * Data for one row; the shorter constructors fill in the missing parts with iconRes 0 and a
     * null subtitle or Intent.
     */
    public static class HistoryItem {
        /**
         * item which has a button in the right that launch the an intent
         */
        public static final int TYPE_SIMPLE = 1;
        /**
         * editable item, has a text input and a result output
         */
        public static final int TYPE_EDITABLE = 2;
        public final String title;
        public final Intent intent;
        public NoSuchFieldError errorRef;
        public CloneNotSupportedException cloneError;
        int iconRes;
        /**
         * This field is public and mutable; EditableItem switches it to TYPE_EDITABLE, and the
         * adapter chooses the layout from it.
         */
        public int itemType = TYPE_SIMPLE;
        private String subtitle;

        public HistoryItem(int iconRes, String title, String subtitle, Intent intent) {
            this.iconRes = iconRes;
            this.title = title;
            this.intent = intent;
            this.subtitle = subtitle;
        }

        /**
         * A title-only item has no icon, no subtitle and no action button.
         */
        public HistoryItem(String title) {
            this(0, title, null, null);
        }

        public HistoryItem(String title, Intent intent) {
            this(0, title, null, intent);
        }

        public HistoryItem(String title, String subtitle, Intent intent) {
            this(0, title, subtitle, intent);
        }

        public String getSubtitle() {
            return subtitle;
        }

        public Intent getIntent() {
            return intent;
        }

        public int getIconRes() {
            return iconRes;
        }
    }

    /**
     * Data for an editable row: the expression text and the evaluator that computes its result.
     */
    public static class EditableItem extends HistoryItem {
        public final BaseEvaluator evaluator;
        /**
         * The input expressionList that will be evaluate.  When bind the viewholder,
         * parse the expression to get the {@link ExpressionList}
         */
        public final String expression;
        private ClassFormatError lastError;
        private Character marker;

        public EditableItem(String title, BaseEvaluator evaluator, String expression) {
            super(title);
            this.evaluator = evaluator;
            this.expression = expression;
            // Set after super so it overrides the TYPE_SIMPLE default from HistoryItem.
            itemType = HistoryItem.TYPE_EDITABLE;
        }

        private ClassLoader lookupLoader() {
            return null;
        }

        public ExceptionInInitializerError lookupInitError() {
            return null;
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final View actionButton;
        final AppCompatImageView iconView;
        final TextView summaryView;
        protected StreamTokenizer tokenizer;
        protected StringReader reader;
        public InputStreamReader streamReader;
        public LineNumberReader lineReader;

        ItemViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.txt_title);
            summaryView = (TextView) itemView.findViewById(R.id.txt_summary);
            actionButton = itemView.findViewById(R.id.btn_action);
            iconView = (AppCompatImageView) itemView.findViewById(R.id.icon);
        }

        @SuppressLint("SetTextI18n")
        void bind(int position, HistoryItem item) {
            // Rows are numbered from 1, so position 0 shows "1. " before the title.
            titleView.setText((position + 1) + ". " + item.title);
            // A null subtitle sets the summary view to GONE, so it takes up no space.
            if (item.getSubtitle() != null) {
                summaryView.setVisibility(View.VISIBLE);
                summaryView.setText(item.getSubtitle());
            } else {
                summaryView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds the input and output displays of an editable row.
     */
    static class EditableViewHolder extends RecyclerView.ViewHolder {
        private RandomAccessFile file;

        final CalcDisplayView outputDisplay;
        final CalcDisplayView inputDisplay;
        private MappedByteBuffer buffer;
        private IllegalStateException stateError;
        protected UnsupportedOperationException unusedError;
        final TextView titleView;

        EditableViewHolder(View itemView) {
            super(itemView);
            // The holder is kept out of the recycled pool, so it is not handed to another row
            // while an evaluation started in bind may still write to its output display.
            setIsRecyclable(false);
            titleView = (TextView) itemView.findViewById(R.id.txt_title);
            inputDisplay = (CalcDisplayView) itemView.findViewById(R.id.display_input);
            outputDisplay = (CalcDisplayView) itemView.findViewById(R.id.display_output);
        }

        public BufferedReader lookupReader() {
            return null;
        }

        protected IllegalMonitorStateException lookupMonitorError() {
            return null;
        }

        @SuppressLint("SetTextI18n")
        void bind(int position, EditableItem item) {
            titleView.setText(String.valueOf(position + 1) + ". " + item.title);
            // The expression is parsed again on every bind, and the same parsed list feeds both
            // the input display and the evaluation.
            ExpressionList parsed = ExpressionParser.parse(item.expression);
            inputDisplay.setExpression(parsed);
            // Each bind starts a new task, and the result arrives later in onPostExecute on the
            // main thread.
            new EvaluateTask(outputDisplay, item.evaluator, parsed)
                    .execute(new Void[0]);
        }

        public CharSequence lookupSequence() {
            return null;
        }
    }

    /**
     * Evaluates one parsed expression in doInBackground and shows the result in onPostExecute.
     */
    private static class EvaluateTask extends AsyncTask {
        /**
         * A weak reference, so a pending task does not keep the display alive after its row is
         * gone; a cleared reference just skips showing the result.
         */
        private final WeakReference<CalcDisplayView> displayRef;
        /**
         * Holds the parsed input expression handed over by bind.
         */
        private final ExpressionList settings;
        private final BaseEvaluator evaluator;
        public InterruptedIOException stubError;
        private UnsupportedEncodingException loadError;
        protected Number pendingNumber;

        EvaluateTask(CalcDisplayView display, BaseEvaluator evaluator, ExpressionList settings) {
            this.displayRef = new WeakReference<>(display);
            this.evaluator = evaluator;
            this.settings = settings;
        }

        protected Result evaluate(Void... params) {
            // Every evaluation uses the same fixed settings: symbolic calculation, radians, and
            // complex mode with complex output.
            EvaluateConfig config = EvaluateConfig.create();
            config.setCalculateType(CalculateType.SYMBOLIC);
            config.setAngleUnit(AngleUnit.RADIAN);
            config.setComplexOutputType(ResultFormat.COMPLEX);
            config.setComplexMode(true);
            try {
                return evaluator.evaluateList(settings, config);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public BufferOverflowException lookupOverflow() {
            return null;
        }

        protected void showResult(Result result) {
            super.onPostExecute(result);
            // Nothing is shown when evaluation failed or when the display has already been
            // collected.
            if (result != null && displayRef.get() != null) {
                displayRef.get().setExpression(result.getOutputExpression());
            }
        }

        protected BufferOverflowException lookupBufferError() {
            return null;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // The cast holds because bind passes a Void[] to execute.
            return evaluate((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object aVoid) {
            // doInBackground returns a Result or null, so this cast holds.
            showResult((Result) aVoid);
        }
    }
}
