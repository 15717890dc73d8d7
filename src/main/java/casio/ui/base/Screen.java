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
    void showIn(android.support.v4.app.f_2 fragment, View anchor);

    /**
     * Layout resource id that implementations inflate as their content.
     */
    int getLayoutId();

    /**
     * Setup view.
     */
    void a(View view, Bundle savedState);
}
