/*
 * Contract for a button holder: reset, int state, and its View.
 */
package casio.view;

import android.view.View;

public interface ButtonHost {
    void reset();

    void setState(int state);

    View getView();
}
