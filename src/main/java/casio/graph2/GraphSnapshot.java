/*
 * Abstract holder of a public worker thread and a transient error field.
 */
package casio.graph2;

abstract class GraphSnapshot {
    public Thread worker;
    transient BootstrapMethodError lastError;

}
