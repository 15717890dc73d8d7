/*
 * Abstract support fragment exposing a public DataOutputStream field for others to set; both
 * private helpers return null.
 */
package casio.fragment;

import android.support.v4.app.Fragment;

import java.io.DataOutputStream;

public abstract class StreamFragment extends Fragment {
    public DataOutputStream output;

    private TypeNotPresentException getTypeNotPresentError() {
        return null;
    }

    private ClassCircularityError getCircularityError() {
        return null;
    }
}
