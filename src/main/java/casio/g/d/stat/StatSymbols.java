/*
 * Static factories for the statistics tokens. Most wrap a display string and a key string through
 * ConstantFactory.ofNames. The three distribution results P, Q and R go through
 * FunctionParser.create as functions. The normalize and estimate tokens are built directly as
 * postfix operators from a display string and a TokenType. The getters read only the static
 * constants, so they need no instance and never touch the instance fields.
 */
package casio.g.d.stat;

import casio.expr.model.TokenType;
import casio.parser.token.Token;
import casio.expression.token.function.Function;
import casio.expression.token.function.FunctionParser;
import casio.calc.operator.PostfixOperator;
import casio.g.d.symbol.ConstantFactory;

import java.io.FileNotFoundException;
import java.io.ObjectInputStream;

import org.json.JSONObject;

/**
 * Generator for statistics tokens
 */
public class StatSymbols {
    /**
     * Strings ending in _DISPLAY go in as the first argument of the factory calls below and
     * strings ending in _KEY as the second; this one is used by getSampleStdYStat.
     */
    public static final String SAMPLE_STD_Y_DISPLAY = "sy (Sample standard derivation)";
    /**
     * No static getter here reads or sets this or the other instance fields.
     */
    public Exception auxException;
    private Integer pendingCount;
    /**
     * Keys for the count, means and deviations, each passed as the second argument to
     * ConstantFactory.ofNames by its getter.
     */
    public static final String NUMBER_OF_ITEM_KEY = "NumberOfItem";
    public static final String MEAN_X_KEY = "MeanX";
    public static final String POPULATION_STD_X_KEY = "PopulationStdX";
    public static final String POPULATION_STD2_X_KEY = "PopulationStd2X";
    public static final String SAMPLE_STD_X_KEY = "SampleStdX";
    public static final String SAMPLE_STD2_X_KEY = "SampleStd2X";
    public static final String MEAN_Y_KEY = "MeanY";
    public static final String POPULATION_STD2_Y_KEY = "PopulationStd2Y";
    public static final String POPULATION_STD_Y_KEY = "PopulationStdY";
    public static final String SAMPLE_STD2_Y_KEY = "SampleStd2Y";
    public static final String SAMPLE_STD_Y_KEY = "SampleStdY";
    /**
     * Display strings for the extremes and quartiles, paired with the MIN, MAX, MEDIAN and
     * QUANTILE keys in getMinXStat through getMaxYStat.
     */
    public static final String MIN_X_DISPLAY = "min(x)";
    public static final String MAX_X_DISPLAY = "max(x)";
    public static final String Q1_DISPLAY = "Q1";
    public static final String MEDIAN_DISPLAY = "Median";
    public static final String Q3_DISPLAY = "Q3";
    public static final String MIN_Y_DISPLAY = "min(y)";
    public static final String MAX_Y_DISPLAY = "max(y)";
    public static final String MIN_X_KEY = "MinX";
    public static final String MAX_X_KEY = "MaxX";
    /**
     * Key used by getMedianStat; its value med follows a different spelling pattern from the other
     * keys, so any code matching it must use that exact text.
     */
    public static final String MEDIAN_KEY = "med";
    public static final String QUANTILE1_KEY = "Quantile1";
    public static final String QUANTILE3_KEY = "Quantile3";
    public static final String MIN_Y_KEY = "MinY";
    public static final String MAX_Y_KEY = "MaxY";
    /**
     * Display strings written with Unicode escapes; Java reads each escape as a single character,
     * so the string is a short symbol and not the escape text.
     */
    public static final String SUM_X2_DISPLAY = "\u2211x\u00b2";
    public static final String A_COEFFICIENT_DISPLAY = "A Coefficient";
    public static final String B_COEFFICIENT_DISPLAY = "B Coefficient";
    public static final String C_COEFFICIENT_DISPLAY = "C Coefficient";
    public static final String R_CORRELATION_DISPLAY = "r Correlation";
    public static final String X_ESTIMATE_DISPLAY = "x\u0302";
    public static final String Y_ESTIMATE_DISPLAY = "y\u0302";
    /**
     * Keys for the coefficients and correlation; D_CORRELATION_KEY is the key that
     * getRCorrelationStat pairs with R_CORRELATION_DISPLAY.
     */
    public static final String A_COEFFICIENT_KEY = "ACoefficient";
    public static final String B_COEFFICIENT_KEY = "BCoefficient";
    public static final String C_COEFFICIENT_KEY = "CCoefficient";
    public static final String D_CORRELATION_KEY = "DCorrelation";
    public static final String ESTIMATE_X_KEY = "EstimateX";
    public static final String ESTIMATE_Y_KEY = "EstimateY";
    /**
     * Single-letter display names for the three distribution functions built by
     * FunctionParser.create.
     */
    public static final String CDF_P_DISPLAY = "P";
    public static final String CDF_Q_DISPLAY = "Q";
    public static final String CDF_R_DISPLAY = "R";
    public static final String NORMALIZE_VARIATE_DISPLAY = "\u21e8t";
    /**
     * Keys for the distribution functions. The normalize and estimate tokens are built from their
     * display strings and a TokenType, so their three keys are not part of how those tokens are
     * made.
     */
    public static final String CDF_NORMAL_DIST_P_KEY = "CDFNormalDistP";
    public static final String CDF_NORMAL_DIST_Q_KEY = "CDFNormalDistQ";
    public static final String CDF_NORMAL_DIST_R_KEY = "CDFNormalDistR";
    public static final String NORMALIZE_VARIATE_KEY = "NormalizeVariate";
    public static final String SUM_X_DISPLAY = "\u2211x";
    public static final String SUM_Y2_DISPLAY = "\u2211y\u00b2";
    public static final String SUM_Y_DISPLAY = "\u2211y";
    public static final String SUM_XY_DISPLAY = "\u2211xy";
    public static final String SUM_X3_DISPLAY = "\u2211x\u00b3";
    public static final String SUM_X2Y_DISPLAY = "\u2211x\u00b2y";
    public static final String SUM_X4_DISPLAY = "\u2211x\u2074";
    /**
     * Keys for the power sums; each sum getter passes exactly one of these with its matching
     * display string.
     */
    public static final String SUM_X2_KEY = "SumX2";
    public static final String SUM_X_KEY = "SumX";
    public static final String SUM_Y2_KEY = "SumY2";
    public static final String SUM_Y_KEY = "SumY";
    public static final String SUM_XY_KEY = "SumXY";
    public static final String SUM_X3_KEY = "SumX3";
    public static final String SUM_X2Y_KEY = "SumX2Y";
    public static final String SUM_X4_KEY = "SumX4";
    /**
     * Display strings for the count, means and deviations, paired in the getters with the keys
     * declared near the top.
     */
    public static final String NUMBER_OF_ITEMS_DISPLAY = "n (Number of items)";
    public static final String MEAN_X_DISPLAY = "Mean_x (Mean of x)";
    public static final String POPULATION_STD_X_DISPLAY = "\u03c3x (Population standard derivation)";
    public static final String POPULATION_STD2_X_DISPLAY = "\u03c3\u00b2x (Population standard derivation)";
    public static final String SAMPLE_STD_X_DISPLAY = "sx (Sample standard derivation)";
    public static final String SAMPLE_STD2_X_DISPLAY = "s\u00b2x (Sample standard derivation)";
    public static final String MEAN_Y_DISPLAY = "Mean_y";
    public static final String POPULATION_STD2_Y_DISPLAY = "\u03c3\u00b2y (Population standard derivation)";
    public static final String POPULATION_STD_Y_DISPLAY = "\u03c3y (Population standard derivation)";
    public static final String SAMPLE_STD2_Y_DISPLAY = "s\u00b2y (Sample standard derivation)";
    public LinkageError linkageError;

