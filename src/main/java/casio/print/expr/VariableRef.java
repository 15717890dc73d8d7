package casio.print.expr;

import casio.calc.eval.output.PrinterFactory;
import casio.eval.config.EvaluateConfig;
import casio.expr.array.ExpressionList;
import casio.g.d.symbol.Symbol;

/**
 * Renders a variable or constant: by its value, or by its name when it is kept symbolic or has no
 * value.
 */
public class VariableRef extends ExprPrinter<Symbol> {

    public VariableRef(Symbol node) {
        super(node);
    }

    @Override
    public String render(EvaluateConfig cf) {
        if (cf.isVariableKept(node.getName())) {
            return node.getName();
        }
        ExpressionList value = node.evaluate();
        if (value == null || value.isEmpty()) {
            return node.getName();
        }
        return "(" + PrinterFactory.build(value, cf).render(cf) + ")";
    }
}
