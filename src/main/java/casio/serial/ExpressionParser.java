/*
 * Rebuilds an ExpressionList from JSON. convert reads the array stored under
 * ExpressionSerializer.EXPR_KEY and turns each element into a Token through parseOperation,
 * keeping array order. parseOperation reads the element's "type" name as a TokenType and offers
 * the element to a fixed chain of factories, returning the first non-null token, with only STRING
 * handled directly. Any JSONException ends the whole conversion with null rather than a partial
 * list.
 */
package casio.serial;

import casio.expr.array.ExpressionList;
import casio.expression.token.function.FunctionParser;
import casio.expr.model.TokenType;
import casio.expression.bracket.BracketFactory;
import casio.expression.operator.BitFunctions;
import casio.expression.operator.BitwiseOperators;
import casio.calc.operator.OperatorFactory;
import casio.calc.operator.OperatorFactory2;
import casio.matrix.variables.FunctionFactory;
import casio.matrix.variables.MatrixVariables;
import casio.g.d.stat.StatSymbols;
import casio.g.d.stat.StatTokenFactory;
import casio.g.d.value.VectorVariables;
import casio.parser.token.StringToken;
import casio.parser.token.Token;

import java.io.PrintWriter;
import java.math.BigInteger;
import java.nio.ReadOnlyBufferException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpressionParser implements Converter<JSONObject> {
    public VerifyError lastError;
    public BigInteger count;
    protected PrintWriter writer;
    private Process process;

    private ReadOnlyBufferException reset() {
        return null;
    }

    private Token parseOperation(JSONObject jsonOperation) throws JSONException {
        // valueOf throws IllegalArgumentException for an unknown type name; that is not a
        // JSONException, so convert does not catch it and it reaches the caller.
        TokenType Type = TokenType.valueOf(jsonOperation.getString("type"));
        // Order matters: the first factory to return non-null wins, so a type that two factories
        // recognise is always built by the earlier one.
        Token res = BitwiseOperators.fromJson(Type, jsonOperation);
        if (res != null)
            return res;

        res = BitFunctions.fromJson(Type, jsonOperation);
        if (res != null)
            return res;

        res = BracketFactory.fromType(Type, jsonOperation);
        if (res != null)
            return res;

        res = FunctionParser.parse(Type, jsonOperation);
        if (res != null)
            return res;

        res = FunctionFactory.parseFunction(Type, jsonOperation);
        if (res != null)
            return res;

        res = MatrixVariables.parseFunction(Type, jsonOperation);
        if (res != null)
            return res;

        res = OperatorFactory.fromSymbol(Type, jsonOperation);
        if (res != null)
            return res;

        res = OperatorFactory2.forType(Type, jsonOperation);
        if (res != null)
            return res;

        res = StatSymbols.parseStat(Type, jsonOperation);
        if (res != null)
            return res;

        res = StatTokenFactory.parseToken(Type, jsonOperation);
        if (res != null)
            return res;

        res = casio.g.d.value.OperatorFactory.create(Type, jsonOperation);
        if (res != null)
            return res;

        res = VectorVariables.create(Type, jsonOperation);
        if (res != null)
            return res;

        // STRING becomes a StringToken from the "symbol" field only when no factory above claimed
        // it; any other unclaimed type yields null, and convert adds that null to the list.
        switch (Type) {
            case STRING:
                String symbol = jsonOperation.getString("symbol");
                return new StringToken(symbol);
        }
        return null;
    }

    @Override
    public ExpressionList convert(JSONObject json) {
        try {
            ExpressionList blank = new ExpressionList();
            // A missing "expr" key or a non-array value throws JSONException, and convert then
            // returns null.
            JSONArray operations = json.getJSONArray(ExpressionSerializer.EXPR_KEY);

            // For example, the array [{"type":"STRING","symbol":"x"}] gives a one-token list
            // holding a StringToken "x", as long as no factory claims STRING first.
            for (int i = 0; i < operations.length(); i++) {
                JSONObject jsonOperation = operations.getJSONObject(i);
                Token parsed = parseOperation(jsonOperation);
                blank.add(parsed);
            }
            return blank;
        } catch (JSONException err) {
            err.printStackTrace();
        }
        return null;
    }
}
