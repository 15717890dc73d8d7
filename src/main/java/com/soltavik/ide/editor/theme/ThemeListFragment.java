/*
 * Shows a scrolling list of editor themes, each previewed in its own CodeEditor with a fixed
 * sample text, and passes the tapped theme to the host activity. When the view is created, the
 * fragment builds the adapter and starts LoadThemeTask on the thread pool. The task lists the
 * theme files under themes/vscode in sorted order, loads each one on a worker thread and publishes
 * it, and the main thread appends each to the adapter. When loading ends, the list scrolls to the
 * theme stored in the editor preferences, or to row 0, and the spinner is hidden. Destroying the
 * view cancels the task.
 */
package com.soltavik.ide.editor.theme;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.soltavik.ide.editor.theme.model.EditorTheme;
import com.soltavik.ide.editor.view.CodeEditor;
import com.solriria.calc.casio.office.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

public class ThemeListFragment extends Fragment {

    private RecyclerView themeList;
    private ProgressBar progressBar;
    private ThemeAdapter adapter;
    private com.jecelyin.editor.v2.EditorPreferences editorStore;
    /**
     * Kept so that onDestroyView can cancel the load; loadThemes replaces it on each call.
     */
    private ThemeListFragment.LoadThemeTask loadTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.twyowdulfjxlduykfudvqgtjstidzbglcn_zewhckbpg_adcrunew, container, false);
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        editorStore = com.jecelyin.editor.v2.EditorPreferences.getInstance(getContext());
        progressBar = root.findViewById(R.id.progress_bar);
        themeList = root.findViewById(R.id.recyclerView);
        themeList.setLayoutManager(new LinearLayoutManager(getContext()));
        themeList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter = new ThemeAdapter(getContext());
        // Whatever getActivity() returns must implement OnThemeSelectedListener, or this cast throws
        // ClassCastException.
        adapter.setListener((ThemeAdapter.OnThemeSelectedListener) getActivity());
        // This must run before setAdapter, because RecyclerView.Adapter rejects a change to this
        // flag once observers are registered.
        adapter.setHasStableIds(false);
        themeList.setAdapter(adapter);
        // Started last, because executeOnExecutor runs onPreExecute right away on this thread, and
        // that step uses progressBar. onProgressUpdate later uses the adapter.
        loadThemes();
    }

    private void loadThemes() {
        loadTask = new ThemeListFragment.LoadThemeTask(getContext());
        // THREAD_POOL_EXECUTOR runs the load in parallel with other AsyncTasks instead of queueing
        // it behind them on the serial default executor.
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onDestroyView() {
        if (loadTask != null) {
            // cancel(true) interrupts the worker thread, so a pending Thread.sleep throws.
            // AsyncTask then calls onCancelled instead of onPostExecute, so finishLoading does not
            // scroll the destroyed list.
            loadTask.cancel(true);
        }
        super.onDestroyView();
    }

    /**
     * Maps a theme to its row through ArrayList.indexOf, which compares with EditorTheme.equals. A
     * result of -1 falls back to 0: with five themes loaded and the stored theme missing, the list
     * scrolls to the first row.
     */
    private int resolveSelectedIndex(EditorTheme editorTheme) {
        int index = adapter.indexOfTheme(editorTheme);
        if (index < 0) {
            index = 0;
        }
        return index;
    }

    /**
     * An inner (non-static) class, so it holds the fragment and reaches its views and adapter
     * directly; the lint suppression covers that reference. Each AsyncTask callback only delegates
     * to a named method.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadThemeTask extends AsyncTask<Void, EditorTheme, Void> {

        private static final String TAG = "LoadThemeTask";
        private Context context;
        private AssetManager assets;

        LoadThemeTask(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        /**
         * Runs on the worker thread. Sorting the names fixes the order of publishing, so rows
         * appear in file-name order. Cancellation is checked before each file. Any exception,
         * including an InterruptedException from cancel(true), is printed and ends the whole loop,
         * and themes already published stay in the list.
         */
        protected Void loadThemeFiles(Void... voids) {
            try {
                String[] themeFiles = assets.list("themes/vscode");
                Arrays.sort(themeFiles);
                for (String themeFile : themeFiles) {
                    if (isCancelled()) {
                        return null;
                    }
                    // The sleep is a point where interruption can land: a cancel(true) during this
                    // call throws InterruptedException, which the catch below turns into an early
                    // return.
                    Thread.sleep(1);
                    EditorTheme theme = ThemeLoader.loadTheme(context, themeFile);
                    publishProgress(theme);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread after doInBackground returns. Returning early on cancellation
         * leaves the spinner visible and the scroll position unchanged.
         */
        protected void finishLoading(Void aVoid) {
            super.onPostExecute(aVoid);
            if (isCancelled()) {
                return;
            }
            // Passes the adapter index resolved from editorStore.getEditorTheme(), or 0 when that theme is
            // absent.
            themeList.scrollToPosition(resolveSelectedIndex(editorStore.getEditorTheme()));
            progressBar.setVisibility(View.GONE);
        }

        /**
         * loadThemeFiles passes exactly one theme per publishProgress call, so only element 0 is
         * read. An exception from the adapter is swallowed, so the next published theme is still
         * added.
         */
        protected void addTheme(EditorTheme... editorThemes) {
            super.onProgressUpdate(editorThemes);
            try {
                adapter.addTheme(editorThemes[0]);
            } catch (Exception ignored) {

            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return loadThemeFiles(voids);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            finishLoading(aVoid);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the worker starts, so assets is set before
            // loadThemeFiles reads it. The spinner stays indeterminate until finishLoading hides
            // it.
            assets = getContext().getAssets();
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }

        @Override
        protected void onProgressUpdate(EditorTheme... values) {
            addTheme(values);
        }
    }

    /**
     * Holds the themes in the order they arrive and renders each as a numbered name above a live
     * CodeEditor preview. The fast scroller asks getSectionName for the label of a position and
     * gets the theme name.
     */
    public static class ThemeAdapter
            extends RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder>
            implements FastScrollRecyclerView.SectionedAdapter {

        private final ArrayList<EditorTheme> themes;
        private OnThemeSelectedListener listener;
        private Context context;
        private String sampleText;

        ThemeAdapter(Context context) {
            this.context = context;
            themes = new ArrayList<>();
            loadSampleText();
        }

        /**
         * CRLF is replaced before lone CR because the reverse order would double line breaks:
         * "a\r\nb" becomes "a\nb" here, but "a\n\nb" if CR went first.
         */
        private void loadSampleText() {
            sampleText = "Package[ \n  \"Polynomials\", \n  (* define the public available symbols *)\n  {LaguerreP, LegendreP}, \n{ \n  (* Laguerre polynomials \n     http://en.wikipedia.org/wiki/Laguerre_polynomials *) \n  LaguerreP[0,x_]:=1, \n  LaguerreP[1,x_]:=1-x, \n  LaguerreP[n_IntegerQ,x_]:= \n      ExpandAll[(2*n-1-x)*LaguerreP[n-1,x] - (n-1)^2*LaguerreP[n-2,x]] /; NonNegative[n], \n  (* Legendre polynomials \n     http://en.wikipedia.org/wiki/Legendre_polynomials *)\n  LegendreP[n_IntegerQ,x_]:=\n      1/(2^n)*Sum[ExpandAll[Binomial[n,k]^2*(x-1)^(n-k)*(x+1)^k], {k,0,n}] /; NonNegative[n]\n    \n} ]";
            sampleText = sampleText.replace("\r\n", "\n");
            sampleText = sampleText.replace("\r", "\n");
        }

        private String getSampleText() {
            if (sampleText == null) {
                sampleText = "/*\n * Block comment \n */\n#include <vector>\n\nusing namespace std;  // line comment\nnamespace foo {\n\n  typedef struct Struct {\n    int field;\n  } Typedef;\n  enum Enum {Foo = 1, Bar = 2};\n\n  Typedef *globalVar;\n  extern Typedef *externVar;\n\n  template<typename T, int N>\n  class Class {\n    T n;\n  public:\n    /**\n     * Semantic highlighting:\n     * Generated spectrum to pick colors for local variables and parameters:\n     *  Color#1 SC1.1 SC1.2 SC1.3 SC1.4 Color#2 SC2.1 SC2.2 SC2.3 SC2.4 Color#3\n     *  Color#3 SC3.1 SC3.2 SC3.3 SC3.4 Color#4 SC4.1 SC4.2 SC4.3 SC4.4 Color#5\n     */\n    void function(int param1, int param2, int param3) {\n      int localVar1, localVar2, localVar3;\n      int *localVar = new int[1];\n      this->n = N;\n      localVar1 = param1 + param2 + localVar3;\n\n    label:\n      printf(\"Formatted string %d\\n\\g\", localVar[0]);\n      printf(R\"**(Formatted raw-string %d\\n)**\", 1);\n      std::cout << (1 << 2) << std::endl;  \n\n    #define FOO(A) A\n    #ifdef DEBUG\n      printf(\"debug\");\n    #endif\n    }\n  };\n}\n";
            }
            return sampleText;
        }

        private String formatThemeName(int position, EditorTheme t) {
            // Numbers rows from 1, so position 2 with a theme named Dark gives "3. Dark".
            return (position + 1) + ". " + t.getName();
        }

        @Override
        public int getItemCount() {
            return themes.size();
        }

        int indexOfTheme(EditorTheme theme) {
            return themes.indexOf(theme);
        }

        @Override
        public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_theme, parent, false);
            return new ThemeViewHolder(root);
        }

        @SuppressLint("UseSparseArrays")
        @Override
        public void onBindViewHolder(final ThemeAdapter.ThemeViewHolder holder, int position) {
            final EditorTheme theme = themes.get(position);
            final String text = formatThemeName(position, theme);
            holder.nameView.setText(text);
            CodeEditor editorView = holder.editor;
            editorView.setTheme(theme);
            editorView.getDocument().setMode("mathematica");
            editorView.setText(getSampleText());
            holder.selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onThemeSelected(theme);
                    }
                }
            });
        }

        public void setListener(OnThemeSelectedListener listener) {
            this.listener = listener;
        }

        public void addTheme(EditorTheme theme) {
            themes.add(theme);
            // Notifies only the new last position, so rows already shown are not rebound while
            // themes stream in.
            notifyItemInserted(themes.size() - 1);
        }

        @Override
        public String getSectionName(int position) {
            return themes.get(position).getName();
        }

        public interface OnThemeSelectedListener {
            void onThemeSelected(EditorTheme theme);
        }

        static class ThemeViewHolder extends RecyclerView.ViewHolder {
            CodeEditor editor;
            TextView nameView;
            View selectButton;

            ThemeViewHolder(View view) {
                super(view);
                // A non-recyclable holder never enters the recycled pool, so each CodeEditor keeps
                // the theme it was bound with, and RecyclerView inflates new rows instead of
                // reusing them.
                setIsRecyclable(false);
                editor = view.findViewById(R.id.editor_view);
                nameView = view.findViewById(R.id.txt_name);
                selectButton = view.findViewById(R.id.btn_select);
            }
        }
    }

}
