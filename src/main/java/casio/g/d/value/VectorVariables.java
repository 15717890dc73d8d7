/*
 * Keeps five static 1×2 backing arrays for VctA to VctD and VctAns, and returns a fresh
 * VectorValue over one of them on every accessor call. Each wrapper writes into its shared static
 * array, so a value stored through one wrapper is seen by all later ones, and SerialDatabase saves
 * and loads vectors through these accessors. create maps a JSON token's symbol back to the
 * matching wrapper.
 */
package casio.g.d.value;

import casio.expr.model.TokenType;
import casio.parser.token.Token;
import casio.matrix.variables.MatrixVariableBase;
import casio.matrix.variables.MatrixVariables;
import casio.expr.array.ArrayExpression;
import casio.expr.array.ExpressionList;

import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;

public class VectorVariables {
    private static final ArrayExpression vectorA = MatrixVariables.createMatrix(1, 2);
    private static final ArrayExpression vectorB = MatrixVariables.createMatrix(1, 2);
    private static final ArrayExpression vectorC = MatrixVariables.createMatrix(1, 2);
    private static final ArrayExpression vectorD = MatrixVariables.createMatrix(1, 2);
    private static final ArrayExpression vectorAns = MatrixVariables.createMatrix(1, 2);
    public BufferedWriter writer;
    protected ByteBuffer buffer;
    private ArrayStoreException error;
    private UnsupportedOperationException exception;

    private VectorVariables() {
    }

    /**
     * Only data whose tokenClass is vector_variable and whose symbol is one of the five names
     * yields a token, and anything else returns null. If either key is missing, getString throws a
     * JSONException that propagates to the caller.
     */
    public static Token create(TokenType type, JSONObject data) throws JSONException {
        if (data.getString("tokenClass").equals("vector_variable")) {
            switch (data.getString("symbol")) {
                case "VctA":
                    return vectorA();
                case "VctB":
                    return vectorB();
                case "VctC":
                    return vectorC();
                case "VctD":
                    return vectorD();
                case "VctAns":
                    return vectorAns();
            }
        }
        return null;
    }

    public static VectorValue vectorA() {
        return new VectorValue("VctA", vectorA, TokenType.VAR_VECTOR_A);
    }

    /**
     * Wraps the caller's own array with an empty tag, so later setMatrix calls on the result write
     * into that array.
     */
    public static VectorValue fromValues(ArrayExpression values) {
        return new VectorValue("", values, TokenType.VAR_VECTOR);
    }

    public static VectorValue fromArray(ExpressionList[][] values) {
        return new VectorValue("", new ArrayExpression(values, false), TokenType.VAR_VECTOR);
    }

    /**
     * Copies the value's matrix into the VctAns backing array, so the answer vector persists after
     * the temporary wrapper returned by vectorAns() is dropped.
     */
    public static void store(MatrixVariableBase value) {
        vectorAns().setMatrix(value.getMatrix());
    }

    public static VectorValue vectorB() {
        return new VectorValue("VctB", vectorB, TokenType.VAR_VECTOR_B);
    }

    public static VectorValue vectorC() {
        return new VectorValue("VctC", vectorC, TokenType.VAR_VECTOR_C);
    }

    public static VectorValue vectorD() {
        return new VectorValue("VctD", vectorD, TokenType.VAR_VECTOR_D);
    }

    public static VectorValue vectorAns() {
        return new VectorValue("VctAns", vectorAns, TokenType.VAR_VECTOR_ANS);
    }

    public Exception lastException() {
        return null;
    }

    private InputStreamReader createReader() {
        return null;
    }
}
