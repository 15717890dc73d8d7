/*
 * Holds the views of one advertisement row in a RecyclerView list. The constructor looks up the
 * title text and the container view group from the row layout once, so binding code can fill them
 * without repeated lookups.
 */
package casio.k.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;

import java.io.ByteArrayInputStream;
import java.io.NotActiveException;

public class AdViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public NotActiveException badge;
    public ViewGroup adContainer;
    protected Character marker;

    public AdViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.txt_title);
        adContainer = itemView.findViewById(R.id.container_ad);
    }

    protected ByteArrayInputStream loadStream() {
        return null;
    }

    public Boolean isVisible() {
        return null;
    }
}
