/*
 * Turns the STAT data grid into a map of statistics and hands them to the calculation engine. The
 * constructor reads each non-empty row as x, y and frequency. It then fills the map in order:
 * frequency-weighted sums, means and spreads first, then either median and quartiles for
 * single-variable data or regression coefficients, which read the sums already stored. define
 * clears the earlier stat symbols, then assigns every finite value and the estimate functions in
 * the engine. The table methods turn the same map into name and value rows.
 */
package casio.core.stat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import casio.calc.parser.ExpressionParser;
import casio.eval.config.EvaluateConfig;
import casio.eval.engine.CalcEngine;
import casio.expr.array.ArrayExpression;
import casio.expr.array.ExpressionList;
import casio.g.a.errors.parse.StreamException;
import casio.g.d.stat.StatSymbols;
import casio.g.d.token.DecimalNumber;
import casio.parser.token.StringToken;
import casio.ui.stat.model.StatType;

/**
 * The statistics of the STAT data grid: x[, frequency] or x, y[, frequency] per row. Rows with
 * every cell empty are left out; an empty x or y counts as 0 and an empty frequency as 1. The
 * values are kept under the engine names of the stat tokens (StatSymbols keys).
 */
public class StatData {
    /**
     * Pairs of display label and engine key; the order of the pairs is the row order of the result
     * table.
     */
    private static final String[][] ONE_VARIABLE = {{"x\u0304", StatSymbols.MEAN_X_KEY},
            {"\u2211x", StatSymbols.SUM_X_KEY}, {"\u2211x\u00b2", StatSymbols.SUM_X2_KEY},
            {"\u03c3x", StatSymbols.POPULATION_STD_X_KEY}, {"sx", StatSymbols.SAMPLE_STD_X_KEY},
            {"n", StatSymbols.NUMBER_OF_ITEM_KEY}, {"min(x)", StatSymbols.MIN_X_KEY},
            {"Q1", StatSymbols.QUANTILE1_KEY}, {"Med", StatSymbols.MEDIAN_KEY},
            {"Q3", StatSymbols.QUANTILE3_KEY}, {"max(x)", StatSymbols.MAX_X_KEY}};
    private static final String[][] TWO_VARIABLE = {{"x\u0304", StatSymbols.MEAN_X_KEY},
            {"\u2211x", StatSymbols.SUM_X_KEY}, {"\u2211x\u00b2", StatSymbols.SUM_X2_KEY},
            {"\u03c3x", StatSymbols.POPULATION_STD_X_KEY}, {"sx", StatSymbols.SAMPLE_STD_X_KEY},
            {"n", StatSymbols.NUMBER_OF_ITEM_KEY}, {"y\u0304", StatSymbols.MEAN_Y_KEY},
            {"\u2211y", StatSymbols.SUM_Y_KEY}, {"\u2211y\u00b2", StatSymbols.SUM_Y2_KEY},
            {"\u03c3y", StatSymbols.POPULATION_STD_Y_KEY}, {"sy", StatSymbols.SAMPLE_STD_Y_KEY},
            {"\u2211xy", StatSymbols.SUM_XY_KEY}, {"\u2211x\u00b3", StatSymbols.SUM_X3_KEY},
            {"\u2211x\u00b2y", StatSymbols.SUM_X2Y_KEY}, {"\u2211x\u2074", StatSymbols.SUM_X4_KEY},
            {"min(x)", StatSymbols.MIN_X_KEY}, {"max(x)", StatSymbols.MAX_X_KEY},
            {"min(y)", StatSymbols.MIN_Y_KEY}, {"max(y)", StatSymbols.MAX_Y_KEY}};

    /**
     * Decides which sums are stored and which regression and estimate formulas apply.
     */
    private final StatType type;
    /**
     * Insertion-ordered, so define assigns values in the order they were computed. A key never put
     * here reads as NaN through get.
     */
    private final Map<String, Double> values = new LinkedHashMap<>();

