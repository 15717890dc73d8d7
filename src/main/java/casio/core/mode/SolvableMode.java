/*
 * Selectable mode that also reports a degree and a relation operator string.
 */
package casio.core.mode;

public interface SolvableMode extends Selectable {
    int getDegree();

    String getOperator();
}
