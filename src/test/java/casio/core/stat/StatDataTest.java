/*
 * Checks the statistics computed from a data grid for one-variable and regression types, and the
 * engine symbols they are published as. A helper fills the grid held by the stat type's token with
 * decimal cells. StatData is then built from the type and the grid and queried by key. Calling
 * define on the engine makes the same values reachable through stat tokens, which a second helper
 * evaluates numerically. The tests cover frequencies, empty cells, inserted and removed rows,
 * several regressions and the error raised for an empty grid.
 */
package casio.core.stat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import casio.calc.parser.ExpressionParser;
import casio.eval.config.EvaluateConfig;
import casio.eval.engine.CalcEngine;
import casio.expr.array.ArrayExpression;
import casio.expr.array.ExpressionList;
import casio.expression.bracket.BracketFactory;
import casio.g.a.errors.parse.StreamException;
import casio.g.d.stat.StatSymbols;
import casio.g.d.stat.StatTokenFactory;
import casio.g.d.token.DecimalNumber;
import casio.parser.token.Token;
import casio.ui.stat.model.StatType;

@RunWith(RobolectricTestRunner.class)
public class StatDataTest {

    /**
     * The shared grid of the stat type, filled row by row; null leaves a cell empty. A trailing
     * empty row stands as the display keeps one.
     */
    private static ArrayExpression grid(StatType type, int columns, Object[]... rows) {
        ArrayExpression grid = (type.isSingleVariable() ? StatTokenFactory.createSingleVarToken()
                : StatTokenFactory.createPairedVarToken()).getMatrix();
        // The grid is first resized to zero rows and then to one row more than the data; the extra
        // row is the empty trailing row.
        grid.resize(0, columns);
        grid.resize(rows.length + 1, columns);
        for (int r = 0; r < rows.length; r++) {
            for (int c = 0; c < columns; c++) {
                // Values go through toString, so the Integer 3 becomes the decimal number "3".
                // Null cells are left unset.
                if (rows[r][c] != null) grid.setCell(r, c, new ExpressionList(new DecimalNumber(rows[r][c].toString())));
            }
        }
        return grid;
    }

    private static double evaluate(Token... tokens) {
        String text = ExpressionParser.toEngineString(new ExpressionList(tokens), EvaluateConfig.create());
        // Wrapping the engine text in N(...) asks for a numeric value, which evalDouble can then
        // read.
        return CalcEngine.getInstance().evaluate("N(" + text + ")").evalDouble();
    }

    @Test
    public void oneVariableStatisticsAndTheirTokens() {
        // For the data 1, 2, 3, 4: n = 4, Σx = 10 and Σx² = 1 + 4 + 9 + 16 = 30. The mean is 2.5,
        // and the squared deviations sum to 5. That gives a population deviation of √(5/4) ≈
        // 1.118034 and a sample deviation of √(5/3) ≈ 1.290994.
        StatData data = new StatData(StatType.SINGLE_VAR, grid(StatType.SINGLE_VAR, 1,
                new Object[]{1}, new Object[]{2}, new Object[]{3}, new Object[]{4}));
        assertEquals(4, data.get(StatSymbols.NUMBER_OF_ITEM_KEY), 0);
        assertEquals(10, data.get(StatSymbols.SUM_X_KEY), 0);
        assertEquals(30, data.get(StatSymbols.SUM_X2_KEY), 0);
        assertEquals(2.5, data.get(StatSymbols.MEAN_X_KEY), 1e-12);
        assertEquals(1.118034, data.get(StatSymbols.POPULATION_STD_X_KEY), 1e-6);
        assertEquals(1.290994, data.get(StatSymbols.SAMPLE_STD_X_KEY), 1e-6);
        assertEquals(1, data.get(StatSymbols.MIN_X_KEY), 0);
        // The quartiles are the medians of the lower half {1, 2} and the upper half {3, 4}, giving
        // 1.5 and 3.5.
        assertEquals(1.5, data.get(StatSymbols.QUANTILE1_KEY), 0);
        assertEquals(2.5, data.get(StatSymbols.MEDIAN_KEY), 0);
        assertEquals(3.5, data.get(StatSymbols.QUANTILE3_KEY), 0);
        assertEquals(4, data.get(StatSymbols.MAX_X_KEY), 0);

        // The token evaluations below read the values that this call publishes to the engine.
        data.define(CalcEngine.getInstance());
        assertEquals(2.5, evaluate(StatSymbols.getMeanXStat()), 1e-12);
        assertEquals(30, evaluate(StatSymbols.getSumX2Stat()), 1e-12);
        // The normalized variate of 4 is (4 - 2.5) / σ, where σ is the population deviation
        // 1.118034.
        assertEquals(1.5 / 1.118034, evaluate(new DecimalNumber("4"), StatSymbols.getNormalizeVariateStat()), 1e-6);
        // The normal cumulative probability at 0 is expected to be exactly one half.
        assertEquals(0.5, evaluate(StatSymbols.getCdfNormalDistPStat(), BracketFactory.createParenthesesOpen(),
                new DecimalNumber("0"), BracketFactory.createParenthesesClose()), 1e-12);
    }