    /**
     * Throws StreamException when the grid holds no data.
     */
    public StatData(StatType type, ArrayExpression grid) {
        this.type = type;
        int columns = grid.getColumns();
        // The frequency sits right after x in single-variable grids and after y otherwise. The
        // columns > frequencyColumn test checks that the grid has that column before reading it.
        int frequencyColumn = type.isSingleVariable() ? 1 : 2;
        List<double[]> rows = new ArrayList<>();
        for (int r = 0; r < grid.getRows(); r++) {
            ExpressionList[] row = grid.getRow(r);
            boolean empty = true;
            for (ExpressionList cell : row) {
                // A row counts as empty only when every cell is null or has no tokens. One filled
                // cell keeps the row, and its empty cells then take the defaults below.
                empty &= cell == null || cell.isEmpty();
            }
            if (empty) continue;
            double x = valueOf(row[0], 0);
            double y = type.isSingleVariable() || columns < 2 ? 0 : valueOf(row[1], 0);
            // With no frequency column, each row counts once.
            double f = columns > frequencyColumn ? valueOf(row[frequencyColumn], 1) : 1;
            rows.add(new double[]{x, y, f});
        }
        if (rows.isEmpty()) {
            // Thrown before any sum is taken, so the code below never works on an empty row list.
            throw new StreamException();
        }
        computeSums(rows);
        if (type.isSingleVariable()) {
            computeOrderStatistics(rows);
        } else {
            computeRegression(rows);
        }
    }

    private static double valueOf(ExpressionList cell, double empty) {
        if (cell == null || cell.isEmpty()) return empty;
        // The engine evaluates each cell numerically, so an exact entry such as 1/3 becomes its
        // double value.
        String text = ExpressionParser.toEngineString(cell, EvaluateConfig.create());
        return CalcEngine.getInstance().evaluate("N(" + text + ")").evalDouble();
    }

    private void computeSums(List<double[]> rows) {
        // One pass accumulates every weighted power sum. The y sums are built for single-variable
        // data too, where y is 0, but only the two-variable branch stores them.
        double n = 0, sx = 0, sx2 = 0, sx3 = 0, sx4 = 0, sy = 0, sy2 = 0, sxy = 0, sx2y = 0;
        double minX = Double.POSITIVE_INFINITY, maxX = Double.NEGATIVE_INFINITY;
        double minY = Double.POSITIVE_INFINITY, maxY = Double.NEGATIVE_INFINITY;
        for (double[] row : rows) {
            double x = row[0], y = row[1], f = row[2];
            // Frequencies weight the sums exactly as entered; only computeOrderStatistics rounds
            // them.
            n += f;
            sx += f * x;
            sx2 += f * x * x;
            sx3 += f * x * x * x;
            sx4 += f * x * x * x * x;
            sy += f * y;
            sy2 += f * y * y;
            sxy += f * x * y;
            sx2y += f * x * x * y;
            minX = Math.min(minX, x);
            maxX = Math.max(maxX, x);
            minY = Math.min(minY, y);
            maxY = Math.max(maxY, y);
        }
        values.put(StatSymbols.NUMBER_OF_ITEM_KEY, n);
        values.put(StatSymbols.SUM_X_KEY, sx);
        values.put(StatSymbols.SUM_X2_KEY, sx2);
        values.put(StatSymbols.SUM_X3_KEY, sx3);
        values.put(StatSymbols.SUM_X4_KEY, sx4);
        putSpread(n, sx, sx2, StatSymbols.MEAN_X_KEY, StatSymbols.POPULATION_STD_X_KEY,
                StatSymbols.POPULATION_STD2_X_KEY, StatSymbols.SAMPLE_STD_X_KEY, StatSymbols.SAMPLE_STD2_X_KEY);
        values.put(StatSymbols.MIN_X_KEY, minX);
        values.put(StatSymbols.MAX_X_KEY, maxX);
        if (!type.isSingleVariable()) {
            values.put(StatSymbols.SUM_Y_KEY, sy);
            values.put(StatSymbols.SUM_Y2_KEY, sy2);
            values.put(StatSymbols.SUM_XY_KEY, sxy);
            values.put(StatSymbols.SUM_X2Y_KEY, sx2y);
            putSpread(n, sy, sy2, StatSymbols.MEAN_Y_KEY, StatSymbols.POPULATION_STD_Y_KEY,
                    StatSymbols.POPULATION_STD2_Y_KEY, StatSymbols.SAMPLE_STD_Y_KEY, StatSymbols.SAMPLE_STD2_Y_KEY);
            values.put(StatSymbols.MIN_Y_KEY, minY);
            values.put(StatSymbols.MAX_Y_KEY, maxY);
        }
    }

