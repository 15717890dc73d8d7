package casio.print.expr;

import casio.eval.config.EvaluateConfig;

/**
 * Class capable of rendering nodes as text
 */
public interface Printer {
    /**
     * @param cf Configuration
     * @return The fully rendered string
     */
    String render(EvaluateConfig cf);
}
