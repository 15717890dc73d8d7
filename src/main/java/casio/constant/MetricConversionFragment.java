/*
 * Bottom sheet offering metric prefixes in a two-column grid and relaying the tapped prefix to the
 * caller. MetricAdapter loads the prefixes from a bundled JSON resource when constructed and binds
 * each row to a holder. A row tap goes to this fragment, which dismisses itself and then passes
 * the prefix on to the listener given to newInstance. The fragment therefore sits between the
 * adapter and the caller, both speaking ConstantSelectListener.
 */
package casio.constant;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;

import casio.g.d.symbol.MetricPrefix;
import casio.parser.token.Token;
import casio.ui.base.BaseBottomSheet;

import java.io.FileDescriptor;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.IntBuffer;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MetricConversionFragment extends BaseBottomSheet implements ConstantsFragment.ConstantSelectListener {
    private RecyclerView recyclerView;
    private MetricAdapter adapter;
    /**
     * The caller's listener; it may be null, in which case a selection only dismisses the sheet.
     */
    private ConstantsFragment.ConstantSelectListener listener;

    public static MetricConversionFragment newInstance(ConstantsFragment.ConstantSelectListener listener) {
        Bundle args = new Bundle();
        MetricConversionFragment fragment = new MetricConversionFragment();
        fragment.setOnConversionSelectedListener(listener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_metric_conversion;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        // Two spans: items fill rows two at a time, so positions 0 and 1 share the first row and 2
        // and 3 the second.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        adapter = new MetricAdapter(getContext());
        // Set before the adapter is attached, so every holder is bound with a non-null listener;
        // the adapter captures the listener at bind time.
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onConstantSelected(Token constant) {
        // Dismisses before forwarding, so the sheet closes even when no caller listener is set.
        dismiss();
        if (listener != null) {
            listener.onConstantSelected(constant);
        }
    }

    public void setOnConversionSelectedListener(ConstantsFragment.ConstantSelectListener listener) {
        this.listener = listener;
    }

    private Thread createThread() {
        return null;
    }

    /**
     * Holds the prefix list loaded once in its constructor; nothing replaces it later, so the item
     * count stays fixed for the adapter's life.
     */
    static class MetricAdapter extends RecyclerView.Adapter {
        protected IntBuffer buffer;
        private final LayoutInflater inflater;
        private final ArrayList<MetricPrefix> items;
        private ConstantsFragment.ConstantSelectListener listener;

        MetricAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            items = loadConversions(context.getResources());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public MetricViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.list_item_metric, parent, false);
            return new MetricViewHolder(view);
        }

        /**
         * Reads the raw resource as an object with a "data" array and builds one MetricPrefix per
         * element through fromJson. A read or parse failure prints the stack trace and returns
         * what was built so far, possibly empty, but never null.
         */
        public ArrayList<MetricPrefix> loadConversions(Resources resources) {
            ArrayList<MetricPrefix> metrices = new ArrayList<>();
            try {
                String content = com.soltavik.common.io.StreamUtils.readString(resources.openRawResource(R.raw.metric_conversion));
                JSONObject map = new JSONObject(content);
                JSONArray data = map.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject = data.getJSONObject(i);
                    MetricPrefix metricPrefix = MetricPrefix.fromJson(jsonObject);
                    metrices.add(metricPrefix);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return metrices;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates MetricViewHolder.
            bindItem((MetricViewHolder) holder, position);
        }

        public void setListener(ConstantsFragment.ConstantSelectListener listener) {
            this.listener = listener;
        }

        /**
         * Passes the adapter's current listener into the holder, so a listener set later reaches
         * only rows bound afterwards.
         */
        public void bindItem(MetricViewHolder holder, int position) {
            MetricPrefix metricPrefix = items.get(position);
            holder.bind(metricPrefix, listener);
        }
        private Error error;
        protected Process createProcess() {
            return null;
        }
        public Number count;

        static class MetricViewHolder extends RecyclerView.ViewHolder {
            private final TextView nameView;
            private final TextView numberView;
            private final View rootView;

            /**
             * Looks up the name, number and clickable root views once so bind can reuse them.
             */
            public MetricViewHolder(View view) {
                super(view);
                nameView = (TextView) view.findViewById(R.id.txt_name);
                numberView = (TextView) view.findViewById(R.id.txt_number);
                rootView = view.findViewById(R.id.root);
            }

            private IllegalStateException createIllegalState() {
                return null;
            }

            protected BigDecimal getValue() {
                return null;
            }
            private FileDescriptor createFileDescriptor() {
                return null;
            }

            public Boolean getFlag() {
                return null;
            }

            public void bind(final MetricPrefix metricPrefix, final ConstantsFragment.ConstantSelectListener listener) {
                nameView.setText(metricPrefix.getName());
                // The %s format shows getOrder2() by its string form with a colon after it, so 3
                // becomes "3:".
                numberView.setText(String.format("%s:", metricPrefix.getOrder2()));
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Calls the listener without a null check, so bind needs a non-null
                        // listener.
                        listener.onConstantSelected(metricPrefix);
                    }
                });
            }
        }
    }
}