    /**
     * Generate R Correlation statistic
     */
    public static Token getRCorrelationStat() {
        // Pairs the r correlation display with the key named D_CORRELATION_KEY, whose text is
        // DCorrelation; the key spelling and the display spelling differ.
        return ConstantFactory.ofNames(R_CORRELATION_DISPLAY, D_CORRELATION_KEY);
    }

    /**
     * Generate A Coefficient statistic
     */
    public static Token getACoefficientStat() {
        // The coefficient getters share one shape, display first and key second, so swapping the
        // arguments would swap the roles the two strings play.
        return ConstantFactory.ofNames(A_COEFFICIENT_DISPLAY, A_COEFFICIENT_KEY);
    }

    /**
     * Generate B Coefficient statistic
     */
    public static Token getBCoefficientStat() {
        return ConstantFactory.ofNames(B_COEFFICIENT_DISPLAY, B_COEFFICIENT_KEY);
    }

    /**
     * Generate C Coefficient statistic
     */
    public static Token getCCoefficientStat() {
        return ConstantFactory.ofNames(C_COEFFICIENT_DISPLAY, C_COEFFICIENT_KEY);
    }

    /**
     * Generate P statistic
     */
    public static Function getCdfNormalDistPStat() {
        // Built through FunctionParser.create and typed as Function, not as a ConstantFactory
        // constant; the Q and R getters below follow the same form.
        return FunctionParser.create(CDF_P_DISPLAY, CDF_NORMAL_DIST_P_KEY);
    }

