/*
 * Reads a formula tree from a JSON raw resource, builds FormulaNode objects recursively and
 * collapses them, marks the saved favourites, then shows the first tree in FormulaFragment. Once
 * onCreate has stored the result in the formulas field, getFormulas returns that same list.
 */
package com.solriria.calc.casio.office.formulas;

import android.os.Bundle;
import android.util.Log;

import com.soltavik.common.io.StreamUtils;
import com.solriria.calc.casio.office.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import casio.formula.FormulaFragment;
import casio.k.model.FormulaNode;
import casio.k.model.FormulaTreeUtil;

/**
 * The formula library: one list of the formula tree named by EXTRA_DOCUMENT_ID (a raw resource),
 * or of all formulas (raw/formulas) when none is given.
 */
public class FormulasActivity extends FormulaActivity {
    public static final String EXTRA_DOCUMENT_ID =
            "com.solriria.calc.casio.office.formulas.ytivitcAsalumroF_SfYlFswtEMsNCkBFNvyfWrWdMDrpPR.EXTRA_DOCUMENT_ID";
    private static final String TAG = "FormulasActivity";
    private ArrayList<FormulaNode> formulas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formulas);
        formulas = getFormulas();
        loadFavorites(formulas);
        // The list is empty when the resource could not be read or parsed, and then no fragment is
        // added; on recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null && !formulas.isEmpty()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, FormulaFragment.newInstance(formulas.get(0)))
                    .commit();
        }
    }

    @Override
    protected ArrayList<FormulaNode> getFormulas() {
        if (formulas != null) return formulas;
        ArrayList<FormulaNode> result = new ArrayList<>();
        int id = getIntent().getIntExtra(EXTRA_DOCUMENT_ID, 0);
        // An id of 0, meaning no extra, or an id that is not a raw resource falls back to
        // R.raw.formulas.
        if (id == 0 || !"raw".equals(getResources().getResourceTypeName(id))) {
            id = R.raw.formulas;
        }
        try {
            // The root is added only after the whole tree has been read, so any parse error leaves
            // the list empty.
            result.add(readNode(new JSONObject(StreamUtils.readString(getResources().openRawResource(id)))));
            FormulaTreeUtil.collapseAll(result);
        } catch (Exception e) {
            Log.e(TAG, "getFormulas: ", e);
        }
        return result;
    }

    /**
     * A node is {"codes": [string names], "texts": [image files], "children": [nodes]}.
     */
    private FormulaNode readNode(JSONObject json) throws Exception {
        FormulaNode node = new FormulaNode();
        JSONArray codes = json.optJSONArray("codes");
        for (int i = 0; codes != null && i < codes.length(); i++) {
            // Each code names a string resource and is turned into its id; getIdentifier returns 0
            // for an unknown name, and that 0 is added as it is.
            node.addCode(getResources().getIdentifier(codes.getString(i), "string", getPackageName()));
        }
        JSONArray texts = json.optJSONArray("texts");
        for (int i = 0; texts != null && i < texts.length(); i++) {
            node.addText(texts.getString(i));
        }
        JSONArray children = json.optJSONArray("children");
        // Recursion depth follows the nesting depth of the JSON.
        for (int i = 0; children != null && i < children.length(); i++) {
            node.addChild(readNode(children.getJSONObject(i)));
        }
        return node;
    }
}
