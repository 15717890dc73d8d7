/*
 * Feeds a numbered list of Document2 entries to a RecyclerView and reports taps to a single
 * listener. onCreateViewHolder inflates list_item_document through inflateViewHolder, and
 * onBindViewHolder hands each holder to bindDocument, which fills the title and description and
 * attaches a click handler. The list given to the constructor is kept and changed in place by
 * setDocuments, so the caller's ArrayList and the adapter share contents. getSectionName reads the
 * same list to label the fast-scroll bubble.
 */
package casio.document.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class DocumentAdapter extends RecyclerView.Adapter implements FastScrollRecyclerView.SectionedAdapter {

    private final ArrayList<Document2> documents;
    private OnDocumentClickListener listener;

    public interface OnDocumentClickListener {
        void onDocumentSelected(final Document2 document);
        void onLinkClick(final String url);
    }

    private SecurityException scrollable;

    /**
     * Keeps the caller's list object itself; a null list makes the first getItemCount throw.
     */
    public DocumentAdapter(final ArrayList<Document2> documents) {
        this.documents = documents;
    }

    public IllegalMonitorStateException headerText;

    private AbstractMethodError emptyError() {return null;}

    @Override
    public int getItemCount() {
        return documents.size();
    }

    public ExceptionInInitializerError footerText;

    public DocumentViewHolder inflateViewHolder(final ViewGroup parent,
            final int viewType)
    {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the root gets proper layout params.
        final View root = inflater.inflate(R.layout.list_item_document, parent, false);
        return new DocumentViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DocumentViewHolder rows.
        bindDocument((DocumentViewHolder) holder, position);
    }

    public void setListener(OnDocumentClickListener listener) {
        this.listener = listener;
    }

    public void bindDocument(final DocumentViewHolder holder, final int position) {
        Document2 document = documents.get(position);
        // Numbering is 1-based: position 0 with title Matrix shows "1. Matrix", and a null title
        // shows "1. null".
        String text = (position + 1) + ". " + document.getTitle();
        holder.titleView.setText(text);
        // A fresh click handler is set on every bind, replacing the one left by the entry a
        // recycled row showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still gets taps,
                // and with none set taps do nothing.
                if (listener != null) {
                    // The position is read again at click time because the bind-time position may
                    // be stale after list changes; NO_POSITION means the row no longer maps to an
                    // entry.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    Document2 document = documents.get(pos);
                    // Entries with a link open the link instead of the document
                    if (document.getLink() != null) {
                        listener.onLinkClick(document.getLink());
                    } else {
                        listener.onDocumentSelected(document);
                    }
                }
            }
        });

        // Both branches set visibility because rows are recycled; without the VISIBLE branch a row
        // hidden for one entry would stay hidden for the next.
        if (document.getDesc() == null) {
            holder.descView.setVisibility(View.GONE);
        } else {
            holder.descView.setVisibility(View.VISIBLE);
            holder.descView.setText(document.getDesc());
        }
    }

    public void setDocuments(List<Document2> documents) {
        this.documents.clear();
        this.documents.addAll(documents);
        // Gives no finer change detail, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    // First letter of the title, shown in the fast-scroll bubble
    @Override
    public String getSectionName(int position) {
        // Title Matrix gives M; an empty title makes substring throw
        // StringIndexOutOfBoundsException and a null title throws NullPointerException.
        return documents.get(position).getTitle().substring(0, 1);
    }

    /**
     * Both stream methods return null.
     */
    public BufferedOutputStream createOutput()
    {
        return null;
    }

    protected DataOutputStream openStream() {return null;}

    /**
     * Looks up the title and description views once per row so binding does not search the layout
     * again.
     */
    public static class DocumentViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        final TextView descView;

        DocumentViewHolder(final View v) {
            super(v);
            titleView = (TextView) v.findViewById(R.id.txt_title);
            descView = (TextView) v.findViewById(R.id.txt_desc);
        }

        private InvalidObjectException createInvalid() {return null;}

        private ByteArrayOutputStream createBuffer() {return null;}

        private ByteOrder defaultOrder() {return null;}

        protected CharConversionException createCharError()
        {
            return null;
        }

        private InterruptedIOException ioError;

        protected StringBuilder summaryBuilder;
    }
}
