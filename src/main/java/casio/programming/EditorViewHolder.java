/*
 * Ties one editor card to the calculation engine. bindView finds the input and result editors,
 * progress bar and buttons in an inflated item view, colours them from the input editor's theme
 * and wires the run, remove and clear buttons. Run starts an EvaluateTask that computes the input
 * in the background and writes the display text or error message into the result editor. A holder
 * can exist unbound, built from saved strings, and be bound later by ListEditorView. Help asset
 * names feed autocomplete, and picking a suggestion opens that help page.
 */
package casio.programming;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import casio.document.programming.MarkdownDocumentFragment;
import casio.document.programming.SuggestAdapter;
import casio.eval.engine.CalcEngine;
import casio.calc.parser.ExpressionParser;

import com.soltavik.common.utils.NetworkUtils;
import com.soltavik.common.purchase.PremiumActivity;
import com.soltavik.common.utils.CommonUtils;
import com.soltavik.common.utils.DebugLog;
import com.soltavik.ide.editor.theme.model.EditorTheme;
import com.soltavik.ide.editor.view.CodeEditor;
import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.view.calcbutton.CalcTextButton;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

import org.matheclipse.core.interfaces.IExpr;

/**
 * Holder for Editor.
 * Editor Helper
 */

public class EditorViewHolder implements SuggestAdapter.SuggestionClickListener {
    private static final String TAG = "EditorViewHolder";
    /**
     * Saved input and result used only before binding: bindView copies them into the editors, and
     * getInput and getResult fall back to them while the editors are null.
     */
    private String inputText;
    private String resultText;
    /**
     * The most recent evaluation. A new run or a clear cancels it, so at most one task per card
     * delivers a result.
     */
    private EvaluateTask evaluateTask;
    private View itemView;
    private CalcEngine evaluator;
    private ProgressBar progressBar;
    private ListEditorView listView;
    private CodeEditor resultEditor;
    private CodeEditor inputEditor;

    /**
     * Builds an unbound holder, as ProgramFileStore does when restoring. It has no views until
     * ListEditorView.addEditor(holder) calls bindView.
     */
    public EditorViewHolder(String inputText, String resultText) {
        this.inputText = inputText;
        this.resultText = resultText;
    }

