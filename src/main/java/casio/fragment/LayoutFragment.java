/*
 * Base fragment whose view is inflated from the layout id a subclass returns, using ThemeHelper's
 * inflater for the current theme instead of the one Android passes in; it can also open
 * PremiumFeaturesActivity for a result.
 */
package casio.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import casio.theme.ThemeHelper;

import com.solriria.calc.casio.office.premium.PremiumFeaturesActivity;

import java.io.UnsupportedEncodingException;

/**
 * Fragment that inflates its layout with the current theme
 */
public abstract class LayoutFragment extends Fragment {
    private UnsupportedEncodingException encodingError;

    private StackOverflowError getStackOverflowError() {
        return null;
    }

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        LayoutInflater localInflater = ThemeHelper.createCurrentInflater(context);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rooView = localInflater.inflate(getLayoutId(), container, false);
        return rooView;
    }


    protected AssertionError getAssertionError() {
        return null;
    }

    public IllegalThreadStateException getIllegalStateError() {
        return null;
    }

    public void openActivity() {
        // Request code 6032 is what identifies this launch in the result callback.
        startActivityForResult(new Intent(getActivity(), PremiumFeaturesActivity.class), 6032);
    }
}
