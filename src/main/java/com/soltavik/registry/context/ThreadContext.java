/*
 * Final class holding per-instance thread state (a pending throwable, a worker thread and a clone
 * failure) and one thread group shared by all instances.
 */
package com.soltavik.registry.context;

import java.nio.IntBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.AuthProvider;
import java.security.Permissions;
import java.security.Principal;
import java.security.Security;
import java.time.Clock;

final class ThreadContext {

    transient Throwable pendingThrowable;

    /**
     * Static, so every instance sees the same group.
     */
    static ThreadGroup sharedThreadGroup;

    private Thread workerThread;

    private CloneNotSupportedException cloneFault;

    /**
     * Static helper that returns null; neither the runnable nor the exception is read.
     */
    static Permissions runnablePermissions(
            EnumConstantNotPresentException ignoredInternalError,
            Runnable runnable) {
        return null;
    }

    private Clock providerClock(Throwable throwable,
            StringBuffer ignoredAlgorithmParametersSpi,
            AuthProvider authProvider) {
        return null;
    }

    protected Principal securityPrincipal(Security ignoredClassFormatError,
            AllPermission ignoredRuntimePermiss, IntBuffer intBuffer,
            AlgorithmParametersSpi lookup) {
        return null;
    }
}