    /**
     * Comfirm delete
     */
    private void confirmDelete() {
        // An empty input is removed at once. Any other text needs confirmation first, because
        // removal discards the card and its contents.
        if (inputEditor.getText().length() == 0) {
            listView.removeEditor(this);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(listView.getContext());
            builder.setMessage(R.string.message_config_delete);
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listView.removeEditor(EditorViewHolder.this);
                    dialog.dismiss();
                }

            });
            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    /**
     * Binds immediately, so getInput and getResult read from the live editors.
     */
    public EditorViewHolder(ListEditorView listView, View itemView) {
        bindView(listView, itemView);
    }

    private void evaluate() {
        // A false result has already shown the upgrade dialog, so no task is started.
        if (!checkPremium()) return;
        if (evaluator == null) {
            evaluator = CalcEngine.getInstance();
        }
        // cancel(true) may interrupt the running computation. The old task then skips
        // onPostExecute work, so it cannot overwrite the new result.
        if (evaluateTask != null) {
            evaluateTask.cancel(true);
        }
        // The result is cleared before the new task starts, so stale output never sits beside a
        // running computation.
        resultEditor.setText("");
        evaluateTask = new EvaluateTask(evaluator, resultEditor, progressBar, inputEditor.getText().toString());
        evaluateTask.execute(new Void[0]);
    }

    /**
     * for premium feature
     */
    private boolean checkPremium() {
        // Returns true to let evaluation go ahead. It shows the upgrade dialog and returns false
        // only when the version literal lacks "beta" and NetworkUtils does not report a premium
        // user.
        if (!"3.6.7-beta-build-17-11-2018-16-release".contains("beta") && !NetworkUtils.isPremiumUser(getEditorContext())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getEditorContext());
            builder.setTitle(R.string.premium_version)
                    .setMessage("Programming only available for premium user, do you want to upgrade to premium version?")
                    .setPositiveButton(R.string.upgrade_now, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The upgrade runs only when the editor's context is a
                            // PremiumActivity. In any other host the button just closes the
                            // dialog.
                            if (getEditorContext() instanceof PremiumActivity) {
                                ((PremiumActivity) getActivity()).upgradePremium();
                            }
                        }
                    }).setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            CommonUtils.showDialog(getActivity(), builder.create());
            return false;
        }
        return true;
    }

    private Context getEditorContext() {
        return inputEditor.getContext();
    }

    private Activity getActivity() {
        return (Activity) inputEditor.getContext();
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * Must run before any other instance method that touches the views, because inputEditor,
     * resultEditor, progressBar and listView are all assigned here. Calling it again rebinds the
     * holder to another item view.
     */
    void bindView(ListEditorView listView, View itemView) {
        this.listView = listView;
        this.itemView = itemView;
        inputEditor = (CodeEditor) itemView.findViewById(R.id.edit_input);
        inputEditor.getDocument().setMode("mathematica");

        resultEditor = (CodeEditor) itemView.findViewById(R.id.edit_result);

        progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
        // The bar starts hidden and is shown only while an EvaluateTask runs.
        progressBar.setVisibility(View.GONE);

        // The theme is read from the input editor, so the buttons, card background and both
        // dividers match whatever colours that editor is using.
        EditorTheme theme = inputEditor.getEditorTheme();

        CalcTextButton runButton = (CalcTextButton) itemView.findViewById(R.id.btn_run);
        CalcTextButton removeButton = (CalcTextButton) itemView.findViewById(R.id.btn_remove);
        runButton.setTextColor(theme.getTextColor());
        removeButton.setTextColor(theme.getTextColor());

        CardView cardView = (CardView) itemView.findViewById(R.id.card_view);
        cardView.setCardBackgroundColor(theme.getBackgroundColor());

        View dividerView1 = itemView.findViewById(R.id.divider);
        dividerView1.setBackgroundDrawable(new ColorDrawable(theme.getLineStyle().getColor()));

        View dividerView2 = itemView.findViewById(R.id.divider2);
        dividerView2.setBackgroundDrawable(new ColorDrawable(theme.getLineStyle().getColor()));

        //run code from input
        runButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                evaluate();
            }
        });

        //remove item
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDelete();
            }
        });

        //clear text
        itemView.findViewById(R.id.btn_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputEditor.setText("");
                resultEditor.setText("");
                if (evaluateTask != null) {
                    evaluateTask.cancel(true);
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        //set text
        if (inputText != null) {
            // Saved texts from the two-argument constructor are copied in here. Null texts leave
            // the editors as the layout provides them.
            inputEditor.setText(inputText);
        }
        if (resultText != null) {
            resultEditor.setText(resultText);
        }


        //auto complete text
        ArrayList<String> strings = new ArrayList<>();
        Context context = inputEditor.getContext();
        // Asset folder with one Markdown help file per function. onSuggestionClick builds paths
        // under this same folder.
        String locaFolder = "help/functions_md/functions";
        try {
            String[] list = context.getAssets().list(locaFolder);
            for (int i = 0; i < list.length; i++) {
                String co = list[i];
                // Cuts the last three characters so that only function names reach autocomplete.
                // For example, "Plot.md" becomes "Plot".
                co = co.substring(0, co.length() - ".md".length());
                list[i] = co;
            }
            // If the asset listing throws IOException, the list stays empty and autocomplete
            // simply offers nothing.
            Collections.addAll(strings, list);
        } catch (IOException e) {
            e.printStackTrace();
        }

        SuggestAdapter adapter = new SuggestAdapter(context,
                android.R.layout.simple_list_item_1, strings);

        adapter.setOnSuggestionClickListener(this);
        inputEditor.setAdapter(adapter);
        // Suggestions appear after a single typed character.
        inputEditor.setThreshold(1);

    }

    @Override
    public void onSuggestionClick(String suggestion) {
        String s = "help/functions_md/functions/";
        // Adds the extension only when it is missing. For example, "Plot" becomes
        // "help/functions_md/functions/Plot.md", and a name already ending in ".md" is used as is.
        if (!suggestion.endsWith(".md")) suggestion = suggestion + ".md";
        s += suggestion;

        MarkdownDocumentFragment fragment = MarkdownDocumentFragment.newInstance(s);
        Context context = inputEditor.getContext();
        // The help dialog needs a support FragmentManager. Under any other context the click does
        // nothing.
        if (context instanceof AppCompatActivity) {
            fragment.show(((AppCompatActivity) context).getSupportFragmentManager(),
                    "MarkdownDocumentFragmen");
        }
    }

    public String getInput() {
        // Before binding, this returns the saved text, which may be null. This lets the store save
        // holders whether or not they are bound.
        if (inputEditor == null) return inputText;
        return inputEditor.getText().toString();
    }

    public String getResult() {
        if (resultEditor == null) return resultText;
        return resultEditor.getText().toString();
    }

    public CodeEditor getInputEditor() {
        return inputEditor;
    }

    /**
     * Render and display result
     */
    @SuppressLint("StaticFieldLeak")
    private static class EvaluateTask extends android.os.AsyncTask<Void, Void, IExpr> {
        private String expression;
        /**
         * Weak references let the output view and progress bar be collected if the card goes away
         * while the task runs. Each use checks for null.
         */
        private WeakReference<EditText> outputRef;
        private CalcEngine evaluator;
        private WeakReference<ProgressBar> progressRef;
        private Throwable error;


        EvaluateTask(CalcEngine evaluator, EditText output, ProgressBar progressBar, String expression) {
            this.evaluator = evaluator;
            this.expression = expression;
            outputRef = new WeakReference<>(output);
            progressRef = new WeakReference<>(progressBar);
        }

        @Override
        protected IExpr doInBackground(Void... voids) {
            try {
                // Runs off the main thread. Every Exception or Error is caught and kept in error,
                // so a failed evaluation yields null instead of crashing the background thread.
                return evaluator.evaluate(expression);
            } catch (Exception | Error e) {
                error = e;
                return null;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ProgressBar progressBar = progressRef.get();
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onPostExecute(IExpr iExpr) {
            super.onPostExecute(iExpr);
            DebugLog.debug(TAG, "onPostExecute() called with: iExpr = [" + iExpr + "]");
            // A cancelled task must not touch the views, because a newer task or a clear already
            // owns them.
            if (isCancelled()) return;
            ProgressBar progressBar = progressRef.get();
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }

            EditText output = outputRef.get();
            if (output != null) {
                // A non-null expression is shown as display text. On null, the stored throwable's
                // message is shown in its place.
                output.setText(iExpr != null ? ExpressionParser.toDisplayText(iExpr) : error.getMessage());
            }
        }

    }
}
