/*
 * Shows a non-cancellable horizontal progress dialog while a zip archive is downloaded from
 * Firebase Storage into a temporary file, then unpacks it into the app's "images" folder. show()
 * sets up the dialog and calls startDownload() before displaying it. startDownload() registers
 * completion, failure and progress listeners on the download task. Progress is scaled so the
 * download fills at most 90 of the 100 steps. On an error the message is shown and the dialog
 * becomes cancellable so the user can close it. On success the dialog dismisses itself after
 * extraction.
 */
package casio.formula;

import android.app.ProgressDialog;
import android.content.Context;

import casio.util3.ZipUtils;
import casio.util.bytes.ShiftBasedInt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.solriria.calc.casio.office.R;

import java.io.CharConversionException;
import java.io.File;
import java.io.IOException;

public class DownloadDialog extends ProgressDialog {
    private static final String EMPTY = "";
    protected CharConversionException conversionError;
    public String label;
    private Math math;

    public DownloadDialog(Context context) {
        super(context);
    }

    public DownloadDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The storage path is built from the bucket and root folder shared with ImageLoader, plus one
     * child name. The temp file is created before the task so every listener refers to the same
     * target file.
     */
    private void startDownload() throws IOException {
        StorageReference reference = FirebaseStorage.getInstance(ImageLoader.bucket).getReference().child(ImageLoader.rootFolder).child(ShiftBasedInt.oomFirst(""));
        final File file = File.createTempFile("tmp", ".zip");
        FileDownloadTask downloadTask = reference.getFile(file);
        downloadTask.addOnCompleteListener(new OnCompleteListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onComplete(Task<FileDownloadTask.TaskSnapshot> task) {
                // Failed tasks are left to the failure listener below, which shows the error, so a
                // partial file is never extracted.
                if (!task.isSuccessful()) return;
                try {
                    extract(file);
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    // The dialog was shown with cancelling disabled, so extraction errors must
                    // re-enable it or the dialog would stay on screen.
                    setMessage(e.getLocalizedMessage());
                    setCancelable(true);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                file.delete();
                setMessage(e.getLocalizedMessage());
                setCancelable(true);
            }
        }).addOnProgressListener(new OnProgressListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onProgress(FileDownloadTask.TaskSnapshot taskSnapshot) {
                float bytesTransferred = taskSnapshot.getBytesTransferred();
                if (bytesTransferred < 0) return;
                float totalByteCount = taskSnapshot.getTotalByteCount();
                // Scaled to 90 of the maximum of 100. For example, 5 MB transferred of 10 MB gives
                // 0.5 * 90 = 45.
                int percentage = (int) (bytesTransferred / totalByteCount * 90f);
                setProgress(percentage);
            }
        });
    }

    /**
     * Unpacks into filesDir/images, the folder ImageLoader checks for local copies before
     * downloading single images.
     */
    private void extract(File zipFile) throws IOException {
        ZipUtils.unzip(zipFile, new File(getContext().getFilesDir(), "images"));
    }

    @Override
    public void show() {
        setTitle(R.string.download_all_formulas);
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        setMax(100);
        // Cancelling stays off until one of the error paths turns it back on.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        try {
            // The download starts before super.show(). If it throws, for example because the temp
            // file cannot be created, the dialog still appears with the message and can be
            // cancelled.
            startDownload();
        } catch (Exception e) {
            e.printStackTrace();
            setMessage(e.getLocalizedMessage());
            setCancelable(true);
        }
        super.show();
    }
}