    @Test
    public void frequenciesWeighTheValuesAndEmptyCellsTakeDefaults() {
        // x=1 three times, x=2 once; the third row's empty frequency counts as 1 and its empty x as 0
        StatData data = new StatData(StatType.SINGLE_VAR, grid(StatType.SINGLE_VAR, 2,
                new Object[]{1, 3}, new Object[]{2, 1}, new Object[]{null, 1}));
        // The values are 1, 1, 1, 2 and 0, so n = 5 and the mean is 5 / 5 = 1. Sorted, they read
        // 0, 1, 1, 1, 2: the minimum is 0 and the third value, the median, is 1.
        assertEquals(5, data.get(StatSymbols.NUMBER_OF_ITEM_KEY), 0);
        assertEquals(1, data.get(StatSymbols.MEAN_X_KEY), 1e-12);
        assertEquals(0, data.get(StatSymbols.MIN_X_KEY), 0);
        assertEquals(1, data.get(StatSymbols.MEDIAN_KEY), 0);
        // Leaving out the middle value, the lower half 0, 1 and the upper half 1, 2 have medians
        // 0.5 and 1.5.
        assertEquals(0.5, data.get(StatSymbols.QUANTILE1_KEY), 0);
        assertEquals(1.5, data.get(StatSymbols.QUANTILE3_KEY), 0);
    }

    @Test
    public void linearRegressionAndEstimates() {
        // The points lie on y = 2x, so the intercept is 0, the slope is 2 and the correlation is
        // 1.
        StatData data = new StatData(StatType.LINEAR_REG, grid(StatType.LINEAR_REG, 2,
                new Object[]{1, 2}, new Object[]{2, 4}, new Object[]{3, 6}));
        assertEquals(0, data.get(StatSymbols.A_COEFFICIENT_KEY), 1e-12);
        assertEquals(2, data.get(StatSymbols.B_COEFFICIENT_KEY), 1e-12);
        assertEquals(1, data.get(StatSymbols.D_CORRELATION_KEY), 1e-12);
        data.define(CalcEngine.getInstance());
        // The argument token comes before the estimate token. The estimate for x = 4 is 0 + 2·4 =
        // 8, and for y = 10 it is 10 / 2 = 5.
        assertEquals(8, evaluate(new DecimalNumber("4"), StatSymbols.getEstimateYStat()), 1e-12);
        assertEquals(5, evaluate(new DecimalNumber("10"), StatSymbols.getEstimateXStat()), 1e-12);
    }

    @Test
    public void quadraticAndTransformedRegressions() {
        // The points (0,1), (1,2), (2,5) and (3,10) lie exactly on y = 1 + 0·x + 1·x², so the fit
        // is exact up to 1e-9.
        StatData quadratic = new StatData(StatType.QUADRATIC_REG, grid(StatType.QUADRATIC_REG, 2,
                new Object[]{0, 1}, new Object[]{1, 2}, new Object[]{2, 5}, new Object[]{3, 10}));
        assertEquals(1, quadratic.get(StatSymbols.A_COEFFICIENT_KEY), 1e-9);
        assertEquals(0, quadratic.get(StatSymbols.B_COEFFICIENT_KEY), 1e-9);
        assertEquals(1, quadratic.get(StatSymbols.C_COEFFICIENT_KEY), 1e-9);
        // y = 3*2^x
        StatData exponential = new StatData(StatType.AB_EXPONENTIAL_REG, grid(StatType.AB_EXPONENTIAL_REG, 2,
                new Object[]{0, 3}, new Object[]{1, 6}, new Object[]{2, 12}));
        // ln y = ln 3 + x·ln 2 is linear in x, so the fit recovers 3 and 2.
        assertEquals(3, exponential.get(StatSymbols.A_COEFFICIENT_KEY), 1e-9);
        assertEquals(2, exponential.get(StatSymbols.B_COEFFICIENT_KEY), 1e-9);
    }

    @Test
    public void insertedAndRemovedRowsCountAndAnEmptyGridIsAnError() {
        // The grid holds 1 and 3. Inserting 2 at index 1 gives 1, 2, 3, so n = 3 and Σx = 6.
        // Removing row 0 then leaves 2 + 3 = 5.
        ArrayExpression grid = grid(StatType.SINGLE_VAR, 1, new Object[]{1}, new Object[]{3});
        grid.insertRow(1, new ExpressionList[]{new ExpressionList(new DecimalNumber("2"))});
        assertEquals(3, new StatData(StatType.SINGLE_VAR, grid).get(StatSymbols.NUMBER_OF_ITEM_KEY), 0);
        assertEquals(6, new StatData(StatType.SINGLE_VAR, grid).get(StatSymbols.SUM_X_KEY), 0);
        grid.removeRow(0);
        assertEquals(5, new StatData(StatType.SINGLE_VAR, grid).get(StatSymbols.SUM_X_KEY), 0);
        try {
            // A grid with no data rows, only the trailing empty one, must make the constructor
            // throw StreamException.
            new StatData(StatType.SINGLE_VAR, grid(StatType.SINGLE_VAR, 1));
            throw new AssertionError("empty data");
        } catch (StreamException expected) {
        }
    }

    /** One (x, y) row: the regression is undefined, yet x̄ is still valued. */
    @Test
    public void singlePairLeavesMeansValued() {
        StatData data = new StatData(StatType.LINEAR_REG, grid(StatType.LINEAR_REG, 2, new Object[]{3, 5}));
        // define is still called with only one point, and the mean token then evaluates to 3.
        data.define(CalcEngine.getInstance());
        assertEquals(3, evaluate(StatSymbols.getMeanXStat()), 0);
    }
}
