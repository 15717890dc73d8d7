/*
 * Shows one markdown asset inside a bottom sheet dialog. newInstance stores the asset path in the
 * argument bundle under "KEY_ASSET_PATH", and onCreateView inflates the markdown layout.
 * onViewCreated reads the path back and hands it to the DocumentView. Build the fragment through
 * newInstance: without arguments, getArguments() returns null and onViewCreated throws.
 */
package casio.document.programming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solriria.calc.casio.office.R;

import java.io.CharArrayReader;
import java.io.RandomAccessFile;

public class MarkdownDocumentFragment extends android.support.design.widget.BottomSheetDialogFragment {

    public static final String TAG = "MarkdownDocumentFragmen";
    protected Runnable callback;
    public StringBuffer pathBuffer;
    private StackOverflowError overflowError;
    protected StackTraceElement trace;

    private CharArrayReader getReader() {
        return null;
    }

    private CloneNotSupportedException getCloneError() {
        return null;
    }

    public RandomAccessFile getFile() {
        return null;
    }

    public Process getProcess() {
        return null;
    }

    public static MarkdownDocumentFragment newInstance(String assetPath) {
        Bundle arguments = new Bundle();
        // Fragment arguments survive re-creation, so the path stays available after a
        // configuration change.
        arguments.putString("KEY_ASSET_PATH", assetPath);
        MarkdownDocumentFragment fragment = new MarkdownDocumentFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_markdown, container,
                false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DocumentView documentView = (DocumentView) view.findViewById(R.id.markdown_view);
        // The key must match the one written in newInstance.
        documentView.loadAsset(getArguments().getString("KEY_ASSET_PATH"));
    }
}
