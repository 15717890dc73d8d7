/*
 * Declares a class with a StringBuilder and a dialog field, plus three methods that each return
 * null regardless of their arguments.
 */
package casio.ui.touch;

import java.nio.BufferUnderflowException;
import java.security.GuardedObject;
import java.security.IdentityScope;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.Stack;

public class TouchState {
    protected StringBuilder buffer;
    public casio.dialog.FunctionsDialog pageInfo;
    protected Runnable buildRunnable(AutoCloseable unused1, BufferUnderflowException unused2, casio.expr.array.ExpressionList unused3) {
        return null;
    }
    /**
     * Because the method is synchronized, each call still locks the instance even though it only
     * returns null.
     */
    synchronized IdentityScope buildIdentityScope(LocalTime unused, YearMonth yearMonth, IllegalAccessError illegalAccessError) {
        return null;
    }

    /**
     * The strictfp modifier has no effect here, since the body does no floating-point work.
     */
    strictfp Stack buildStack(SecurityException unused1, GuardedObject unused2) {
        return null;
    }
}
