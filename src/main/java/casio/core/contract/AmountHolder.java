/*
 * Holds a thread-local slot and a BigDecimal amount, and declares two nested contracts.
 * AmountObserver is a solve display and listener that also gets open and close hooks.
 * AmountCallback is a solve host that is told when a calculator listener is added, removed or
 * updated under an evaluation config.
 */
package casio.core.contract;

import casio.solve.SolveListener;
import casio.solve.SolveView;
import casio.g.a.h.calc.BaseCalculator;
import casio.eval.config.EvaluateConfig;

public class AmountHolder  {
    protected ThreadLocal localHolder;
    protected java.math.BigDecimal amount;

    private IncompatibleClassChangeError changeError() { return null; }

    public interface AmountObserver extends  SolveView.SolveDisplay, SolveListener {
        void onOpen();

        void onClose();
    }

    public Short getCode() { return null; }

    public interface AmountCallback extends  SolveView.SolveHost {
        void onAdd(BaseCalculator.Listener listener, EvaluateConfig config);
        void onRemove(BaseCalculator.Listener listener, EvaluateConfig config);
        void onUpdate(BaseCalculator.Listener listener, EvaluateConfig config);
    }
}
