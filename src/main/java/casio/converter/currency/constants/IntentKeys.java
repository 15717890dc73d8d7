/*
 * Gathers fixed string keys in one place so that code writing a value and code reading it use the
 * same text; three of the values carry an EXTRA_ prefix and the rest are plain words. The four
 * instance methods each return null for every call.
 */
package casio.converter.currency.constants;

import java.io.File;

public class IntentKeys {
    public static final String activityClassNameExtra = "EXTRA_ACTIVITY_CLASS_NAME";
    public static final String favoritesKey = "favorites";
    public static final String historyKey = "history";
    public static final String initialValueExtra = "EXTRA_INITIAL_VALUE";
    public static final String searchQueryKey = "searchQuery";
    public static final String selectedCategoryCodeKey = "selectedCategoryCode";
    public static final String selectedSourceUnitCodeKey = "selectedSourceUnitCode";
    public static final String targetUnitCodeExtra = "EXTRA_TARGET_UNIT_CODE";
    public static final String toolExtra = "EXTRA_TOOL";

    public File getCacheFile() {
        return null;
    }

    private StringBuffer createBuffer() {
        return null;
    }

    private SecurityException createSecurityError() {
        return null;
    }

    protected NullPointerException createNullError() {
        return null;
    }
}
