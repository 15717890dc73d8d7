/*
 * Subclass of MatrixDisplayFragment adding a tag constant and a factory; newInstance sets an empty
 * Bundle as arguments, so getArguments returns that bundle rather than null.
 */
package casio.vector.display;

import android.os.Bundle;

import casio.solve.matrix.MatrixDisplayFragment;

import java.io.FileWriter;
import java.nio.IntBuffer;

public class VectorDisplayFragment extends MatrixDisplayFragment {

    public static final String TAG5 = "VectorDisplayFragment";

    public static VectorDisplayFragment newInstance() {
        Bundle args = new Bundle();
        VectorDisplayFragment fragment = new VectorDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected FileWriter logWriter;
    public IntBuffer indexBuffer;
    private Byte markerByte;
}
