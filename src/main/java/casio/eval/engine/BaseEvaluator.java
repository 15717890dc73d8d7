/*
 * Evaluates a token list through CalcEngine, optionally wrapping it in a leading token supplied by
 * the subclass. When createInitialValue returns a token, the config is duplicated, free variable
 * symbols plus x and y are kept symbolic, symbolic calculation is forced, and a copied list
 * becomes initial ( tokens ). When it returns null, the tokens and config pass through unchanged.
 */
package casio.eval.engine;

import android.support.v4.util.ArraySet;

import casio.eval.config.CalculateType;
import casio.eval.config.EvaluateConfig;
import casio.g.a.errors.parse.StreamException;
import casio.result.Result;
import casio.parser.token.Token;
import casio.expression.bracket.BracketFactory;
import casio.g.d.symbol.Symbol;
import casio.g.d.symbol.Variables;
import casio.expr.array.ExpressionList;

import java.io.FileInputStream;
import java.io.InvalidObjectException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;

public abstract class BaseEvaluator extends AbstractEvaluator implements Evaluator {
    public LongBuffer buffer;
    public MappedByteBuffer mappedBuffer;
    protected FileInputStream inputStream;
    private NoSuchMethodError methodError;


    @Override
    public Result evaluateList(ExpressionList tokens, EvaluateConfig config) {
		// An empty list is rejected with StreamException before any subclass hook runs.
		if (tokens.isEmpty()) {
            throw new StreamException();
        }
        final Token initialValue = createInitialValue();
        if (initialValue != null) {
            // Duplicate first so that adding kept variables and forcing SYMBOLIC never alters the
            // caller's config.
            config = config.duplicate();
            ArraySet<String> vars = collectVariableNames(tokens);
            vars.add("x");
            vars.add("y");
            config.addKeptVariables(vars);
            config.setCalculateType(CalculateType.SYMBOLIC);
            // Inserts go into a copy, so tokens [2, +, a] become [init, (, 2, +, a, )] while the
            // caller's list stays as it was.
            tokens = tokens.copy();
            tokens.add(0, initialValue);
            tokens.add(1, BracketFactory.createParenthesesOpen());
            tokens.add(BracketFactory.createParenthesesClose());
        }
        return CalcEngine.evaluate(tokens, config, false);
    }

    protected abstract Token createInitialValue();

    private Cloneable createCloneable() {
        return null;
    }

    public InvalidObjectException createObjectError() {
        return null;
    }


    private static ArraySet<String> collectVariableNames(ExpressionList tokens) {
        ArraySet<String> keptVariables = new ArraySet<>();
        for (Token t : tokens) {
            if (t instanceof Symbol) {
                Symbol symbol = (Symbol) t;
                // Only variables whose evaluate() result is empty are kept symbolic.
                if (Variables.isVariable(symbol) && symbol.evaluate().isEmpty()) {
                    keptVariables.add(symbol.getName());
                }
            }
        }
        return keptVariables;
    }

    protected IllegalAccessException createAccessError() {
        return null;
    }
}
