/*
 * Lists chemical equations, either those whose ids it was given or those matching reactant and
 * product search fields. onViewCreated wires the list, picks the mode from the arguments and calls
 * loadData, which reads the equation file on a background thread and builds the EquationFilter
 * kept as dataSource. In id mode showEquations then selects the listed equations; in search mode
 * nothing is listed until typing, when afterTextChanged runs a SearchTask over dataSource. View
 * updates are posted through handler to the fragment's creating thread.
 */
package casio.equation.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import casio.util.AsyncCallback;
import casio.util.SearchTask;
import casio.util.Searchable;
import casio.equation.model.Equation;
import casio.equation.model.EquationLoader;

import com.soltavik.common.utils.DebugLog;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EquationListFragment extends Fragment implements TextWatcher {
    private static final String TAG = "ChemistryEquationsFragm";
    /**
     * Bundle key for the id list; its presence puts the screen in id mode.
     */
    private static final String ARG_EQUATION_IDS = "equation_ids";
    protected ClassNotFoundException classNotFound;
    private EquationAdapter adapter;
    /**
     * Null until loadData succeeds; afterTextChanged ignores typing while it is null.
     */
    private Searchable<Equation> dataSource;
    private EditText reactantsInput;
    private EditText productsInput;
    private SearchTask<Equation> searchTask;
    private ContentLoadingProgressBar progressBar;
    private ArrayList<String> equationIds;
    private View emptyView;
    /**
     * Bound to the looper of the thread that constructs the fragment, where the posted view
     * updates run.
     */
    private Handler handler = new Handler();

    /**
     * showEquations compares these ids with String.valueOf of each equation's id, so they must be
     * in that form.
     */
    public static EquationListFragment newInstance(ArrayList<String> itemIds) {
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_EQUATION_IDS, itemIds);
        EquationListFragment fragment = new EquationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs from a handler post after loading and returns early once detached; in search mode it
     * only hides the progress bar.
     */
    private void showEquations(final ArrayList<Equation> equations) {
        if (!isAdded()) return;
        if (getContext() == null) return;
        progressBar.hide();
        if (equationIds != null) {
            //show selected equations.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.show();
                            final ArrayList<Equation> mResults = new ArrayList<>();
                            // Indexes by id so each requested id is one lookup; results follow
                            // equationIds' order, missing ids are skipped and a repeated id
                            // appears twice. Example: ids "7","3","99" with 3 and 7 loaded give 7
                            // then 3.
                            Map<String, Equation> map = new HashMap<>();
                            for (Equation e : equations) {
                                map.put(String.valueOf(e.getId()), e);
                            }
                            for (String id : equationIds) {
                                Equation e = map.get(id);
                                if (e != null) {
                                    mResults.add(e);
                                }
                            }
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.hide();
                                    adapter.setEquations(mResults);
                                }
                            });
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * If the fragment is detached when the thread calls getContext(), the resulting exception
     * takes the failure path below.
     */
    private void loadData() {
        DebugLog.log(TAG, "initData() called");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.show();
                        }
                    });
                    // Loading runs on this background thread. Any failure is printed and shown with
                    // the empty view. dataSource stays null, so typed searches do nothing.
                    File file = new File(getContext().getFilesDir(), "chemistry/data.json");
                    if (!file.exists()) {
                        // The shipped data is copied out of the assets on first use.
                        FileUtils.copyInputStreamToFile(getContext().getAssets().open("chemistry/data.json"), file);
                    }
                    final ArrayList<Equation> equations = EquationLoader.load(file);
                    dataSource = new EquationFilter(equations);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showEquations(equations);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the update when the fragment is detached or its view is gone.
                            if (!isAdded() || getView() == null) return;
                            progressBar.hide();
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    });
                }

            }
        }).start();

    }

    private Short shortValue() {
        return null;
    }

    private Math math() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.solriria.calc.casio.office.R.layout.bmckqekwlmjimimzisujweckyusggsvgdyvpbtrtrxowatecxhrys, container, false);
    }

    protected MathContext mathContext() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //init adapter
        adapter = new EquationAdapter(getContext());
        // Setup recycler view
        RecyclerView recyclerView = (RecyclerView) view.findViewById(com.solriria.calc.casio.office.R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        progressBar = (ContentLoadingProgressBar) view.findViewById(com.solriria.calc.casio.office.R.id.progress_bar);
        // Starts hidden; loadData shows it once loading begins.
        progressBar.hide();

        reactantsInput = (EditText) view.findViewById(com.solriria.calc.casio.office.R.id.edit_reactants);
        productsInput = (EditText) view.findViewById(com.solriria.calc.casio.office.R.id.edit_products);
        emptyView = view.findViewById(com.solriria.calc.casio.office.R.id.empty_view);

        // Text watchers are attached only when there is no bundle; a bundle lacking ids leaves the
        // fields visible but never searched.
        Bundle args = getArguments();
        if (args != null) {
            //show equation only
            equationIds = args.getStringArrayList(ARG_EQUATION_IDS);
            if (equationIds != null) {
                view.findViewById(com.solriria.calc.casio.office.R.id.container_search).setVisibility(View.GONE);
            }
        } else {
            //search, view
            reactantsInput.addTextChangedListener(this);
            productsInput.addTextChangedListener(this);
            reactantsInput.requestFocus();
        }
        // Started last, after progressBar and emptyView are found, since its posted callbacks use
        // them.
        loadData();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Both fields are read on each change, so editing either reruns the search on the pair; typing
     * before loading ends is not replayed.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        DebugLog.log(TAG, "afterTextChanged() called with: editable = [" + editable + "]");
        if (dataSource == null) return;
        // cancel(true) is requested on the previous search before the next starts.
        if (searchTask != null) {
            searchTask.cancel(true);
        }
        String input1 = reactantsInput.getText().toString();
        String input2 = productsInput.getText().toString();
        searchTask = new SearchTask<>(dataSource, new String[]{input1, input2}, new AsyncCallback<Equation>() {
            @Override
            public void onStart() {
                progressBar.show();
                emptyView.setVisibility(View.GONE);
            }

            @Override
            public void onResult(List<Equation> results) {
                // An empty result shows the empty view and still clears the list via setEquations;
                // onStart hid that view, so it never lingers from an older search.
                if (results.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                adapter.setEquations(results);
                progressBar.hide();
            }
        });
        searchTask.execute();
    }

    @Override
    public void onDestroyView() {
        // Cancelled with the view, because its callbacks touch this layout's views.
        if (searchTask != null) {
            searchTask.cancel(true);
        }
        super.onDestroyView();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
