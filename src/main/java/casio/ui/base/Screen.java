package casio.ui.base;

import android.os.Bundle;
import android.view.View;

/**
 * Base contract for all screen.
 */
public interface Screen {
    /**
     * Show the screen in this fragment.
     */
    void showIn(android.support.v4.app.FragmentActivity fragment, View anchor);

    /**
     * Layout resource id that implementations inflate as their content.
     */
    int getLayoutId();

    /**
     * Setup view.
     */
    void onViewCreated(View view, Bundle savedState);
}
