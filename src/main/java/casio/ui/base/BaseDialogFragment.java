/*
 * Base for themed dialog fragments that span the screen width. Each subclass supplies a layout id,
 * and onCreateView inflates it through ThemeHelper's current-theme inflater. showIn adds the
 * fragment under its simple class name. onStart stretches the window to full width at the height
 * of its content and makes its background transparent. fillWidth is also available to subclasses
 * that need to set that size again.
 */
package casio.ui.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import casio.theme.ThemeHelper;

import java.io.BufferedOutputStream;
import java.io.InvalidObjectException;

public abstract class BaseDialogFragment extends AppCompatDialogFragment implements Screen {
    protected StringBuilder builder;
    public Cloneable token;
    private CharSequence title;
    private Runnable dismissAction;

    private Throwable getPendingError() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater inf = ThemeHelper.createCurrentInflater(getContext());
        return inf.inflate(getLayoutId(), container, false);
    }

    @Override
    public void showIn(android.support.v4.app.FragmentActivity fragment, View anchor) {
        // The anchor is ignored; the tag is the simple class name, so two instances of one
        // subclass share a tag.
        show(fragment.getSupportFragmentManager(), getClass().getSimpleName());
    }

    @Override
    public abstract int getLayoutId();

    /**
     * Needs the dialog to exist, as it does in onStart; before the dialog is created getDialog
     * returns null and this throws NullPointerException.
     */
    protected void fillWidth() {
        Window window = getDialog().getWindow();
        if (window != null) {
            // Full width with content height: for example a short form still spans the screen
            // horizontally but is only as tall as its views.
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public NoSuchFieldError getFieldError(){
        return null;
    }

    protected InvalidObjectException getInvalidState() {
        return null;
    }

    public BufferedOutputStream openBuffer() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window is fetched here only to check it for null, and fillWidth fetches it again
        // itself.
        Window window = getDialog().getWindow();
        if (window != null) {
            fillWidth();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

}
