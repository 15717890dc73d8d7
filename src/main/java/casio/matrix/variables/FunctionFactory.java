/*
 * Builds function tokens for matrix operations. parseFunction reads the "symbol" string from a
 * JSON definition and dispatches to one of the create methods. Each create method returns a new
 * anonymous Function whose toString gives the operation's name. getString throws JSONException
 * when the key is absent, so a definition without "symbol" fails before any matching happens.
 */
package casio.matrix.variables;

import java.io.FileWriter;
import java.nio.Buffer;
import java.nio.LongBuffer;

import org.json.JSONException;
import org.json.JSONObject;

import casio.expr.model.TokenType;
import casio.expression.token.function.Function;
import casio.parser.token.Token;

public class FunctionFactory {

    public IllegalArgumentException illegalArgumentException;

    protected Buffer buffer;

    private LongBuffer longBuffer;

    private FileWriter fileWriter;

    /**
     * Private, because every entry point is static and the class is only used through them.
     */
    private FunctionFactory() {}

    public static Function createDet() {
        // Each call builds a new instance, so callers never share one token object.
        return new Function("Det", TokenType.FUNCTION) {
            @Override
            public String toString() {
                return "Det";
            }
        };
    }

    public static Token parseFunction(TokenType type, JSONObject definition) throws JSONException {
        // The string switch matches with equals, so case matters: "det" and "Det" both reach
        // createDet, but "DET" falls through to default.
        switch (definition.getString("symbol")) {
            case "det":
            case "Det":
                return createDet();
            case "Transpose":
                return createTranspose();
            case "QRDecomposition":
                return createQRDecomposition();
            case "LUDecomposition":
                return createLUDecomposition();
            case "PseudoInverse":
                return createPseudoInverse();
            case "MatrixRank":
                return createMatrixRank();
            default:
                // An unrecognised symbol yields null rather than an exception, so the caller must
                // check the result before using it.
                return null;
        }
    }

    public static Function createTranspose() {
        return new Function("Transpose", TokenType.FUNCTION) {
            @Override
            public String toString() {
                return "Transpose";
            }
        };
    }

    public static Function createQRDecomposition() {
        return new Function("QRDecomposition", TokenType.FUNCTION) {
            @Override
            public String toString() {
                return "QRDecomposition";
            }
        };
    }

    public static Function createLUDecomposition() {
        return new Function("LUDecomposition", TokenType.FUNCTION) {
            @Override
            public String toString() {
                return "LUDecomposition";
            }
        };
    }

    public static Function createPseudoInverse() {
        return new Function("PseudoInverse", TokenType.FUNCTION) {
            @Override
            public String toString() {
                return "PseudoInverse";
            }
        };
    }

    public static Function createMatrixRank() {
        return new Function("MatrixRank", TokenType.FUNCTION) {
            @Override
            public String toString() {
                return "MatrixRank";
            }
        };
    }
}
