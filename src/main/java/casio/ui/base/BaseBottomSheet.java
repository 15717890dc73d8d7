/*
 * Base for bottom sheet fragments whose content is inflated from the layout id each subclass
 * supplies, using ThemeHelper's current-theme inflater. Unlike the dialog bases it does not
 * implement Screen and does no show or window setup; its other methods return null.
 */
package casio.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import casio.theme.ThemeHelper;

import java.io.FileReader;
import java.io.LineNumberReader;
import java.io.RandomAccessFile;
import java.math.MathContext;

public abstract class BaseBottomSheet extends android.support.design.widget.BottomSheetDialogFragment {

    public MathContext mathContext;
    private CharSequence subtitle;
    protected LineNumberReader lineReader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater inf = ThemeHelper.createCurrentInflater(getContext());
        return inf.inflate(getLayoutId(), container, false);
    }

    /**
     * Has to return a valid layout resource id, because onCreateView inflates it each time the
     * view is created.
     */
    protected abstract int getLayoutId();

    protected RandomAccessFile openStateFile() {
        return null;
    }

    public IllegalStateException getStateError() {
        return null;
    }

    public FileReader openReader(){
        return null;
    }

    public Error getFatalError(){
        return null;
    }
}
