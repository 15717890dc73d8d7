/*
 * Base for popups that implement Screen. The constructor keeps the Context, and showIn inflates
 * the subclass layout with that context's inflater, sets it as the content view and passes it to
 * onViewCreated for setup. It then shows the popup as a drop-down from the anchor view; the
 * fragment argument of showIn is not used.
 */
package casio.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.InvalidObjectException;
import java.io.ObjectStreamField;
import java.nio.LongBuffer;

/**
 * Custom popup window.
 */
public abstract class BasePopupWindow extends PopupWindow implements Screen {

    protected DataOutputStream output;
    protected InvalidObjectException cachedError;
    /**
     * Kept because PopupWindow's constructor takes it without exposing it, and getContext returns
     * it for inflation in showIn.
     */
    private final Context context;
    private LongBuffer buffer;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    private ObjectStreamField getStreamField() {
        return null;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void showIn(android.support.v4.app.FragmentActivity fragment, View anchor) {
        // Inflated with a null parent, so layout parameters on the root element of the layout are
        // not applied.
        View contentView = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        setContentView(contentView);
        // Called with a null saved state because a popup has none; setup finishes before
        // showAsDropDown displays the view.
        onViewCreated(contentView, null);
        // Positions the popup below the anchor, aligned to its left edge by default.
        showAsDropDown(anchor);
    }

    protected BufferedWriter getWriter(){
        return null;
    }

    protected Long getTimestamp(){
        return null;
    }

}
