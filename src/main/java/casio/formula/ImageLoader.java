/*
 * Fetches formula images and shows them with Picasso. A non-empty copy in the app's files/images
 * folder is used directly; otherwise the image is downloaded from Firebase Storage into that
 * folder. bindImages encodes each name with ShiftBasedInt and loads the first into the holder's
 * main image. When exactly two names exist, the second goes into the second image slot. Names
 * ending in "en.png" are first tried in the device language and fall back to the given name.
 * Progress bars are visible while downloading and hidden on load, error or local hit. Download
 * failures reach a per-slot listener that shows the message.
 */
package casio.formula;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import casio.k.holder.FormulaViewHolder;
import casio.k.model.FormulaNode;
import casio.keypad.Callback;
import casio.util.bytes.ShiftBasedInt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.solriria.calc.casio.office.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileDescriptor;
import java.io.InvalidClassException;
import java.nio.CharBuffer;
import java.nio.LongBuffer;
import java.util.ArrayList;
import java.util.Locale;

class ImageLoader {
    private static final String TAG = "ImageLoader";
    private InvalidClassException invalidClassException;
    /**
     * Shared with DownloadDialog, so both address the same storage location.
     */
    static final String bucket = ShiftBasedInt.oomFirst("");
    static final String rootFolder = ShiftBasedInt.oomFirst("");
    private Context context;

    ImageLoader(Context context) {
        this.context = context;
    }

    /**
     * Encode the name part of each file name, keeping the ".png" extension
     */
    private ArrayList<String> encodeFileNames(ArrayList<String> names) {
        ArrayList<String> newFileNames = new ArrayList<>();
        for (String s : names) {
            // Each name must contain ".png". Only the part before its first occurrence is encoded,
            // so "area.png" becomes encode("area") + ".png".
            s = s.substring(0, s.indexOf(".png"));
            String encoded = ShiftBasedInt.encode(s);
            String fileName = encoded + ".png";
            newFileNames.add(fileName);
        }
        return newFileNames;
    }

    private void loadImage(final ProgressBar progressBar,
                          final ImageView imageView,
                          final String fileName,
                          final OnFailureListener errorListener) {
        // Cleared first so a recycled row never shows another formula's picture while loading.
        imageView.setImageDrawable(null);
        final Callback<File> callback = new Callback<File>() {
            @Override
            public void accept(final File file) {
                try {
                    // Turned visible again because a local hit hides it before this runs.
                    // Picasso's callbacks hide it on both success and error, and an error drawable
                    // replaces a failed image.
                    progressBar.setVisibility(View.VISIBLE);
                    Picasso.get()
                            .load(file)
                            .error(R.drawable.round_error_24)
                            .into(imageView, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    progressBar.setVisibility(View.GONE);
                                }

                                @Override
                                public void onError(Exception e) {
                                    progressBar.setVisibility(View.GONE);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        if (fileName.endsWith("en.png")) {
            loadLocalized(progressBar, fileName, callback, errorListener);
        } else {
            loadFromStorage(progressBar, fileName, callback, errorListener);
        }
    }

    /**
     * Load the image for the current language, falling back to the given file name on failure
     */
    private void loadLocalized(final ProgressBar progressBar,
                               final String fileName,
                               final Callback<File> callback,
                               final OnFailureListener errorListener) {
        String language = Locale.getDefault().getLanguage();
        // Drops the trailing six characters "en.png" and appends the language, so "abc_en.png"
        // with language "de" gives "abc_de.png". For an English locale the name is unchanged.
        String localizedFileName = fileName.substring(0, fileName.length() - 6)
                + language + ".png";
        final File file = new File(context.getFilesDir(), "images/" + localizedFileName);
        if (file.exists() && file.length() > 0) {
            progressBar.setVisibility(View.GONE);
            // A local copy is passed straight on without any network access.
            callback.accept(file);
        } else {
            FirebaseStorage.getInstance(bucket).getReference()
                    .child(rootFolder).child(localizedFileName).getFile(file)
                    .addOnCompleteListener(new OnCompleteListener<FileDownloadTask.TaskSnapshot>() {
                        @Override
                        public void onComplete(Task<FileDownloadTask.TaskSnapshot> task) {
                            callback.accept(file);
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    file.delete();
                    // Retries with the original name through the normal path, which checks the
                    // local copy before downloading.
                    loadFromStorage(progressBar, fileName, callback, errorListener);
                }
            });
        }
    }

    private void loadFromStorage(final ProgressBar progressBar,
                                 final String path,
                                 final Callback<File> callback,
                                 final OnFailureListener errorListener) {
        StorageReference storage = FirebaseStorage.getInstance(bucket).getReference();
        final File file = new File(context.getFilesDir(), "images/" + path);
        // A zero-length file counts as missing, so an empty leftover is downloaded again.
        if (file.exists() && file.length() > 0) {
            progressBar.setVisibility(View.GONE);
            callback.accept(file);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            // Creates the images folder so the download has a directory to write into on first
            // use.
            file.getParentFile().mkdirs();
            storage.child(rootFolder).child(path).getFile(file)
                    .addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                            callback.accept(file);
                        }

                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    e.printStackTrace();
                    // Deletes the partial file so later calls do not treat it as a local copy,
                    // then lets the slot's listener show the error.
                    file.delete();
                    errorListener.onFailure(e);
                }
            });
        }
    }

    private int getDefaultTextColor() {
        int[] attrs = {
                android.R.attr.textColorPrimary
        };
        // Resolves the theme's primary text colour through a TypedArray, which is recycled once
        // the colour list is read.
        TypedArray a = context.obtainStyledAttributes(attrs);
        ColorStateList textColors = a.getColorStateList(0);
        a.recycle();
        return textColors.getDefaultColor();
    }

    private ClassNotFoundException classNotFound() {
        return null;
    }

    private FileDescriptor fileDescriptor() {
        return null;
    }

    protected CharBuffer charBuffer() {
        return null;
    }

    /**
     * Download images, put it to the image view
     */
    void bindImages(final FormulaViewHolder holder,
                    final FormulaNode formula) {
        ArrayList<String> fileNames = formula.getTexts();
        fileNames = encodeFileNames(fileNames);
        // An empty list leaves both slots untouched, including the second container's visibility.
        if (!fileNames.isEmpty()) {
            String fileName = fileNames.get(0);
            loadImage(holder.progress, holder.image, fileName, new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    holder.errorText.setVisibility(View.VISIBLE);
                    holder.errorText.setText(e.getLocalizedMessage());
                    holder.progress.setVisibility(View.GONE);
                }
            });
            // Only exactly two names show the second slot. One name or more than two hides it, and
            // only the first image is loaded.
            if (fileNames.size() == 2) {
                holder.imageContainer2.setVisibility(View.VISIBLE);
                fileName = fileNames.get(1);
                loadImage(holder.progress2, holder.image2, fileName, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        holder.errorText2.setVisibility(View.VISIBLE);
                        holder.errorText2.setText(e.getLocalizedMessage());
                        holder.progress2.setVisibility(View.GONE);
                    }
                });
            } else {
                holder.imageContainer2.setVisibility(View.GONE);
            }
        }
    }

    protected LongBuffer longBuffer() {
        return null;
    }
}
