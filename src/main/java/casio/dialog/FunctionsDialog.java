/*
 * Lists, in sorted order, the function names that have a help document under help/functions/ in
 * the app assets. Tapping a name parses it into a single function token, sends it to the
 * calculator listener wrapped in an ExpressionResult, and closes the dialog. Long-pressing renders
 * that name's XML help through XmlDocumentParser on the second page of a ViewFlipper, and the back
 * button returns to the list on the first page. The names and the listener are set as fields by
 * newInstance, so an instance without names dismisses itself when its view is created.
 */
package casio.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.solriria.calc.casio.office.R;

import casio.expr.array.ExpressionList;
import casio.g.a.h.calc.BaseCalculator;
import casio.expression.token.function.FunctionParser;
import casio.parser.token.Token;
import casio.document.list.XmlDocumentParser;
import casio.result.ExpressionResult;
import casio.ui.base.BaseAppDialog;

import com.soltavik.common.utils.CommonUtils;
import com.soltavik.common.io.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class FunctionsDialog extends BaseAppDialog {
    /**
     * Sorted in place in onViewCreated, so the list the caller passed to newInstance is reordered
     * too.
     */
    private List<String> functionNames;
    private RecyclerView recyclerView;
    private BaseCalculator.Listener listener;
    private ViewGroup scrollContainer;
    private View backButton;
    private ViewFlipper viewFlipper;

    public static FunctionsDialog newInstance(Activity activity, List<String> functionNames,
                                              BaseCalculator.Listener listener) {
        FunctionsDialog functionDialog = new FunctionsDialog();
        functionDialog.functionNames = functionNames;
        functionDialog.listener = listener;
        return functionDialog;
    }

    private void showDocument(String fileName) {
        // Checked before switching pages, so a missing document leaves the list showing and only a
        // toast appears.
        if (!assetExists(getContext(), fileName)) {
            CommonUtils.showToast(getContext(), R.string.message_not_found_document, Toast.LENGTH_LONG);
            return;
        }
        // The page switches before the file is read; if reading or parsing throws, the exception
        // is only printed and the page shows whatever the container already held.
        viewFlipper.setDisplayedChild(1);
        try {
            InputStream open = getContext().getAssets().open(fileName);
            String document = StreamUtils.streamToString(open);
            XmlDocumentParser parser = new XmlDocumentParser(getContext());
            LinearLayout helpDocumentView = parser.parseDocument(document);
            // Replaces any previously shown document, and the scroll reset below makes the new one
            // start at the top.
            scrollContainer.removeAllViews();
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            scrollContainer.addView(helpDocumentView, layoutParams);
            scrollContainer.scrollTo(0, 0);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the asset and closes it again at once; only a successful open counts, so each call
     * costs one asset open.
     */
    private static boolean assetExists(Context context, String file) {
        try {
            InputStream stream = context.getAssets().open(file);
            stream.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        if (functionNames == null) {
            // The state-loss variant lets the dismissal go through even after the host has saved
            // its state.
            dismissAllowingStateLoss();
            return;
        }
        // Plain String.compareTo orders by character code, so every upper-case initial sorts
        // before any lower-case one, e.g. "Sin" before "abs".
        Collections.sort(functionNames, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return a.compareTo(b);
            }
        });
        recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        FunctionsAdapter functionsAdapter = new FunctionsAdapter(getContext(), functionNames);
        recyclerView.setAdapter(functionsAdapter);
        functionsAdapter.setListener(new FunctionsAdapter.FunctionListener() {
            @Override
            public void onFunctionSelected(String name) {
                // Without a listener the selection is dropped and the dialog simply closes.
                if (listener != null) {
                    ExpressionResult result = new ExpressionResult(new ExpressionList(new Token[]{
                            FunctionParser.parseFunction(name)
                    }));
                    listener.onResult(result);
                }
                dismiss();
            }

            @Override
            public void onFunctionPreview(String file) {
                showDocument(file);
            }
        });

        ((TextView) v.findViewById(R.id.txt_title)).setText(R.string.title_dialog_functions);
        v.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // These views are found after the adapter is set up, but clicks and long presses only
        // arrive once onViewCreated has returned, so the fields are assigned before showDocument
        // can run.
        scrollContainer = (ViewGroup) v.findViewById(R.id.scroll_view);
        backButton = v.findViewById(R.id.btn_back);
        viewFlipper = (ViewFlipper) v.findViewById(R.id.view_flipper);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewFlipper.setDisplayedChild(0);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_functions;
    }

    public static class FunctionsAdapter extends RecyclerView.Adapter {
        /**
         * A name maps to its help asset as this prefix plus the name plus ".xml", e.g. "Sin" to
         * help/functions/Sin.xml.
         */
        private static final String ASSET_DIR = "help/functions/";
        private final Context context;
        private final List<String> names;
        private final LayoutInflater inflater;
        private FunctionListener listener;

        FunctionsAdapter(Context context, List<String> functionNames) {
            this.context = context;
            // Names without a help asset are dropped once here, so they never get a row.
            this.names = filterAvailable(functionNames);
            inflater = LayoutInflater.from(this.context);
        }

        private List<String> filterAvailable(List<String> functionNames) {
            ArrayList<String> arrayList = new ArrayList<String>();
            for (String name : functionNames) {
                final String fileName = ASSET_DIR + name + ".xml";
                if (assetExists(context, fileName)) {
                    arrayList.add(name);
                }
            }
            return arrayList;
        }

        @Override
        public int getItemCount() {
            return names.size();
        }

        public FunctionViewHolder createHolder(ViewGroup parent, int viewType) {
            final View view = inflater.inflate(R.layout.list_item_function, parent, false);
            return new FunctionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((FunctionViewHolder) holder, position);
        }

        public void setListener(FunctionListener listener) {
            this.listener = listener;
        }

        public void bindHolder(final FunctionViewHolder holder, int position) {
            final String name = names.get(position);
            final String helpFileName = ASSET_DIR + name + ".xml";
            StringBuilder builder = new StringBuilder();
            // Inserts a space before an upper-case letter that is followed by a lower-case one,
            // except at the start: "LogBase" becomes "Log Base", "ArcSinH" becomes "Arc SinH", and
            // "GCD" stays as it is.
            for (int i = 0; i < name.length(); i++) {
                char c = name.charAt(i);
                if (Character.isUpperCase(c) && i + 1 < name.length()
                        && Character.isLowerCase(name.charAt(i + 1))
                        && i != 0) {
                    builder.append(" ");
                }
                builder.append(name.charAt(i));
            }
            holder.nameView.setText(builder);
            // The asset is checked again on every bind; a row whose file is missing is disabled
            // and gets no click listeners.
            if (!assetExists(context, helpFileName)) {
                holder.itemView.setEnabled(false);
                holder.itemView.setClickable(false);
                holder.nameView.setPressed(true);
                return;
            }
            // These holders can be recycled, so the enabled state is set explicitly; otherwise a
            // row bound earlier to a missing file would stay disabled.
            holder.itemView.setEnabled(true);
            holder.itemView.setClickable(true);
            holder.nameView.setPressed(false);
            holder.nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Passes the raw name, not the spaced label, so the parser receives it
                        // unchanged.
                        listener.onFunctionSelected(name);
                    }
                }
            });
            holder.nameView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        listener.onFunctionPreview(helpFileName);
                    }
                    // Returning true consumes the long press, so no click, and therefore no
                    // insertion, follows it.
                    return true;
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        static class FunctionViewHolder extends RecyclerView.ViewHolder {
            final TextView nameView;

            public FunctionViewHolder(View itemView) {
                super(itemView);
                nameView = (TextView) itemView.findViewById(R.id.txt_name);
            }
        }

        /**
         * Implemented by the dialog: onFunctionSelected gets a bare function name, while
         * onFunctionPreview receives the full asset path built in bindHolder.
         */
        public interface FunctionListener {
            void onFunctionSelected(String name);

            void onFunctionPreview(String name);
        }
    }
}
