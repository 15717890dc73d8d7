package casio.equation.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A chemical equation of the chemistry data file ("2H2 + O2 = 2H2O"), with its conditions per language.
 */
public class Equation {
    private final int id;
    private final String equation;
    private final Map<String, Conditions> conditions = new HashMap<>();

    public Equation(int id, String equation) {
        this.id = id;
        this.equation = equation;
    }

    public int getId() {
        return id;
    }

    public String getEquation() {
        return equation;
    }

    public Map<String, Conditions> getConditions() {
        return conditions;
    }

    /**
     * Conditions (catalyst, solvent, temperature…), process and phenomenon in one language.
     */
    public static class Conditions {
        private final Map<String, String> details;
        private final String process;
        private final String phenomenon;

        public Conditions(Map<String, String> details, String process, String phenomenon) {
            this.details = details;
            this.process = process;
            this.phenomenon = phenomenon;
        }

        public Map<String, String> getDetails() {
            return details;
        }

        public String getProcess() {
            return process;
        }

        public String getPhenomenon() {
            return phenomenon;
        }
    }
}
