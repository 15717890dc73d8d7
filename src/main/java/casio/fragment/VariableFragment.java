/*
 * Dialog fragment listing variables through a VariableAdapter. onViewCreated builds the adapter
 * and list and wires the close icon to this class's onClick, which dismisses the dialog. It also
 * sets up a floating clear button that hides while the list scrolls down and reappears when
 * scrolling stops. Tapping the button opens a confirmation dialog whose OK calls
 * adapter.refresh().
 */
package casio.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import casio.variable.ui.VariableAdapter;
import casio.ui.base.BaseDialogFragment;

import com.solriria.calc.casio.office.R;

public class VariableFragment extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = "VariableFragment";
    /**
     * Created in onViewCreated; showDeleteDialog relies on it being set, which holds because only
     * the clear button, wired in that same method, opens the dialog.
     */
    private VariableAdapter adapter;

    protected IndexOutOfBoundsException getIndexError() {
        return null;
    }


    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static VariableFragment newInstance() {
        final Bundle bundle = new Bundle();

        VariableFragment fragment = new VariableFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showDeleteDialog() {
        // A fresh dialog is built per tap and not stored; AlertDialog buttons dismiss it after
        // their handler runs, so OK needs no explicit cancel.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.delete_all);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                adapter.refresh();
            }
        });
        builder.setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.txt_title)).setText(R.string.variable_value);
        this.adapter = new VariableAdapter(getContext());
        RecyclerView recycler =  view.findViewById(R.id.recycler_view);
        recycler.setHasFixedSize(false);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        // The divider orientation matches the vertical LinearLayoutManager, giving a line between
        // rows.
        recycler.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        view.findViewById(R.id.img_close).setOnClickListener(this);

        // Declared final because the anonymous scroll and click listeners below capture it.
        final FloatingActionButton clearButton = (FloatingActionButton) view.findViewById(R.id.btn_clear);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    clearButton.show();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolling, a positive dy, hides the button; the idle callback
                // above shows it again.
                if (dy > 0) {
                    if (clearButton.isShown()) {
                        clearButton.hide();
                    }
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_variable;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_close) {
            dismiss();
        }
    }
}
