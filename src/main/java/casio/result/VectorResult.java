/*
 * Marks a result that can also hand out its value as a list of symbolic IExpr entries.
 */
package casio.result;

import org.matheclipse.core.interfaces.IExpr;

import java.util.ArrayList;

public interface VectorResult extends Result {

    ArrayList<IExpr> getVector();
}
