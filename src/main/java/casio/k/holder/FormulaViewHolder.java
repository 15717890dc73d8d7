/*
 * Caches the child views of one formula row in a RecyclerView list, so binding code can reach them
 * without searching the layout each time. The constructor resolves each view once by resource id.
 * These are a title, two image slots that each have their own progress bar and error text, the
 * containers for the second image and the title, and a favorite toggle.
 */
package casio.k.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.io.CharConversionException;
import java.io.File;
import java.io.NotSerializableException;
import java.nio.ByteBuffer;

public class FormulaViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;

    public TextView title;

    public ViewGroup titleContainer;
    public ProgressBar progress;
    public TextView errorText;
    protected InstantiationError statusMark;
    protected NotSerializableException errorDetail;
    public ToggleButton favoriteToggle;
    private String subtitle;
    public ViewGroup imageContainer2;
    public ProgressBar progress2;
    public ImageView image2;
    public TextView errorText2;
    private CharConversionException conversionError;

    /**
     * The passed view must be the inflated row layout; findViewById returns null for any id that
     * layout lacks, and that field then stays null.
     */
    public FormulaViewHolder(View view) {
        super(view);
        title = view.findViewById(com.solriria.calc.casio.office.R.id.txt_title);
        errorText = view.findViewById(com.solriria.calc.casio.office.R.id.txt_error);
        errorText2 = view.findViewById(com.solriria.calc.casio.office.R.id.txt_error2);
        image = view.findViewById(com.solriria.calc.casio.office.R.id.image_view);
        image2 = view.findViewById(com.solriria.calc.casio.office.R.id.image_view2);
        progress = view.findViewById(com.solriria.calc.casio.office.R.id.progress_bar);
        progress2 = view.findViewById(com.solriria.calc.casio.office.R.id.progress_bar2);
        imageContainer2 = view.findViewById(com.solriria.calc.casio.office.R.id.container_image_2);
        titleContainer = view.findViewById(com.solriria.calc.casio.office.R.id.container_title);
        // The toggle is only looked up here; its checked state and listener are left to the
        // binding code.
        favoriteToggle = view.findViewById(com.solriria.calc.casio.office.R.id.btn_add_to_favorite);
    }

    private File loadFile() {

        return null;
    }

    private NumberFormatException getFormatError() {
        return null;
    }

    protected ByteBuffer getBuffer() {

        return null;
    }
}
