/*
 * Groups a static DoubleBuffer, a provider exception, a public monitor-state exception and a
 * static thread-group getter.
 */
package casio.core.equation.solver;

public class ResourceHolder {
    static java.nio.DoubleBuffer buffer;
    protected java.security.ProviderException providerError;

    static ThreadGroup getGroup() { return null; }

    public IllegalMonitorStateException monitorState;
}
