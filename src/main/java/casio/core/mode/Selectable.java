package casio.core.mode;

import android.content.Context;

import java.io.Serializable;

/**
 * Anything the mode list can show; getKey identifies the item for ModeRegistry.findByKey.
 */
public interface Selectable extends Serializable {
    String getKey();

    /**
     * The implementations here return 0 when no extra resource was given.
     */
    int getExtraResId();

    /**
     * get the description of this mode
     *
     * @param context the contexts
     * @return description
     */
    CharSequence getDisplayDescription(Context context);

    /**
     * Get title of this mode
     *
     * @param context the context
     * @return title
     */
    CharSequence getDisplayLabel(Context context);
}
