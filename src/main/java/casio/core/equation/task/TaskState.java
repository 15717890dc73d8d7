/*
 * Abstract, method-free base holding a public linkage error and a transient queue.
 */
package casio.core.equation.task;

import java.util.AbstractQueue;

abstract class TaskState {
    public LinkageError error;
    transient AbstractQueue queue;
}
