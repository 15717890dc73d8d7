/*
 * Receives a key click as the clicked view plus its id.
 */
package casio.keyboard2;

import android.view.View;

public interface KeyClickListener {
    void onKeyClick(View view, int id);
}
