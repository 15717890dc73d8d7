/*
 * Reads the help list from the asset help/documents.json into a RecyclerView and shows a chosen
 * document in the ViewFlipper's second child, rendered by XmlDocumentParser into the scroll
 * container. Back from a document returns to the list, and entries with a link open it through
 * ACTION_VIEW. Read and parse errors are only logged.
 */
package com.solriria.calc.casio.office.document;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import com.soltavik.common.io.StreamUtils;
import com.solriria.calc.casio.office.BaseActivity;
import com.solriria.calc.casio.office.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import casio.document.list.Document2;
import casio.document.list.DocumentAdapter;
import casio.document.list.XmlDocumentParser;

/**
 * The help documents: the numbered list of assets/help/documents.json; a document opens rendered
 * by XmlDocumentParser, an entry with a link opens the link.
 */
public class DocumentActivity extends BaseActivity implements DocumentAdapter.OnDocumentClickListener {
    private static final String TAG = "DocumentActivity";
    private ViewFlipper viewFlipper;
    private ViewGroup documentContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        viewFlipper = (ViewFlipper) findViewById(R.id.view_flipper);
        documentContainer = (ViewGroup) findViewById(R.id.scroll_view);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DocumentAdapter adapter = new DocumentAdapter(readDocuments());
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Each element needs a title, while file name, link and description become null when absent.
     * An error stops reading at that element, so earlier entries still show, and an unreadable
     * file gives an empty list.
     */
    private ArrayList<Document2> readDocuments() {
        ArrayList<Document2> documents = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(StreamUtils.readString(getAssets().open("help/documents.json")));
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                Document2 document = new Document2(json.optString(Document2.FILE_NAME_KEY, null),
                        json.getString(Document2.TITLE_KEY), json.optString(Document2.LINK_KEY, null));
                document.setDesc(json.optString(Document2.DESC_KEY, null));
                documents.add(document);
            }
        } catch (Exception e) {
            Log.e(TAG, "readDocuments: ", e);
        }
        return documents;
    }

    @Override
    public void onDocumentSelected(Document2 document) {
        try {
            // The file name is an asset path; if reading fails nothing changes, but if parsing
            // fails the container is already empty and the list stays shown.
            String text = StreamUtils.readString(getAssets().open(document.getFileName()));
            documentContainer.removeAllViews();
            documentContainer.addView(new XmlDocumentParser(this).parseDocument(text));
            viewFlipper.setDisplayedChild(1);
        } catch (Exception e) {
            Log.e(TAG, "onDocumentSelected: ", e);
        }
    }

    @Override
    public void onLinkClick(String url) {
        try {
            // When no app can open the URL the exception is caught and the click does nothing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Child 0 is the list; any other child means a document is shown.
        if (viewFlipper.getDisplayedChild() != 0) {
            viewFlipper.setDisplayedChild(0);
        } else {
            super.onBackPressed();
        }
    }
}