    private void putSpread(double n, double sum, double sum2, String mean, String sigma, String sigma2,
                           String sample, String sample2) {
        // Sum of squared deviations, Σx² − (Σx)²/n, clamped at 0 against a slightly negative
        // rounding result. For x = 1, 2, 3: 14 − 36/3 = 2, so σ² = 2/3 and s² = 2/2 = 1.
        double squares = Math.max(0, sum2 - sum * sum / n);
        values.put(mean, sum / n);
        values.put(sigma2, squares / n);
        values.put(sigma, Math.sqrt(squares / n));
        // With n = 1, squares is 0, so this stores 0/0 = NaN. The tables show that as '-' and
        // define skips it.
        values.put(sample2, squares / (n - 1));
        values.put(sample, Math.sqrt(squares / (n - 1)));
    }

    /**
     * Median and quartiles of the data with each x repeated by its frequency; Q1 and Q3 are the
     * medians of the lower and upper half, the middle value of an odd count left out.
     */
    private void computeOrderStatistics(List<double[]> rows) {
        List<Double> list = new ArrayList<>();
        for (double[] row : rows) {
            // Each x is repeated round(f) times. A frequency that rounds to 0 or below adds
            // nothing, so the list can be empty even though rows exist.
            for (long i = Math.round(row[2]); i > 0; i--) list.add(row[0]);
        }
        double[] sorted = new double[list.size()];
        for (int i = 0; i < sorted.length; i++) sorted[i] = list.get(i);
        Arrays.sort(sorted);
        int n = sorted.length;
        // With nothing to sort, the median and quartiles stay absent and read as NaN.
        if (n == 0) return;
        values.put(StatSymbols.MEDIAN_KEY, median(sorted, 0, n));
        // For n = 7 sorted values v0..v6: half = 3, Q1 = median of v0..v2 = v1, Med = v3, Q3 =
        // median of v4..v6 = v5. For n = 6, Q1 uses v0..v2 and Q3 uses v3..v5.
        int half = n / 2;
        // n = 1 is handled apart because half is then 0, and median over the empty range 0..0
        // would read sorted[-1].
        values.put(StatSymbols.QUANTILE1_KEY, n == 1 ? sorted[0] : median(sorted, 0, half));
        values.put(StatSymbols.QUANTILE3_KEY, n == 1 ? sorted[0] : median(sorted, n - half, n));
    }

    private static double median(double[] sorted, int from, int to) {
        int count = to - from;
        // For an even count, mid is the upper of the two middle positions, so mid-1 and mid are
        // averaged; the range 0 to 4 averages indices 1 and 2.
        int mid = from + count / 2;
        return count % 2 == 1 ? sorted[mid] : (sorted[mid - 1] + sorted[mid]) / 2;
    }

