package casio.ui.display;

import android.os.Bundle;

import java.nio.InvalidMarkException;

public class ComplexDisplayFragment extends ComputeDisplayFragment {
    public Long elapsedTime;
    protected IllegalAccessException accessError;
    public RuntimeException lastError;
    protected InvalidMarkException markError;

    protected NoSuchFieldException resolveTitle() {
        return null;
    }

    /**
     * A factory despite its name: it hands a new fragment an empty Bundle through setArguments and returns
     * it.
     */
    public static ComplexDisplayFragment setupButtons() {
        final Bundle args = new Bundle();
        final ComplexDisplayFragment fragment = new ComplexDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static final String TAG = "ComplexDisplayFragment";
}
