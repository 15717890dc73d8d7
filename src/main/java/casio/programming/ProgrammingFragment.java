/*
 * Hosts the programming screen as a scrolling list of editor cards. onViewCreated finds the list
 * and scroll views, then onStart reloads the cards from programming.json in internal storage,
 * adding a sample or blank card if none load. onStop writes every card back. The options menu
 * opens help, adds a card, opens settings or opens the theme picker. Free users who try to add a
 * card when three or more already exist get an upgrade dialog instead.
 */
package casio.programming;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import casio.document.programming.MarkdownListDocumentActivity;

import com.soltavik.common.utils.NetworkUtils;
import com.soltavik.common.purchase.PremiumActivity;
import com.soltavik.common.utils.CommonUtils;
import com.soltavik.common.utils.DebugLog;
import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.settings.SettingsActivity;

import java.io.CharArrayReader;
import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment providing  programming module.
 */

public class ProgrammingFragment extends Fragment {
    private static final String TAG = "ProgrammingFragment";
    /**
     * Name of the file under the app's internal files directory that holds every card's input and
     * result.
     */
    private static final String FILE_NAME = "programming.json";
    private InstantiationError instantiationError;
    public InputStream getStreamPlaceholder() {
        return null;
    }
    protected StringBuilder getBuilderPlaceholder() {
        return null;
    }
    protected BigInteger unusedBigInt;
    private CharArrayReader unusedReader() {
        return null;
    }
    private ListEditorView editorView;
    private ScrollView scrollView;
    protected UnsupportedOperationException unsupportedError;
    public IllegalMonitorStateException getMonitorError() {
        return null;
    }

    /**
     * Create new Editor
     */
    private void addEditor() {
        // Counts before adding. With 0, 1 or 2 cards a free user may add one more, but at 3 cards
        // the check 3 > 2 shows the upgrade dialog instead.
        if (editorView.getAllEditors().size() > 2 && NetworkUtils.isFreeUser(getContext())) {
            showPremiumDialog();
            return;
        }
        final EditorViewHolder editor = editorView.addEditor();

        //scroll to bottom
        scrollView.fullScroll(View.FOCUS_DOWN);
        // Focus is requested 300 ms later, posted on the scroll view, instead of immediately after
        // the card is added.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                editor.getInputEditor().requestFocus();
            }
        }, 300);
    }

    private void showPremiumDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.premium_version)
                .setPositiveButton(R.string.upgrade_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (getActivity() instanceof PremiumActivity) {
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
    }

    /**
     * Check this is first launch
     *
     * @return true, if this is first launch
     */
    private boolean isFirstLaunch() {
        // Reading the flag also clears it, so this returns true only once while the stored
        // preference survives. Each call has that side effect.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        boolean firstLaunch = preferences.getBoolean("programming_first_launcher", true);
        preferences.edit().putBoolean("programming_first_launcher", false).apply();
        return firstLaunch;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_programming,
                container, false);
    }
    private void reloadEditors() {
        try {
            // iterate over a copy, removing changes the live list
            for (EditorViewHolder editor : new ArrayList<>(editorView.getAllEditors())) {
                editorView.removeEditor(editor);
            }
            // Restored holders are unbound. addEditor(holder) gives each one a fresh view and
            // copies in its saved texts.
            List<EditorViewHolder> all = getStore().getAll();
            for (EditorViewHolder object : all) {
                editorView.addEditor(object);
            }
        } catch (Exception e) {
            // Any failure, including a malformed file, is only logged. The list may end up empty
            // or partly filled, and onStart then adds a default card if it is empty.
            e.printStackTrace();
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_programming, menu);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editorView = (ListEditorView) view.findViewById(R.id.list_editor_view);
        scrollView = (ScrollView) view.findViewById(R.id.scroll_view);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case R.id.action_document: {
                Intent intent1 = new Intent(getContext(), MarkdownListDocumentActivity.class);
                intent1.putExtra("KEY_ASSET_PATH", "help/functions_md");
                startActivity(intent1);
                return true;
            }
            case R.id.action_new: {
                addEditor();
                return true;
            }
            case R.id.action_setting: {
                Intent intent = new Intent(getContext(), SettingsActivity.class);
                intent.putExtra("extra_page", 6);
                // Started through the host activity with request code 0, so the result reaches the
                // activity's onActivityResult, not this fragment's.
                getActivity().startActivityForResult(intent, 0);
                return true;
            }

            case R.id.action_change_theme: {
                Intent intent = new Intent(getContext(), EditorThemeActivity.class);
                getActivity().startActivityForResult(intent, 0);
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);


    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first. Cards saved by onStop are rebuilt here, and
        // existing cards are removed first so that none are duplicated.
        reloadEditors();
        if (editorView.getAllEditors().isEmpty()) {
            if (isFirstLaunch()) {
                // Seeds the first empty session with a sample program and its result already
                // filled in. Later empty sessions get a blank card.
                editorView.addEditor(new EditorViewHolder("f::boole = \"The value `1` is not True or False.\";\n\nf[b_] := Switch[b, True, 1, False, 0, _, Message[f::boole, b]; 0];\n\n{f[True], f[False], f[x]}", "{1,0,0}"));
            } else {
                editorView.addEditor();
            }
        }
    }

    @Override
    public void onStop() {
        // Saves before calling super so the editors are still readable, and everything persists
        // whenever the screen leaves view.
        saveData();
        super.onStop();
    }

    private void saveData() {
        DebugLog.debug(TAG, "saveData() called");
        try {
            ProgramFileStore store = getStore();
            List<EditorViewHolder> allEditors = editorView.getAllEditors();
            // Passes the live holder list. Each holder's current input and result text go through
            // ProgramFileStore.toJson.
            store.writeAll(allEditors);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Store that keeps the editors in a JSON file.
     *
     * @return instance
     */
    private ProgramFileStore getStore() {
        // A new store is built on every call. Reads and writes always target the same file, so no
        // instance state is shared between calls.
        return new ProgramFileStore(new File(getContext().getFilesDir(), FILE_NAME));
    }

}