    private void computeRegression(List<double[]> rows) {
        if (type == StatType.QUADRATIC_REG) {
            double n = get(StatSymbols.NUMBER_OF_ITEM_KEY), sx = get(StatSymbols.SUM_X_KEY),
                    sx2 = get(StatSymbols.SUM_X2_KEY), sx3 = get(StatSymbols.SUM_X3_KEY),
                    sx4 = get(StatSymbols.SUM_X4_KEY), sy = get(StatSymbols.SUM_Y_KEY),
                    sxy = get(StatSymbols.SUM_XY_KEY), sx2y = get(StatSymbols.SUM_X2Y_KEY);
            // Cramer's rule on the normal equations of y = a + bx + cx²: the matrix
            // [[n,Σx,Σx²],[Σx,Σx²,Σx³],[Σx²,Σx³,Σx⁴]] with right-hand side (Σy, Σxy, Σx²y). Each
            // coefficient replaces one column with that side. A zero determinant gives infinite or
            // NaN coefficients, which define leaves unassigned.
            double det = det(n, sx, sx2, sx, sx2, sx3, sx2, sx3, sx4);
            values.put(StatSymbols.A_COEFFICIENT_KEY, det(sy, sx, sx2, sxy, sx2, sx3, sx2y, sx3, sx4) / det);
            values.put(StatSymbols.B_COEFFICIENT_KEY, det(n, sy, sx2, sx, sxy, sx3, sx2, sx2y, sx4) / det);
            values.put(StatSymbols.C_COEFFICIENT_KEY, det(n, sx, sy, sx, sx2, sxy, sx2, sx3, sx2y) / det);
            return;
        }
        // the other regressions are linear in (u, v) = the transformed (x, y)
        double n = 0, su = 0, sv = 0, suu = 0, svv = 0, suv = 0;
        for (double[] row : rows) {
            // Logarithmic and power fits use ln x and the inverse fit uses 1/x. The exponential
            // and power fits use ln y, so values at or below 0 there make the sums NaN or
            // infinite.
            double u = transformX(row[0]), v = transformY(row[1]), f = row[2];
            n += f;
            su += f * u;
            sv += f * v;
            suu += f * u * u;
            svv += f * v * v;
            suv += f * u * v;
        }
        // Centred sums as in putSpread. The least-squares line of v on u has slope Sxy/Sxx and
        // intercept mean v − slope·mean u.
        double sxx = suu - su * su / n, syy = svv - sv * sv / n, sxy = suv - su * sv / n;
        double slope = sxy / sxx;
        double intercept = (sv - slope * su) / n;
        // For y = a·e^(bx), a·b^x and a·x^b, the line's intercept is ln a, so a = e^intercept. For
        // a·b^x the slope is ln b too. An exact fit of y = 2·3^x gives intercept ln 2 and slope ln
        // 3, so a = 2 and b = 3.
        boolean exponentialA = type == StatType.E_EXPONENTIAL_REG || type == StatType.AB_EXPONENTIAL_REG
                || type == StatType.POWER_REG;
        values.put(StatSymbols.A_COEFFICIENT_KEY, exponentialA ? Math.exp(intercept) : intercept);
        values.put(StatSymbols.B_COEFFICIENT_KEY, type == StatType.AB_EXPONENTIAL_REG ? Math.exp(slope) : slope);
        // r is the correlation of the transformed pairs, so for the exponential and power fits it
        // measures the linear fit against ln y.
        values.put(StatSymbols.D_CORRELATION_KEY, sxy / Math.sqrt(sxx * syy));
    }

    private double transformX(double x) {
        switch (type) {
            case LOGARITHMIC_REG:
            case POWER_REG:
                return Math.log(x);
            case INVERSE_REG:
                return 1 / x;
            default:
                return x;
        }
    }

    private double transformY(double y) {
        switch (type) {
            case E_EXPONENTIAL_REG:
            case AB_EXPONENTIAL_REG:
            case POWER_REG:
                return Math.log(y);
            default:
                return y;
        }
    }

    private static double det(double a, double b, double c, double d, double e, double f, double g, double h, double i) {
        // Cofactor expansion along the first row of [[a,b,c],[d,e,f],[g,h,i]]; the arguments are
        // read row by row.
        return a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
    }

    /**
     * NaN when the statistic is not defined for this data or type.
     */
    public double get(String key) {
        Double value = values.get(key);
        // A missing key and a stored NaN both come out as NaN.
        return value == null ? Double.NaN : value;
    }

    /**
     * ŷ at x of the regression, in engine text of x.
     */
    private String estimateY(String x) {
        // The coefficients are written into the function body as literal numbers through number(),
        // so the engine rule holds this data set's values.
        String a = number(get(StatSymbols.A_COEFFICIENT_KEY)), b = number(get(StatSymbols.B_COEFFICIENT_KEY));
        switch (type) {
            case QUADRATIC_REG:
                return a + "+" + b + "*" + x + "+" + number(get(StatSymbols.C_COEFFICIENT_KEY)) + "*" + x + "^2";
            case LOGARITHMIC_REG:
                return a + "+" + b + "*Log(" + x + ")";
            case E_EXPONENTIAL_REG:
                return a + "*Exp(" + b + "*" + x + ")";
            case AB_EXPONENTIAL_REG:
                return a + "*" + b + "^" + x;
            case POWER_REG:
                return a + "*" + x + "^" + b;
            case INVERSE_REG:
                return a + "+" + b + "/" + x;
            default:
                return a + "+" + b + "*" + x;
        }
    }

