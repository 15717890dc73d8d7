/*
 * A theme entry: the label users see and save, and its style resource id.
 */
package casio.theme;

public interface ThemeOption {
    String getLabel();

    int getStyleId();
}
