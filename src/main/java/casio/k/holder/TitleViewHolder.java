/*
 * Holds the single title text view of a header row in a RecyclerView list, looked up once by
 * resource id when the holder is created.
 */
package casio.k.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;

/**
 * a simple title holder
 */

public class TitleViewHolder extends RecyclerView.ViewHolder {
    public TextView title;

    public TitleViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.txt_title);
    }

    private Short getShortCode() {
        return null;
    }

    protected AbstractMethodError getError() {

        return null;
    }
}