    /**
     * x̂ at y; for the quadratic regression the larger root.
     */
    private String estimateX(String y) {
        String a = number(get(StatSymbols.A_COEFFICIENT_KEY)), b = number(get(StatSymbols.B_COEFFICIENT_KEY));
        switch (type) {
            case QUADRATIC_REG:
                String c = number(get(StatSymbols.C_COEFFICIENT_KEY));
                // Solves c·x² + b·x + (a − y) = 0 with the quadratic formula, using the + sign of
                // the square root.
                return "(-" + b + "+Sqrt(" + b + "^2-4*" + c + "*(" + a + "-" + y + ")))/(2*" + c + ")";
            case LOGARITHMIC_REG:
                return "Exp((" + y + "-" + a + ")/" + b + ")";
            case E_EXPONENTIAL_REG:
                return "Log(" + y + "/" + a + ")/" + b;
            case AB_EXPONENTIAL_REG:
                return "Log(" + y + "/" + a + ")/Log(" + b + ")";
            case POWER_REG:
                return "(" + y + "/" + a + ")^(1/" + b + ")";
            case INVERSE_REG:
                // From y = a + b/x it follows that x = b/(y − a).
                return b + "/(" + y + "-" + a + ")";
            default:
                return "(" + y + "-" + a + ")/" + b;
        }
    }

    private static String number(double value) {
        // toPlainString drops exponent notation, so 1.0E-7 becomes 0.00000010. The brackets keep a
        // negative value intact after a minus or a power, as in x-(-2). BigDecimal.valueOf throws
        // NumberFormatException on NaN or infinity, which is why define filters values with
        // isFinite.
        return "(" + BigDecimal.valueOf(value).toPlainString() + ")";
    }

    private static boolean isFinite(double value) {
        return !Double.isNaN(value) && !Double.isInfinite(value);
    }

    /**
     * Gives the stat tokens' engine names their values from this data, and the functions x̂, ŷ,
     * →t and the normal distribution P(, Q(, R( their rules.
     */
    public void define(CalcEngine engine) {
        // Clearing first leaves no value from an earlier data set on a key this data leaves
        // undefined, such as the regression keys after a single-variable set.
        clear(engine);
        for (Map.Entry<String, Double> value : values.entrySet()) {
            // NaN and infinite statistics are not assigned, so those symbols stay undefined in the
            // engine.
            if (isFinite(value.getValue())) {
                engine.evaluate(value.getKey() + "=" + number(value.getValue()));
            }
        }
        // →t(x) standardises x with the population mean and σx.
        engine.evaluate(StatSymbols.NORMALIZE_VARIATE_KEY + "(x_):=(x-" + number(get(StatSymbols.MEAN_X_KEY)) + ")/"
                + number(get(StatSymbols.POPULATION_STD_X_KEY)));
        // x̂ and ŷ are defined only for two-variable data whose needed coefficients are finite; c
        // is checked only for the quadratic fit.
        if (!type.isSingleVariable() && isFinite(get(StatSymbols.A_COEFFICIENT_KEY))
                && isFinite(get(StatSymbols.B_COEFFICIENT_KEY))
                && (type != StatType.QUADRATIC_REG || isFinite(get(StatSymbols.C_COEFFICIENT_KEY)))) {
            engine.evaluate(StatSymbols.ESTIMATE_Y_KEY + "(x_):=" + estimateY("x"));
            engine.evaluate(StatSymbols.ESTIMATE_X_KEY + "(y_):=" + estimateX("y"));
        }
    }

