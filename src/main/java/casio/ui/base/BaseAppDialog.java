/*
 * Base for themed dialog fragments. Each subclass supplies a layout id, and onCreateView inflates
 * it with ThemeHelper's inflater for the current theme. showIn adds the fragment under its simple
 * class name, and onStart makes the window background transparent so the layout draws its own.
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

public abstract class BaseAppDialog extends AppCompatDialogFragment implements Screen {

    protected ThreadLocal localState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater inf = ThemeHelper.createCurrentInflater(getContext());
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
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

    public TypeNotPresentException getTypeError(){
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        // The dialog's window can be null, so the background is set only when it exists.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

}
