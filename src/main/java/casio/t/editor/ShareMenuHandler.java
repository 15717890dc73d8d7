/*
 * Handles clicks in a popup menu over a calculator display by exporting the display's expression.
 * Text formats go through copyExpression, which either hands the exported string to the system
 * share sheet or puts it on the expression clipboard with a confirmation toast. The image entry
 * goes through shareImage, which exports the view to a URI and opens a chooser. The paste entry
 * does not touch the clipboard here; it sends an app-scoped broadcast for another component to act
 * on. Export failures are reported as a toast carrying the exception message.
 */
package casio.t.editor;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.widget.Toast;

import com.soltavik.common.utils.CommonUtils;
import casio.util3.ShareUtils;
import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.view.display.CalcDisplayView;

import casio.expr.array.ExpressionList;
import casio.clipboard.ExpressionClipboardManager;
import casio.export.CompactXmlExporter;
import casio.export.Exporter;
import casio.export.ExportException;
import casio.export.ImageExporter;
import casio.export.PlainTextExporter;
import casio.export.PrettyXmlExporter;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.FileNotFoundException;

public class ShareMenuHandler implements PopupMenu.OnMenuItemClickListener {


    private TypeNotPresentException typeError;
    private final CalcDisplayView view;
    private CharConversionException charError;
    public Number lastResult;
    private BufferedInputStream inputBuffer;

    /**
     * The view is both the source of the expression to export and the Context used for toasts,
     * sharing, starting activities and broadcasts.
     */
    public ShareMenuHandler(CalcDisplayView view) {
        this.view = view;
    }

    /**
     * When share is true the method returns right after starting the share, so nothing is copied
     * and no copied toast appears. Otherwise both the expression object and its exported string
     * are handed to the clipboard manager.
     */
    private void copyExpression(Exporter<ExpressionList, String> exporter, ExpressionList expr, boolean share) {
        try {
            String string = exporter.export(expr);
            if (share) {
                ShareUtils.shareText(view.getContext(), string);
                return;
            }
            ExpressionClipboardManager manager = ExpressionClipboardManager.getInstance();
            manager.copy(view.getContext(), expr, string);
            CommonUtils.showToast(view.getContext(), R.string.copied, Toast.LENGTH_SHORT);
        } catch (ExportException e1) {
            e1.printStackTrace();
            CommonUtils.showToast(view.getContext(), e1.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    private void shareImage(ImageExporter exporter, CalcDisplayView view) {
        try {
            Uri uri = exporter.export(view);
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("image/png");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // The read-URI grant lets the app picked in the chooser open the exported image
            // through this URI without needing its own access to the file.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooserIntent = Intent.createChooser(shareIntent, view.getContext().getString(R.string.message_share_image));
            view.getContext().startActivity(chooserIntent);
        } catch (ExportException e) {
            e.printStackTrace();
            CommonUtils.showToast(view.getContext(), e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    private void sendPasteBroadcast() {
        Intent intent = new Intent();
        intent.setAction("casio.calculator.keyboards.ACTION_PASTE");
        // Setting the package limits delivery to receivers in this app, so no other installed app
        // gets the paste request.
        intent.setPackage(view.getContext().getPackageName());
        view.getContext().sendBroadcast(intent);
    }


    /**
     * @param menuItem the selected menu item
     * @return <code>true</code> if the event was handled, <code>false</code> if it
     * wasn't
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_export_mathml:
                copyExpression(new CompactXmlExporter(), view.getExpression(), false);
                return true;
            case R.id.action_export_latex:
                copyExpression(new PrettyXmlExporter(), view.getExpression(), false);
                return true;
            case R.id.action_export_plain_text:
                copyExpression(new PlainTextExporter(), view.getExpression(), false);
                return true;
            case R.id.action_export_to_image:
                ImageExporter exporter = new ImageExporter();
                shareImage(exporter, view);
                return true;
            case R.id.action_share:
                copyExpression(new PlainTextExporter(), view.getExpression(), true);
                return true;
            case R.id.action_paste:
                sendPasteBroadcast();
                // Reports the click as handled once the broadcast has been sent.
                return true;
        }
        // Unrecognised item ids return false, so the menu's default handling can still run for
        // them.
        return false;
    }

    private FileNotFoundException buildLoadError() {
        return null;
    }

    protected NoClassDefFoundError createClassError() {
        return null;
    }

    public Void getResultVoid() {
        return null;
    }

    protected Long computeKey() {
        return null;
    }
}
