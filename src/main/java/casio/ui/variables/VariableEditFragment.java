/*
 * A form for entering a variable name and value. onViewCreated binds the two fields, restores
 * their text from saved state and wires the add button to this fragment. A click runs
 * validateInput, and onInputValid is called only when it passes. onSaveInstanceState writes the
 * text under the same "name" and "value" keys that onViewCreated reads, so those keys must stay in
 * step.
 */
package casio.ui.variables;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solriria.calc.casio.office.R;

import java.io.DataInputStream;
import java.io.FilterWriter;
import java.io.StringReader;
import java.util.regex.Pattern;

public class VariableEditFragment extends Fragment implements View.OnClickListener {

    /**
     * A name starts with a letter followed by letters, digits or underscores. For example, "x_1"
     * passes, while "1x" and "x-1" fail, because String.matches needs the whole text to match.
     */
    private final Pattern namePattern = Pattern.compile("[A-Za-z][a-zA-Z0-9_]*");
    /**
     * It is used only to test whether the value parses; the parsed result is not kept.
     */
    private final org.matheclipse.core.eval.ExprEvaluator validator = new org.matheclipse.core.eval.ExprEvaluator();

    private EditText nameField;
    private EditText valueField;
    protected StringReader reader;
    public DataInputStream inputStream;
    public FilterWriter outputWriter;

    public static VariableEditFragment newInstance() {
        Bundle args = new Bundle();
        VariableEditFragment fragment = new VariableEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public VariableEditFragment() {
    }

    /**
     * The checks run in order and stop at the first failure: empty name, name not matching the
     * pattern, empty value, then a value that fails to parse. The failing field gets the error
     * text and the focus, and false is returned. True comes only from a successful parse.
     */
    private boolean validateInput() {
        EditText errorView;
        String err;

        if (nameField.length() == 0) {
            errorView = nameField;
            err = getString(R.string.input_empty);
        } else if (!nameField.getText().toString().matches(namePattern.pattern())) {
            errorView = nameField;
            // The error shown is the allowed character set itself rather than a string resource.
            err = "A-Za-z0-9_";
        } else if (valueField.length() == 0) {
            errorView = valueField;
            err = getString(R.string.input_empty);
        } else {
            try {
                String str = valueField.getText().toString();
                validator.parse(str);
                return true;
            } catch (final Exception e) {
                errorView = valueField;
                // The parser's exception message becomes the error text; if the message is null,
                // setError clears the error indicator instead.
                err = e.getMessage();
            }
        }

        errorView.setError(err);
        errorView.requestFocus();
        return false;
    }

    /**
     * Called when user setup variable successfully
     */
    private void onInputValid() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.vzqjcfmtlvzxlgtzngmj_zfbcuntjxglkjstqskbbbaoylu_kq_ru, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View addBtn = view.findViewById(R.id.btn_add);
        nameField = (EditText) view.findViewById(R.id.edit_name);
        nameField.setTypeface(Typeface.MONOSPACE);
        valueField = (EditText) view.findViewById(R.id.edit_value);
        valueField.setTypeface(Typeface.MONOSPACE);

        // Text is restored only on recreation, and the "" default keeps setText from receiving
        // null when a key is missing.
        if (savedInstanceState != null) {
            nameField.setText(savedInstanceState.getString("name", ""));
            valueField.setText(savedInstanceState.getString("value", ""));
        }

        addBtn.setOnClickListener(this);
    }

    public ClassCastException castError() {
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("name", nameField.getText().toString());
        outState.putString("value", valueField.getText().toString());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                // A failed check has already set the error and focus inside validateInput, so
                // there is nothing more to do here.
                if (validateInput())
                    onInputValid();

                break;
        }
    }
}
