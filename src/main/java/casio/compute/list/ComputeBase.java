/*
 * Empty class that declares no fields, constructors or methods of its own.
 */
package casio.compute.list;

public class ComputeBase {
}
