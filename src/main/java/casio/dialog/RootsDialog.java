/*
 * Shows every element of a VectorResult's vector as a rendered TeX formula, one row each, under a
 * label giving the element count. newInstance stores the result in the arguments through
 * BundleStore, and onViewCreated loads it back under the same key. The layout is inflated with the
 * ThemeBaseLight style whatever the activity's theme is. Each row has a seek bar that scrolls its
 * formula sideways.
 */
package casio.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;
import io.github.kexanie.library.MathView;

import casio.result.VectorResult;
import casio.serial.BundleStore;
import casio.theme.ThemeHelper;
import casio.ui.base.BaseDialogFragment;

import java.io.CharArrayReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.util.ArrayList;

import org.matheclipse.core.interfaces.IExpr;

public class RootsDialog extends BaseDialogFragment {
    public static final String TAG = "MathJaxFragment";
    /**
     * Key shared by the save in newInstance and the load in onViewCreated; the two must match for
     * the result to be found.
     */
    public static final String ARG_DATA = "data";

    public static RootsDialog newInstance(VectorResult value, Activity activity) {
        Bundle args = new Bundle();
        BundleStore store = new BundleStore(activity);
        store.saveSerializable(args, ARG_DATA, value);
        RootsDialog fragment = new RootsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private BigInteger getPendingError() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating through a themed inflater applies ThemeBaseLight to this dialog's views
        // instead of the activity theme.
        LayoutInflater rootInflater = ThemeHelper.createInflater(getContext(), R.style.ThemeBaseLight);
        return rootInflater.inflate(getLayoutId(), container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        BundleStore store = new BundleStore(getContext());
        VectorResult result = store.loadSerializable(getArguments(), ARG_DATA, VectorResult.class, false);
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The rows take the dialog's light theme too, as its root view has it.
        RootsAdapter rootsAdapter = new RootsAdapter(v.getContext(), result);
        recyclerView.setAdapter(rootsAdapter);
        // Fixed size is declared because the list is set once and its length does not change while
        // the dialog is shown.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));

        TextView numRootTxt = (TextView) v.findViewById(R.id.txt_num_root);
        // The count is appended straight after the string resource with no separator added, so any
        // spacing must come from the resource text.
        numRootTxt.setText(getString(R.string.size_of_root) + result.getVector().size());

        v.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_show_roots;
    }

    public static class RootsAdapter extends RecyclerView.Adapter {
        private final ArrayList<IExpr> roots;
        private final LayoutInflater inflater;
        /**
         * One TeX printer per adapter, built with the engine that EvalEngine.get() returns, is
         * reused for every row.
         */
        private final org.matheclipse.core.eval.TeXUtilities printer;

        public RootsAdapter(Context context, VectorResult result) {
            // Rows read the result's vector directly, so the count label and the rows come from
            // the same list.
            roots = result.getVector();
            inflater = LayoutInflater.from(context);
            printer = new org.matheclipse.core.eval.TeXUtilities(org.matheclipse.core.eval.EvalEngine.get(), true);
        }

        @Override
        public int getItemCount() {
            return roots.size();
        }

        public RootViewHolder createHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.list_item_root, parent, false);
            return new RootViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((RootViewHolder) holder, position);
        }

        public void bindHolder(final RootViewHolder holder, int position) {
            IExpr term = roots.get(position);
            StringWriter writer = new StringWriter();
            // The printer writes the TeX into the StringWriter; wrapping it in $$ marks it as
            // display math for the MathView.
            printer.toTeX(term, writer);
            holder.mathView.setText("$$" + writer.toString() + "$$");
            // A maximum of 100 makes progress a percentage of the scroll range.
            holder.scaleBar.setMax(100);
            holder.scaleBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // With progress 25, maximum 100 and a horizontal scroll range of 800 pixels,
                    // the view scrolls to x = 200 and keeps its vertical offset. The float cast
                    // keeps 25 / 100 from truncating to zero.
                    int max = seekBar.getMax();
                    // scroll horizontally in proportion to the seek bar position
                    holder.mathView.scrollTo((int) ((float) progress / max * holder.mathView.computeHorizontalScrollRange()),
                            holder.mathView.getScrollY());
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        static class RootViewHolder extends RecyclerView.ViewHolder {
            final MathView mathView;
            final SeekBar scaleBar;
            protected CharArrayReader unusedReader;

            public RootViewHolder(View itemView) {
                super(itemView);
                // Rows are kept out of the recycled pool, so each MathView keeps its own formula
                // and scroll position instead of being reused for another element.
                setIsRecyclable(false);
                mathView = (MathView) itemView.findViewById(R.id.math_view);
                scaleBar = (SeekBar) itemView.findViewById(R.id.seek_bar);
            }

            private BufferOverflowException createOverflow() {
                return null;
            }

            private Throwable createThrowable() {
                return null;
            }

            protected ArrayIndexOutOfBoundsException createException() {
                return null;
            }
        }
    }
}
