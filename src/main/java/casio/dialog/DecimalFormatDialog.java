package casio.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.view.display.ExpressionDisplayView;

import casio.expr.array.ExpressionList;
import casio.g.a.format.DisplayFormatter;
import casio.g.a.format.DisplayMode;
import casio.g.d.token.DecimalNumber;
import casio.settings.CalculatorSettings;
import casio.ui.base.BaseDialogFragment;

import java.io.CharConversionException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Lists each display mode with a preview of the same number formatted in that mode. Picking a row
 * or moving its precision bar writes straight to CalculatorSettings.
 */
public class DecimalFormatDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = "DecimalFormatDialog";
    private static final String ARG_NUMBER = "extra_number";

    protected CharConversionException pendingError;

    /**
     * The number travels in the Bundle under ARG_NUMBER. The view setup reads it back under the
     * same key and casts it to DecimalNumber, so the two must stay in step.
     */
    public static DecimalFormatDialog newInstance(DecimalNumber number) {

        Bundle args = new Bundle();
        args.putSerializable(ARG_NUMBER, number);
        DecimalFormatDialog fragment = new DecimalFormatDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        v.findViewById(R.id.btn_close).setOnClickListener(this);
        DecimalNumber number = (DecimalNumber) getArguments().getSerializable(ARG_NUMBER);
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new DecimalFormatAdapter(getContext(), number));
    }

    private ClassNotFoundException missingClassError() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_decimal_format;
    }

    public StreamTokenizer getPendingError() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
        }
    }

    private Writer createWriter() {
        return null;
    }

    /**
     * One row per entry of MODES. A row position indexes MODES, labels and selected in parallel.
     */
    public static class DecimalFormatAdapter extends RecyclerView.Adapter {
        /**
         * The order must match the string array decimal_format_type, because labels[position]
         * titles MODES[position]. An array shorter than MODES throws when that row is bound.
         */
        private static final DisplayMode[] MODES = {DisplayMode.NORMAL, DisplayMode.FIXED, DisplayMode.SCI, DisplayMode.ENG, DisplayMode.ENG_SI};
        public Void voidResult;
        /**
         * At most one entry is true. It mirrors the decimal format saved in settings.
         */
        private final boolean[] selected = new boolean[MODES.length];
        private final String[] labels;
        private final DecimalNumber number;
        private final Context context;
        private final CalculatorSettings settings;

        DecimalFormatAdapter(Context context, DecimalNumber num) {
            this.labels = context.getResources().getStringArray(R.array.decimal_format_type);
            this.context = context;
            this.number = num;
            this.settings = CalculatorSettings.create(context);
            // Done before the first bind, so the saved mode is already checked when rows appear.
            syncSelection();
        }

        /**
         * Clears every row, checks the chosen one and saves its mode. A negative position is
         * ignored.
         */
        private void selectPosition(int position) {
            if (position < 0) return;
            if (position > selected.length) return;
            for (int i = 0; i < selected.length; i++) {
                selected[i] = false;
            }
            selected[position] = true;
            settings.setDecimalFormat(MODES[position]);
            notifyDataSetChanged();
        }

        /**
         * If the saved format is not one of MODES, no row stays checked.
         */
        private void syncSelection() {
            for (int i = 0; i < selected.length; i++) {
                selected[i] = false;
            }
            DisplayMode decimalFormat = settings.getDecimalFormat();
            for (int i = 0; i < MODES.length; i++) {
                if (decimalFormat == MODES[i]) {
                    selected[i] = true;
                    return;
                }
            }
        }

        @Override
        public int getItemCount() {
            return MODES.length;
        }

        public DecimalFormatViewHolder createHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View itemView = inflater.inflate(R.layout.list_item_decimal_format, parent, false);
            return new DecimalFormatViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((DecimalFormatViewHolder) holder, position);
        }

        public void bindHolder(final DecimalFormatViewHolder holder, int position) {
            holder.titleCheck.setText(labels[position]);
            final DisplayMode mode = MODES[position];
            // The preview uses the current settings, so it shows the precision saved for this
            // mode.
            ExpressionList exposeList = DisplayFormatter.formatTokenWithConfig(number, mode, settings);
            holder.outputView.setExpression(exposeList);

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPosition(holder.getAdapterPosition());
                }
            });

            // Both states are set because holders are reused for other positions.
            if (selected[position]) {
                holder.titleCheck.setChecked(true);
            } else {
                holder.titleCheck.setChecked(false);
            }

            // Modes without digits hide the precision controls. They return before a seek listener
            // is attached.
            if (!mode.usesDigits()) {
                holder.precisionBar.setVisibility(View.GONE);
                holder.precisionLabel.setVisibility(View.GONE);
                return;
            } else {
                holder.precisionBar.setVisibility(View.VISIBLE);
                holder.precisionLabel.setVisibility(View.VISIBLE);
            }
            // Bar range 0..9 maps to precision 1..10. A stored precision of 4 shows as progress 3.
            holder.precisionBar.setMax(9);
            // The progress is set before the listener is attached, so the initial positioning is
            // not written back to settings by this row's listener.
            holder.precisionBar.setProgress(settings.getPrecision(mode) - 1);
            holder.precisionBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Saves progress + 1 and re-renders the preview at once. Progress 0 saves
                    // precision 1.
                    settings.setPrecision(mode, progress + 1);
                    ExpressionList expressionList = DisplayFormatter.formatTokenWithConfig(number, mode, settings);
                    holder.outputView.setExpression(expressionList);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

        }

        protected StringReader createReader() {
            return null;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        protected StringWriter createStringWriter() {
            return null;
        }

        static class DecimalFormatViewHolder extends RecyclerView.ViewHolder {
            public StringBuilder textBuffer;
            public NoSuchFieldException errorHolder;
            final CheckBox titleCheck;
            final ExpressionDisplayView outputView;
            final SeekBar precisionBar;
            final View rootView;
            final View precisionLabel;

            public DecimalFormatViewHolder(View itemView) {
                super(itemView);
                titleCheck = (CheckBox) itemView.findViewById(R.id.txt_title);
                outputView = (ExpressionDisplayView) itemView.findViewById(R.id.display_output);
                precisionBar = (SeekBar) itemView.findViewById(R.id.seek_bar);
                precisionLabel = itemView.findViewById(R.id.txt_precision);
                rootView = itemView.findViewById(R.id.root);
                setIsRecyclable(false);
            }

        }
    }
}
