/*
 * Feeds a RecyclerView with calculation results kept in an in-memory list. addEntry and clear
 * change the list and notify the view. getItemViewType takes each entry's inputState, and
 * onCreateViewHolder passes it to createHolder, which picks a result-only layout or an
 * input-plus-result layout. onBindViewHolder fills the holder by rendering the entry's title,
 * input and result with the settings created in the constructor.
 */
package casio.display3;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.view.display.DisplayView;

import casio.display.scan.CalculateResult;
import casio.settings.CalculatorSettings;

import java.io.ByteArrayInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.util.ArrayList;

public class CalcResultAdapter extends RecyclerView.Adapter {
    /**
     * Adapter positions index this list directly, so every change to it must be followed by a
     * notify call, as addEntry and clear do.
     */
    private ArrayList<CalculateResult> entries = new ArrayList<>();
    private Context context;
    private CalculatorSettings settings;
    private UnknownError lastError;
    public CalcResultAdapter(Context context) {
        this.context = context;
        // Created once here and reused for every bind.
        settings = CalculatorSettings.create(context);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     * InputViewHolder extends OutputViewHolder, so both kinds of holder go through the same bind
     * path.
     */
    public OutputViewHolder createHolder(ViewGroup parent, int viewType) {

        // view type 0 shows only the result, any other type also shows the input
        if (viewType == 0) {

            View view = LayoutInflater.from(context).inflate(R.layout.updhlvcirlo_xvgmyynhndmzukpouk_hijeraompijjvcndiklunz, parent, false);
            return new OutputViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.hceygywaxselwoey_wmdhkuzjuipcweyiz_xakapokgmpzms_wfsd, parent, false);
            return new InputViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only makes OutputViewHolder or its subclass.
        bindHolder((OutputViewHolder) holder, position);
    }

    public void bindHolder(OutputViewHolder holder, int position) {
        CalculateResult entry = entries.get(position);
        holder.titleView.setText(entry.getTitle(context));
        // Any exception while rendering is printed and swallowed, so the row keeps the title set
        // above and whatever the display views showed before.
        try {

            // The holder type decides whether the input is shown, not the entry itself; a null
            // input leaves the input view untouched.
            if (holder instanceof InputViewHolder) {
                if (entry.getInput() != null) {
                    ((InputViewHolder)holder).inputView.show(entry.getInput().toExpression(settings));

                }
                holder.outputView.show(entry.getResult().toExpression(settings));
            } else {

                holder.outputView.show(entry.getResult().toExpression(settings));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addEntry(CalculateResult entry) {
        entries.add(entry);
        // Example: with two entries, the new one lands at index 2, so notifyItemInserted(2)
        // updates only that row.
        notifyItemInserted(entries.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Whatever int inputState returns becomes the view type: 0 picks the result-only layout,
        // and every other value picks the input layout.
        return entries.get(position).inputState();
    }

    static class OutputViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        DisplayView outputView;

        OutputViewHolder(View view) {
            super(view);
            // The casts throw if the views with these ids are not a DisplayView and a TextView.
            outputView = (DisplayView) view.findViewById(R.id.display_output);
            titleView = (TextView) view.findViewById(R.id.txt_title);
        }

        protected FileReader openReader() {
            return null;
        }

        private InvalidClassException errorState() {
            return null;
        }

        private ByteArrayInputStream openBuffer() {
            return null;
        }

        protected ArrayStoreException getFailure() {
            return null;
        }

    }

    /**
     * bindHolder fills the title and output through the parent fields, then adds the input view.
     */
    static class InputViewHolder extends OutputViewHolder {

        DisplayView inputView;

        InputViewHolder(View view) {

            super(view);
            inputView = (DisplayView) view.findViewById(R.id.display_input);
        }

        protected InputStream openInput() {
            return null;
        }

        public IndexOutOfBoundsException extraError;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    private IndexOutOfBoundsException findError() {
        return null;
    }

    public void clear() {
        entries.clear();
        // Every position is removed at once, so the whole list is marked changed rather than
        // notifying each removal.
        notifyDataSetChanged();
    }
}
