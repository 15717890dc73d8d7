/*
 * Binds the vector and matrix keypad: dot and cross products, projection, norm, angle and
 * distance, sized vector and matrix inserts, and matrix functions such as trace, determinant,
 * inverse, eigenvalues and eigenvectors. render casts its context to the keyboard fragment and
 * forwards to bindVectorButtons, which skips missing ids and returns false on a null view and
 * after binding. Each found button gets per-mode keys, mostly from the inherited factories, and is
 * then registered with the fragment. Integer keys go to the fragment's int factories, and the
 * numbers are passed through unchanged.
 */
package casio.keypad;

import android.view.View;

import casio.g.d.value.OperatorFactory;
import casio.calc.util.ViewRenderer;
import casio.keyboard.BaseKeyboardFragment;
import casio.view.button.MultiButton;
import casio.t.button.ButtonDescriptor;
import casio.t.button.ButtonMode;

import com.solriria.calc.casio.office.R;

public class VectorButtons extends ButtonBuilder implements ViewRenderer {
    protected ExceptionInInitializerError initError;

    public VectorButtons(casio.keyboard.BaseKeyboardFragment context) {
        super(context);
    }

    public Boolean bindVectorButtons(BaseKeyboardFragment fragment, View view) {
        if (view == null) return false;
        // Keys given a String insert that function with its open bracket. Token keys come from
        // VectorOperatorFactory.
        MultiButton dotProductButton = (MultiButton) view.findViewById(R.id.btn_dot_product);
        if (dotProductButton != null) {
            // This OperatorFactory is the one from the value package, not the operator-package
            // factory LogicButtons uses, so the dotProductOperator token is created there.
            dotProductButton.addKeys(keyDescriptor(ButtonMode.NORMAL, OperatorFactory.dotProductOperator()));
            dotProductButton.addKeys(keyDescriptor(ButtonMode.SHIFT, "Projection"));
            bindButton(dotProductButton);
        }

        MultiButton crossProductButton = (MultiButton) view.findViewById(R.id.btn_fun_cross);
        if (crossProductButton != null) {
            crossProductButton.addKeys(keyDescriptor(ButtonMode.NORMAL, "Cross"));
            crossProductButton.addKeys(keyDescriptor(ButtonMode.SHIFT, "Norm"));
            bindButton(crossProductButton);
        }

        // The variable name differs from its id: this is btn_vector_angle, inserting VectorAngle;
        // the next one, held in angleButton, is btn_euclid_distance.
        MultiButton magnitudeButton = (MultiButton) view.findViewById(R.id.btn_vector_angle);
        if (magnitudeButton != null) {
            magnitudeButton.addKeys(keyDescriptor(ButtonMode.NORMAL, "VectorAngle"));
            bindButton(magnitudeButton);
        }

        MultiButton angleButton = (MultiButton) view.findViewById(R.id.btn_euclid_distance);
        if (angleButton != null) {
            angleButton.addKeys(keyDescriptor(ButtonMode.NORMAL, "EuclideanDistance"));
            bindButton(angleButton);
        }

        MultiButton mtx22Button = (MultiButton) view.findViewById(R.id.btn_vector_12);
        if (mtx22Button != null) {
            // One int selects createIntButton and two ints select createIntPairButton; here normal
            // passes 2 and shift passes the pair 2, 1.
            mtx22Button.addKeys(keyDescriptor(ButtonMode.NORMAL, 2));
            mtx22Button.addKeys(keyDescriptor(ButtonMode.SHIFT, 2, 1));
            bindButton(mtx22Button);
        }

        MultiButton mtx33Button = (MultiButton) view.findViewById(R.id.btn_vector_13);
        if (mtx33Button != null) {
            // Same shape with 3: normal sends createIntButton(3), shift sends
            // createIntPairButton(3, 1), the same pair btn_matrix_31 uses on normal.
            mtx33Button.addKeys(keyDescriptor(ButtonMode.NORMAL, 3));
            mtx33Button.addKeys(keyDescriptor(ButtonMode.SHIFT, 3, 1));
            bindButton(mtx33Button);
        }

        MultiButton mtx31Button = (MultiButton) view.findViewById(R.id.btn_matrix_31);
        if (mtx31Button != null) {
            // On the matrix buttons shift keeps the second number and lowers the first from 3 to
            // 2: 3, 1 becomes 2, 1, and likewise 3, 2 becomes 2, 2 and 3, 3 becomes 2, 3 below.
            mtx31Button.addKeys(keyDescriptor(ButtonMode.NORMAL, 3, 1));
            mtx31Button.addKeys(keyDescriptor(ButtonMode.SHIFT, 2, 1));
            bindButton(mtx31Button);
        }

        MultiButton mtx32Button = (MultiButton) view.findViewById(R.id.btn_matrix_32);
        if (mtx32Button != null) {
            mtx32Button.addKeys(keyDescriptor(ButtonMode.NORMAL, 3, 2));
            mtx32Button.addKeys(keyDescriptor(ButtonMode.SHIFT, 2, 2));
            bindButton(mtx32Button);
        }

        MultiButton mtx33Button2 = (MultiButton) view.findViewById(R.id.btn_matrix_33);
        if (mtx33Button2 != null) {
            mtx33Button2.addKeys(keyDescriptor(ButtonMode.NORMAL, 3, 3));
            mtx33Button2.addKeys(keyDescriptor(ButtonMode.SHIFT, 2, 3));
            bindButton(mtx33Button2);
        }

        MultiButton newMtxButton = (MultiButton) view.findViewById(R.id.btn_insert_matrix);
        if (newMtxButton != null) {
            // Shift inserts the fixed pair 4, 4, while normal runs insertMatrix on the keyboard
            // instead of passing a fixed size.
            newMtxButton.addKeys(keyDescriptor(ButtonMode.SHIFT, 4, 4));
            newMtxButton.addKeys(new ButtonDescriptor(ButtonMode.NORMAL, new ViewRenderer() {
                @Override
                public Object render(Object context, View view) {
                    return onClick(context, view);
                }

                public Boolean onClick(Object context, View view) {
                    // Passes the keyboard's Boolean back as the click result.
                    return getEngine().insertMatrix();
                }
            }));
            bindButton(newMtxButton);
        }

        MultiButton traceButton = (MultiButton) view.findViewById(R.id.btn_fun_tr);
        if (traceButton != null) {
            // Remaining buttons insert named functions by string; a button with a single call,
            // such as Det or MatrixPower, has no shift entry bound here.
            traceButton.addKeys(keyDescriptor(ButtonMode.NORMAL, "Tr"));
            traceButton.addKeys(keyDescriptor(ButtonMode.SHIFT, "Transpose"));
            bindButton(traceButton);
        }

        MultiButton detButton = (MultiButton) view.findViewById(R.id.btn_fun_det);
        if (detButton != null) {
            detButton.addKeys(keyDescriptor(ButtonMode.NORMAL, "Det"));
            bindButton(detButton);
        }

        MultiButton matrixPowerButton = (MultiButton) view.findViewById(R.id.btn_matrix_power);
        if (matrixPowerButton != null) {
            matrixPowerButton.addKeys(keyDescriptor(ButtonMode.NORMAL, "MatrixPower"));
            bindButton(matrixPowerButton);
        }

        MultiButton matrixInverseButton = (MultiButton) view.findViewById(R.id.btn_fun_matrix_inverse);
        if (matrixInverseButton != null) {
            matrixInverseButton.addKeys(keyDescriptor(ButtonMode.NORMAL, "Inverse"));
            // Shift on this button inserts MatrixRank; the eigenvalues and eigenvectors buttons
            // likewise pair a second function on shift.
            matrixInverseButton.addKeys(keyDescriptor(ButtonMode.SHIFT, "MatrixRank"));
            bindButton(matrixInverseButton);
        }

        MultiButton eigenvaluesButton = (MultiButton) view.findViewById(R.id.btn_eigenvalues);
        if (eigenvaluesButton != null) {
            eigenvaluesButton.addKeys(keyDescriptor(ButtonMode.NORMAL, "Eigenvalues"));
            eigenvaluesButton.addKeys(keyDescriptor(ButtonMode.SHIFT, "RowReduce"));
            bindButton(eigenvaluesButton);
        }

        MultiButton eigenvectorsButton = (MultiButton) view.findViewById(R.id.btn_eigenvectors);
        if (eigenvectorsButton != null) {
            eigenvectorsButton.addKeys(keyDescriptor(ButtonMode.NORMAL, "Eigenvectors"));
            eigenvectorsButton.addKeys(keyDescriptor(ButtonMode.SHIFT, "DiagonalMatrix"));
            bindButton(eigenvectorsButton);
        }


        // False in every path, so success is not reported.
        return false;
    }


    @Override
    public Object render(Object context, View view) {
        // The cast requires a BaseKeyboardFragment or null as context; any other object throws
        // ClassCastException before binding starts.
        return bindVectorButtons((BaseKeyboardFragment) context, view);
    }

    protected Float getFloat(){ return null;}
    private ClassLoader loader;
    private Appendable createOutput(){ return null;}
    public NumberFormatException formatError;
    protected Long getLong(){ return null;}
}
