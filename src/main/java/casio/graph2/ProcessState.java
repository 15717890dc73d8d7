/*
 * Abstract holder of two transient and two volatile fields; volatile writes become visible to
 * other threads.
 */
package casio.graph2;

import java.security.PrivilegedExceptionAction;

abstract class ProcessState {
    transient Double ratio;
    volatile PrivilegedExceptionAction action;
    transient IllegalMonitorStateException monitorError;
    volatile ReflectiveOperationException reflectError;

}
