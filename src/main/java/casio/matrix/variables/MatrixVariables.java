/*
 * Static registry for the named matrix variables. It holds five shared matrices, each 3×3 and
 * zero-filled, together with the name constants and the factories. Each createMatX call returns a
 * new wrapper around the same shared matrix, so a value stored through one wrapper is seen through
 * every other. storeAns copies a result into the shared answer matrix. ofMatrix and ofElements
 * build variables that own their own storage.
 */
package casio.matrix.variables;

import org.json.JSONObject;

import casio.expr.model.TokenType;
import casio.g.d.token.TokenFactory;
import casio.parser.token.Token;
import casio.expr.array.ArrayExpression;
import casio.expr.array.ExpressionList;

public class MatrixVariables {

    public static final String MAT_A_NAME = "MatA";

    public static final String MAT_B_NAME = "MatB";

    public static final String MAT_C_NAME = "MatC";

    public static final String MAT_D_NAME = "MatD";

    public static final String MAT_ANS_NAME = "MatAns";

    /**
     * Initialised at class load. Each call returns a separate object, so the five matrices never
     * share cells.
     */
    protected static final ArrayExpression matA = createMatrix(3, 3);

    protected static final ArrayExpression matB = createMatrix(3, 3);

    protected static final ArrayExpression matC = createMatrix(3, 3);

    protected static final ArrayExpression matD = createMatrix(3, 3);

    protected static final ArrayExpression matAns = createMatrix(3, 3);

    private MatrixVariables() {}

    public static ArrayExpression createZeroMatrix() {
        // A fixed 3×3, giving the same shape and contents as createMatrix(3, 3).
        ArrayExpression matrix = new ArrayExpression(3,3);
        for (int i = 0; i < 3; i++) {
            for (int i1 = 0; i1 < 3; i1++) {
                matrix.setCell(i, i1, new ExpressionList(new Token[]{TokenFactory.createZero()}));
            }
        }
        return matrix;
    }

    public static ArrayExpression createMatrix(int rows, int columns) {
        ArrayExpression matrix = new ArrayExpression(rows, columns);
        for (int i = 0; i < rows; i++) {
            for (int i1 = 0; i1 < columns; i1++) {
                // Each cell gets a new single-token list holding zero, so no two cells share one
                // list object.
                matrix.setCell(i, i1, new ExpressionList(new Token[]{TokenFactory.createZero()}));
            }
        }
        return matrix;
    }

    public static MatrixVariableBase ofMatrix(ArrayExpression matrix) {
        // The matrix is wrapped as is, so setMatrix on the result overwrites the caller's matrix.
        return new MatrixVariable(matrix);
    }

    public static MatrixVariableBase ofElements(ExpressionList[][] cells) {
        // Passes sliced as true.
        return ofElementsChecked(cells, true);
    }

    public static MatrixVariableBase ofElementsChecked(ExpressionList[][] cells, boolean sliced) {
        return new MatrixVariable(cells, sliced);
    }

    public static Token parseFunction(TokenType type, JSONObject definition) {
        return null;
    }

    public static void storeAns(MatrixVariableBase results) {
        // The wrapper is new, but it wraps the shared static matAns, so the copied result persists
        // after the wrapper is discarded.
        MatrixVariableBase ans = createMatAns();
        ans.setMatrix(results.getMatrix());
    }

    public static MatrixVariableBase createMatA() {
        return new MatAVariable();
    }

    public static MatrixVariableBase createMatB() {
        return new MatBVariable();
    }

    public static MatrixVariableBase createMatC() {
        return new MatCVariable();
    }

    public static MatrixVariableBase createMatD() {
        return new MatDVariable();
    }

    public static MatrixVariableBase createMatAns() {
        return new MatAnsVariable();
    }
}