    /**
     * Removes the values of an earlier data set; P(, Q( and R( stay, as they need no data.
     */
    public static void clear(CalcEngine engine) {
        // A single ClearAll removes the values and the function rules of every stat key, including
        // x̂, ŷ and →t.
        engine.evaluate("ClearAll(" + StatSymbols.NUMBER_OF_ITEM_KEY + "," + StatSymbols.SUM_X_KEY + ","
                + StatSymbols.SUM_X2_KEY + "," + StatSymbols.SUM_X3_KEY + "," + StatSymbols.SUM_X4_KEY + ","
                + StatSymbols.SUM_Y_KEY + "," + StatSymbols.SUM_Y2_KEY + "," + StatSymbols.SUM_XY_KEY + ","
                + StatSymbols.SUM_X2Y_KEY + "," + StatSymbols.MEAN_X_KEY + "," + StatSymbols.MEAN_Y_KEY + ","
                + StatSymbols.POPULATION_STD_X_KEY + "," + StatSymbols.POPULATION_STD2_X_KEY + ","
                + StatSymbols.SAMPLE_STD_X_KEY + "," + StatSymbols.SAMPLE_STD2_X_KEY + ","
                + StatSymbols.POPULATION_STD_Y_KEY + "," + StatSymbols.POPULATION_STD2_Y_KEY + ","
                + StatSymbols.SAMPLE_STD_Y_KEY + "," + StatSymbols.SAMPLE_STD2_Y_KEY + ","
                + StatSymbols.MIN_X_KEY + "," + StatSymbols.MAX_X_KEY + "," + StatSymbols.MIN_Y_KEY + ","
                + StatSymbols.MAX_Y_KEY + "," + StatSymbols.MEDIAN_KEY + "," + StatSymbols.QUANTILE1_KEY + ","
                + StatSymbols.QUANTILE3_KEY + "," + StatSymbols.A_COEFFICIENT_KEY + ","
                + StatSymbols.B_COEFFICIENT_KEY + "," + StatSymbols.C_COEFFICIENT_KEY + ","
                + StatSymbols.D_CORRELATION_KEY + "," + StatSymbols.ESTIMATE_X_KEY + ","
                + StatSymbols.ESTIMATE_Y_KEY + "," + StatSymbols.NORMALIZE_VARIATE_KEY + ")");
        // P(t) = Φ(t), the area left of t; Q(t) = Φ(|t|) − 1/2, the area between 0 and |t|; R(t) =
        // 1 − Φ(t), the area right of t. At t = 0 this gives P = 0.5, Q = 0 and R = 0.5.
        engine.evaluate(StatSymbols.CDF_NORMAL_DIST_P_KEY + "(t_):=(1+Erf(t/Sqrt(2)))/2");
        engine.evaluate(StatSymbols.CDF_NORMAL_DIST_Q_KEY + "(t_):=Erf(Abs(t)/Sqrt(2))/2");
        engine.evaluate(StatSymbols.CDF_NORMAL_DIST_R_KEY + "(t_):=(1-Erf(t/Sqrt(2)))/2");
    }

    public ExpressionList[][] oneVariableTable() {
        return table(ONE_VARIABLE);
    }

    public ExpressionList[][] twoVariableTable() {
        return table(TWO_VARIABLE);
    }

    /**
     * The third row is c for the quadratic fit, which stores no r, and r for the other fits.
     */
    public ExpressionList[][] regressionTable() {
        return table(new String[][]{{"a", StatSymbols.A_COEFFICIENT_KEY}, {"b", StatSymbols.B_COEFFICIENT_KEY},
                type == StatType.QUADRATIC_REG ? new String[]{"c", StatSymbols.C_COEFFICIENT_KEY}
                        : new String[]{"r", StatSymbols.D_CORRELATION_KEY}});
    }

    /**
     * The table a STAT calculation shows: one row of name and value per statistic.
     */
    private ExpressionList[][] table(String[][] rows) {
        ExpressionList[][] cells = new ExpressionList[rows.length][];
        for (int i = 0; i < cells.length; i++) {
            // A missing statistic shows as '-' rather than as NaN.
            double value = get(rows[i][1]);
            cells[i] = new ExpressionList[]{new ExpressionList(new StringToken(rows[i][0])),
                    new ExpressionList(Double.isNaN(value) ? new StringToken("-") : new DecimalNumber(value))};
        }
        return cells;
    }
}
