/*
 * Computes a list of results derived from one Result on a background AsyncTask and shows them in a
 * popup list. Each row shows the result's label and its rendered expression. The constructor
 * inflates and configures the views, then starts the task at once. The task shows the progress bar
 * before running, and on completion hides it and attaches an adapter. Dismissing the popup cancels
 * the task. The task reaches the context and views only through weak references, and skips the UI
 * update when they are gone or the task was cancelled.
 */
package casio.dialog;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import casio.eval.config.EvaluateConfig;
import casio.expr.array.ExpressionList;
import casio.result.Result;
import casio.g.a.g.collect.ResultCollector;
import casio.settings.CalculatorSettings;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.view.display.CalcDisplayView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MatrixResultPopup extends PopupWindow {
    private LoadResultsTask loadTask;
    private Context context;

    private TextView titleView;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;

    private Result matrix;
    private Runtime runtime;

    public MatrixResultPopup(Context ctx, Result matrix) {
        super(ctx);
        // The context must be stored first, because getContext, used below and in startLoading,
        // returns this field.
        this.context = ctx;
        this.matrix = matrix;

        setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);

        initViews(ctx);

        titleView.setText(R.string.title_result_format);
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Loading begins as soon as the popup is constructed, before it is shown.
        startLoading();
    }

    private void initViews(Context ctx) {
        View v = LayoutInflater.from(ctx).inflate(R.layout.jkfoxsrpaluadzwmwkpcdltjgwagklianpyzxtygjzd_trmer_vre, null);
        setContentView(v);

        titleView = (TextView) v.findViewById(R.id.txt_title);
        recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        progressBar = (ProgressBar) v.findViewById(R.id.progress_bar);
    }

    private void startLoading() {
        loadTask = new LoadResultsTask(getContext(), matrix, recyclerView, progressBar);
        loadTask.execute();
    }

    private static class ResultViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private CalcDisplayView outputView;

        public ResultViewHolder(View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.txt_name);
            outputView = (CalcDisplayView) itemView.findViewById(R.id.display_output);
        }

        /**
         * Sets the label from the result, then converts the result to an expression with the
         * shared settings for the display view.
         */
        public void bind(Result item, Context ctx, CalculatorSettings settings) {
            nameView.setText(item.getLabel(ctx));

            ExpressionList output = item.toExpression(settings);
            outputView.setExpression(output);
        }

    }

    private static class ResultAdapter extends RecyclerView.Adapter<ResultViewHolder> {
        private final ArrayList<Result> items;
        private final Context viewContext;
        /**
         * Created once per adapter and reused for every row bound.
         */
        private final CalculatorSettings formatter;

        ResultAdapter(Context vContext, ArrayList<Result> vals) {
            super();
            // Keeps the list passed in by the task rather than a copy.
            items = vals;

            viewContext = vContext;
            formatter = new CalculatorSettings(vContext);
        }

        @Override
        public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.osyyxewdrkpsgyxrrux_mn_pryhwranzscoystkefa_unglsewwsy, parent, false);

            return new ResultViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ResultViewHolder vh, int position) {
            vh.bind(items.get(position), viewContext, formatter);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class LoadResultsTask extends AsyncTask<Void, Void, ArrayList<Result>> {
        private final ResultCollector calculator;
        private final WeakReference<Context> contextRef;
        private final WeakReference<RecyclerView> recyclerRef;
        private final WeakReference<ProgressBar> progressRef;

        /**
         * The settings and evaluation config are built here, on the thread that creates the task.
         * Only the resulting objects are used on the background thread.
         */
        private final EvaluateConfig repository;
        private final Result matrix;

        LoadResultsTask(Context viewContext, Result setMatrix, RecyclerView dimensionRecycler, ProgressBar progressBar) {
            contextRef = new WeakReference<>(viewContext);
            matrix = setMatrix;

            recyclerRef = new WeakReference<>(dimensionRecycler);
            progressRef = new WeakReference<>(progressBar);

            CalculatorSettings calculatorSettings = CalculatorSettings.create(viewContext);
            calculator = new ResultCollector(calculatorSettings);

            repository = EvaluateConfig.fromContext(viewContext);
        }

        /**
         * Runs on the background thread. Any exception from collectResults is turned into null,
         * which showResults treats as "nothing to show".
         */
        protected ArrayList<Result> loadResults(Void... args) {
            //compute the list of results
            try {
                return calculator.collectResults(matrix, repository);
            } catch (Exception e) {
                //computation failed
                return null;
            }
        }

        protected void showResults(ArrayList<Result> results) {
            super.onPostExecute(results);

            // Once dismiss has cancelled the task, no views are touched.
            if(isCancelled()) return;

            //hide progress
            if(progressRef.get() != null) progressRef.get().setVisibility(View.GONE);

            if(results == null) {
                return;
            }

            // The adapter is attached only if both the context and the list view are still
            // reachable.
            if(contextRef.get() != null && recyclerRef.get() != null) {
                //set the adapter
                ResultAdapter adapter = new ResultAdapter(contextRef.get(), results);
                recyclerRef.get().setAdapter(adapter);
            }
        }

        @Override
        protected ArrayList<Result> doInBackground(Void... voids) {
            return loadResults(voids);
        }

        @Override
        protected void onPostExecute(ArrayList<Result> results) {
            showResults(results);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            //show progress
            if(progressRef.get() != null) progressRef.get().setVisibility(View.VISIBLE);
        }
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void dismiss() {
        super.dismiss();

        //make sure task is not running
        if(loadTask != null) loadTask.cancel(true);
    }
}
