package casio.core.equation.solver;

import casio.eval.config.EvaluateConfig;
import casio.expr.array.ArrayExpression;

/**
 * Solves the linear system held in a coefficient grid.
 */
public interface MatrixSolver {

    Object render(ArrayExpression expression, EvaluateConfig config);
}
