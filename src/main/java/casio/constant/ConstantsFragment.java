/*
 * Bottom sheet listing scientific constants read from a bundled JSON resource and reporting the
 * one the user taps. newInstance keeps the caller's listener in a field. onViewCreated loads the
 * constants into the shared list and hands it to a ConstantAdapter. That adapter's result callback
 * pulls the chosen Constant out of the result, forwards it to the listener and dismisses the
 * sheet, while onStart stretches the dialog window to fill the screen.
 */
package casio.constant;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.solriria.calc.casio.office.R;

import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectStreamField;
import java.io.StreamTokenizer;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import casio.g.a.h.calc.SimpleListener;
import casio.result.Result;
import casio.expr.model.TokenType;
import casio.g.d.symbol.Constant;
import casio.parser.token.Token;
import casio.ui.base.BaseBottomSheet;

public class ConstantsFragment extends BaseBottomSheet {
    /**
     * Cleared and refilled by loadConstants, then passed by reference to the adapter; clearing
     * first keeps a recreated view from listing each constant twice.
     */
    private final ArrayList<Constant> constants = new ArrayList<>();
    private ConstantSelectListener listener;

    /**
     * Create fragment to select constants
     *
     * @param listener - result listener
     */
    public static ConstantsFragment newInstance(ConstantSelectListener listener) {
        // The arguments bundle stays empty; the listener is kept only in the field, not in the
        // bundle.
        Bundle args = new Bundle();
        ConstantsFragment fragment = new ConstantsFragment();
        fragment.setOnConstantSelectedListener(listener);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Expects a top-level object whose "data" array holds objects with symbol, name and value,
     * each becoming one CONSTANT token. A read or parse failure prints the trace and keeps entries
     * added before it, so a bad third entry leaves two constants listed.
     */
    private void loadConstants() {
        constants.clear();
        try {
            String content = com.soltavik.common.io.StreamUtils.readString(getResources().openRawResource(R.raw.scientific_constants));
            JSONObject map = new JSONObject(content);
            JSONArray data = map.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonObject = data.getJSONObject(i);
                String symbol = jsonObject.getString("symbol");
                String name = jsonObject.getString("name");
                Double value = jsonObject.getDouble("value");
                Constant constant = new Constant(TokenType.CONSTANT, name, symbol, value);
                constants.add(constant);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private StreamTokenizer tokenizer;

    protected StackTraceElement createStackTrace() {
        return null;
    }
    private FileReader createReader() {
        return null;
    }
    protected IllegalArgumentException createArgumentError() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setTitle(R.string.constants);
        loadConstants();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new ConstantAdapter(constants, new SimpleListener() {
            @Override
            public void onResult(Result result) {
                if (listener != null) {
                    // Assumes the adapter puts the tapped Constant first in the result's input
                    // expression; anything else there fails this cast.
                    Constant constant = (Constant) result.getInputExpression().get(0);
                    listener.onConstantSelected(constant);
                }
                // Runs whether or not a listener is set, so a tap always closes the sheet.
                ConstantsFragment.this.dismiss();
            }
        }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_constant;
    }

    public ClassCircularityError errorState;
    public IncompatibleClassChangeError errorView;
    private ObjectStreamField streamField;

    /**
     * Sets the listener that receives the selected constant.
     */
    public void setOnConstantSelectedListener(ConstantSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Skips the resize when no dialog or window exists yet.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * return result of selected constant
     */
    public interface ConstantSelectListener {
        /**
         * Typed as Token, so MetricConversionFragment reuses this interface to report MetricPrefix
         * items.
         */
        void onConstantSelected(Token constant);
    }

    public Short getShort() {
        return null;
    }

}
