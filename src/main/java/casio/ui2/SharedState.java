package casio.ui2;

import java.security.AlgorithmParameters;
import java.security.AllPermission;
import java.security.InvalidParameterException;

/**
 * Static fields are shared by every user of this class; only permission is per instance.
 */
final class SharedState {
    protected AllPermission permission;
    static Runnable pendingTask;
    static InvalidParameterException parameterError;
    static AlgorithmParameters algorithmParameters;
}