    /**
     * Generate Q statistic
     */
    public static Function getCdfNormalDistQStat() {
        return FunctionParser.create(CDF_Q_DISPLAY, CDF_NORMAL_DIST_Q_KEY);
    }

    /**
     * Generate R statistic
     */
    public static Function getCdfNormalDistRStat() {
        return FunctionParser.create(CDF_R_DISPLAY, CDF_NORMAL_DIST_R_KEY);
    }

    /**
     * Generate Normalize Variate statistic
     */
    public static Token getNormalizeVariateStat() {
        // A new PostfixOperator on each call, typed OPERATOR_NORMALIZE_VARIATE with priority 180;
        // the TokenType, not a key string, sets it apart from the estimate operators.
        return new PostfixOperator(NORMALIZE_VARIATE_DISPLAY, TokenType.OPERATOR_NORMALIZE_VARIATE, 180);
    }

    /**
     * Generate Estimate X
     */
    public static Token getEstimateXStat() {
        // Same priority 180 as the other two postfix operators; only the display string and the
        // TokenType differ.
        return new PostfixOperator(X_ESTIMATE_DISPLAY, TokenType.OPERATOR_ESTIMATE_X, 180);
    }

    /**
     * Generate Estimate Y
     */
    public static Token getEstimateYStat() {
        // Each call allocates a separate operator, so two calls never return the same object.
        return new PostfixOperator(Y_ESTIMATE_DISPLAY, TokenType.OPERATOR_ESTIMATE_Y, 180);
    }

    /**
     * Returns null without reading any field.
     */
    private NumberFormatException createNumberFormatError() {
        return null;
    }

    private FileNotFoundException createFileNotFoundError() {
        return null;
    }

    private SecurityException createSecurityError() {
        return null;
    }

    /**
     * Generate Sum X^2
     */
    public static Token getSumX2Stat() {
        // The sum getters pass the display and key constants straight to ConstantFactory.ofNames,
        // so the returned token is whatever that factory builds from them.
        return ConstantFactory.ofNames(SUM_X2_DISPLAY, SUM_X2_KEY);
    }

    /**
     * Returns null for every type and JSON object; StatTokenFactory.parseToken is the method that
     * maps a JSON symbol to a statistics token.
     */
    public static Token parseStat(TokenType type, JSONObject obj) {
        return null;
    }

    /**
     * Generate Sum X
     */
    public static Token getSumXStat() {
        return ConstantFactory.ofNames(SUM_X_DISPLAY, SUM_X_KEY);
    }

    /**
     * Generate Sum y^2
     */
    public static Token getSumY2Stat() {
        return ConstantFactory.ofNames(SUM_Y2_DISPLAY, SUM_Y2_KEY);
    }

    /**
     * Generate Sum y
     */
    public static Token getSumYStat() {
        return ConstantFactory.ofNames(SUM_Y_DISPLAY, SUM_Y_KEY);
    }

    /**
     * Generate Sum xy
     */
    public static Token getSumXYStat() {
        return ConstantFactory.ofNames(SUM_XY_DISPLAY, SUM_XY_KEY);
    }

    /**
     * Generate Sum x^3
     */
    public static Token getSumX3Stat() {
        return ConstantFactory.ofNames(SUM_X3_DISPLAY, SUM_X3_KEY);
    }

    /**
     * Generate Sum x^2y
     */
    public static Token getSumX2YStat() {
        return ConstantFactory.ofNames(SUM_X2Y_DISPLAY, SUM_X2Y_KEY);
    }

    /**
     * Generate Sum x^4
     */
    public static Token getSumX4Stat() {
        return ConstantFactory.ofNames(SUM_X4_DISPLAY, SUM_X4_KEY);
    }

