/*
 * Factory for the two statistics matrix variables. It owns one static matrix for each kind, fills
 * both with empty expression lists when the class loads, and builds the tokens that wrap them,
 * either directly or from a JSON object's symbol field. Every token of one kind shares that kind's
 * matrix, so data set through one token is visible through any other.
 */
package casio.g.d.stat;

import casio.expr.array.ArrayExpression;
import casio.expr.array.ExpressionList;
import casio.expr.model.TokenType;
import casio.parser.token.Token;
import casio.matrix.variables.MatrixVariableBase;
import casio.matrix.variables.MatrixVariables;

import java.math.BigInteger;
import java.nio.InvalidMarkException;

import org.json.JSONException;
import org.json.JSONObject;

public class StatTokenFactory {

    /**
     * These strings equal the names the two token constructors pass to MatrixVariableBase, and
     * parseToken matches on them.
     */
    public static final String SINGLE_VAR_DISPLAY = "Single-Variable(X, Freq)";
    public static final String PAIRED_VAR_DISPLAY = "Paired-variable(X, Y)";

    /**
     * Keep reference to the matrix
     */
    protected static final ArrayExpression singleVarType = MatrixVariables.createMatrix(1, 2);
    /**
     * Keep reference to the matrix
     */
    protected static final ArrayExpression pairedVarType = MatrixVariables.createMatrix(1, 3);
    private System systemRef;

    static {
        // Static initializers run in textual order, so both matrices already exist when this block
        // fills every cell.
        pairedVarType.fillAll(ExpressionList.create());
        singleVarType.fillAll(ExpressionList.create());
    }

    public static MatrixVariableBase createSingleVarToken() {
        return new SingleVarToken();
    }

    public static Token parseToken(TokenType type, JSONObject obj) throws JSONException {
        // getString throws JSONException when symbol is absent. Single-Variable(X, Freq) yields a
        // new SingleVarToken, Paired-variable(X, Y) a new PairedVarToken, and any other string
        // null.
        final String symbol = obj.getString("symbol");
        switch (symbol) {
            case SINGLE_VAR_DISPLAY:
                return createSingleVarToken();
            case PAIRED_VAR_DISPLAY:
                return createPairedVarToken();
            default:
                return null;
        }
    }

    public static MatrixVariableBase createPairedVarToken() {
        return new PairedVarToken();
    }

    private TypeNotPresentException createTypeError() {
        return null;
    }

    protected InvalidMarkException markError;

    protected BigInteger bigIntValue;

    public InstantiationError createInstantiationError() {
        return null;
    }

    public ProcessBuilder createProcessBuilder() {
        return null;
    }
}
