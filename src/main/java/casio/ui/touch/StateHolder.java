/*
 * Plain holder of three fields; snapshot is transient, so Java serialization skips it.
 */
package casio.ui.touch;

public class StateHolder {
    protected NoSuchFieldError fieldError;
    protected Long timestamp;

    transient casio.dialog.FunctionsDialog snapshot;
}