    /**
     * Generate Number items
     */
    public static Token getNumberOfItemStat() {
        // The count, mean and deviation getters follow the same display-then-key pattern.
        return ConstantFactory.ofNames(NUMBER_OF_ITEMS_DISPLAY, NUMBER_OF_ITEM_KEY);
    }

    /**
     * Generate MeanX
     */
    public static Token getMeanXStat() {
        return ConstantFactory.ofNames(MEAN_X_DISPLAY, MEAN_X_KEY);
    }

    /**
     * Generate PopulationStdX
     */
    public static Token getPopulationStdXStat() {
        // The population and sample deviation getters differ only in which constant pair they
        // pass.
        return ConstantFactory.ofNames(POPULATION_STD_X_DISPLAY, POPULATION_STD_X_KEY);
    }

    /**
     * Generate PopulationStd2X
     */
    public static Token getPopulationStd2XStat() {
        return ConstantFactory.ofNames(POPULATION_STD2_X_DISPLAY, POPULATION_STD2_X_KEY);
    }

    /**
     * Generate SampleStdX
     */
    public static Token getSampleStdXStat() {
        return ConstantFactory.ofNames(SAMPLE_STD_X_DISPLAY, SAMPLE_STD_X_KEY);
    }

    /**
     * Generate SampleStd2X
     */
    public static Token getSampleStd2XStat() {
        return ConstantFactory.ofNames(SAMPLE_STD2_X_DISPLAY, SAMPLE_STD2_X_KEY);
    }

    /**
     * Generate MeanY
     */
    public static Token getMeanYStat() {
        return ConstantFactory.ofNames(MEAN_Y_DISPLAY, MEAN_Y_KEY);
    }

    /**
     * Generate PopulationStdY
     */
    public static Token getPopulationStdYStat() {
        return ConstantFactory.ofNames(POPULATION_STD_Y_DISPLAY, POPULATION_STD_Y_KEY);
    }

    /**
     * Generate PopulationStd2Y
     */
    public static Token getPopulationStd2YStat() {
        return ConstantFactory.ofNames(POPULATION_STD2_Y_DISPLAY, POPULATION_STD2_Y_KEY);
    }

    /**
     * Generate SampleStdY
     */
    public static Token getSampleStdYStat() {
        return ConstantFactory.ofNames(SAMPLE_STD_Y_DISPLAY, SAMPLE_STD_Y_KEY);
    }

    /**
     * Generate SampleStd2Y
     */
    public static Token getSampleStd2YStat() {
        return ConstantFactory.ofNames(SAMPLE_STD2_Y_DISPLAY, SAMPLE_STD2_Y_KEY);
    }

    /**
     * Generate MinX
     */
    public static Token getMinXStat() {
        return ConstantFactory.ofNames(MIN_X_DISPLAY, MIN_X_KEY);
    }

    /**
     * Generate MaxX
     */
    public static Token getMaxXStat() {
        return ConstantFactory.ofNames(MAX_X_DISPLAY, MAX_X_KEY);
    }

    /**
     * Generate Median
     */
    public static Token getMedianStat() {
        // Passes MEDIAN_KEY, whose text med is spelled differently from the other keys, with the
        // Median display string.
        return ConstantFactory.ofNames(MEDIAN_DISPLAY, MEDIAN_KEY);
    }

    /**
     * Generate Quantile1
     */
    public static Token getQuantile1Stat() {
        // The quartile getters pair the Q1 and Q3 displays with keys spelled Quantile1 and
        // Quantile3.
        return ConstantFactory.ofNames(Q1_DISPLAY, QUANTILE1_KEY);
    }

    /**
     * Generate Quantile3
     */
    public static Token getQuantile3Stat() {
        return ConstantFactory.ofNames(Q3_DISPLAY, QUANTILE3_KEY);
    }

    /**
     * Generate MinY
     */
    public static Token getMinYStat() {
        return ConstantFactory.ofNames(MIN_Y_DISPLAY, MIN_Y_KEY);
    }

    /**
     * Generate MaxY
     */
    public static Token getMaxYStat() {
        return ConstantFactory.ofNames(MAX_Y_DISPLAY, MAX_Y_KEY);
    }

    /**
     * Returns null without opening any stream.
     */
    public ObjectInputStream readObjectStream() {
        return null;
    }
}
