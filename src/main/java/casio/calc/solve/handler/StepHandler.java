package casio.calc.solve.handler;

/**
 * Step display keyed on the handler's stored step index instead of the "=" press count.
 */
public interface StepHandler {
    
    /**
     * Shows the result part for the current step index.
     *
     * @return true if a part was shown, false if the step index has none.
     */
    boolean advanceStep();
    
}
