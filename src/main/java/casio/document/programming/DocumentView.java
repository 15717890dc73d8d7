/*
 * A text view that loads a file from the app's assets and shows its raw text, with no rendering of
 * markup.
 */
package casio.document.programming;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.soltavik.common.io.StreamUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows a markdown help document from the assets as its plain text.
 */
public class DocumentView extends AppCompatTextView {

    public DocumentView(Context context) {
        super(context);
    }

    public DocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAsset(String path) {
        try {
            InputStream stream = getContext().getAssets().open(path);
            setText(StreamUtils.readAll(stream));
            stream.close();
        } catch (IOException e) {
            // A failed open or read shows the exception's message as the view's text instead.
            setText(e.getMessage());
        }
    }
}
