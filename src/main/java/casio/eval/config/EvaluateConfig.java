package casio.eval.config;

import android.content.Context;
import android.support.v4.util.ArraySet;

import casio.expression.eval.number.OperatorTable;
import casio.core.stat.mode.VariableMode;
import casio.expr.array.ExpressionList;
import casio.serial.ExpressionJsonCodec;
import casio.settings.CalculatorSettings;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Set;

import org.json.JSONObject;

/**
 * Defines the configuration settings used during expression evaluation.
 * <p>
 * This class holds settings such as the angle unit, output formats, complex number handling
 * and the variables to be kept. It also provides builder-style setter methods for customizing
 * the evaluation context.
 */
public class EvaluateConfig implements ExpressionJsonCodec, Serializable, Cloneable {

    /**
     * Precision mode value {@code 0}.
     */
    public static final int MODE_NONE = 0;
    /**
     * Precision mode value {@code 1}, used by default.
     */
    public static final int MODE_DEFAULT = 1;

    /**
     * Each instance owns its own set. The copy constructor and duplicate both fill a fresh set, so
     * kept names never leak between copies.
     */
    private ArraySet<String> keptVariables = new ArraySet<>();
    private AngleUnit angleUnit = AngleUnit.RADIAN;
    private CalculateType calculateType = CalculateType.SYMBOLIC;
    private ResultFormat outputFormatType = ResultFormat.NORMAL;
    private ResultFormat complexOutputType = ResultFormat.COMPLEX;
    private boolean complexMode = false;
    private boolean keepAllVariables = false;
    /**
     * This is null unless set, and the copy constructor and duplicate carry the null over.
     */
    private OperatorTable.BitWidth substitution = null;
    private boolean autoSimplify = true;
    /**
     * create() leaves this null, and fromSettings always sets it to SYMJA.
     */
    private EngineType engineType;
    private boolean expandEnabled = true, useCache = true, useFallback = true;
    private boolean cancellable;
    /**
     * By convention this holds MODE_NONE or MODE_DEFAULT, but the annotation does not enforce it.
     */
    @PrecisionMode
    private int precisionMode = MODE_DEFAULT;
	private VariableMode variableMode = VariableMode.SINGLE_VAR;

    /**
     * Instances come from create(), fromContext, copyOf or the copy constructor.
     */
    private EvaluateConfig() {
	}

    /**
     * Constructs a new {@code EvaluateConfig} by copying settings
     * from an existing {@code EvaluateConfig} instance.
     *
     * @param other the configuration to copy from; if {@code null}, the default settings are kept
     */
    public EvaluateConfig(EvaluateConfig other) {
        // A null source leaves every field at its declared default.
        if (other == null) {
            return;
        }
        setAngleUnit(other.getAngleUnit());
        setCalculateType(other.getCalculateType());
        setOutputFormatType(other.outputFormatType);
        setComplexOutputType(other.complexOutputType);
        setComplexMode(other.complexMode);
        // This adds into this instance's own set, so later changes to the source's set do not
        // reach the copy.
        addKeptVariables(other.keptVariables);
        setKeepAllVariables(other.keepAllVariables);
        setSubstitution(other.substitution);
        setAutoSimplify(other.autoSimplify);
		setVariableMode(other.variableMode);
        setExpandEnabled(other.expandEnabled);
        setEngineType(other.engineType);
        setUseCache(other.useCache);
        setUseFallback(other.useFallback);
        setPrecisionMode(other.precisionMode);
    }

    public static EvaluateConfig create() {
        return new EvaluateConfig();
    }


    /**
     * Each call builds a new configuration from the settings read through the given context.
     */
    public static EvaluateConfig fromContext(Context context) {
        CalculatorSettings settings = CalculatorSettings.create(context);
        return fromSettings(settings);
    }

    public static EvaluateConfig copyOf(EvaluateConfig other) {
        // A null source yields a fresh default configuration instead of throwing.
        return other == null ? create() : other.duplicate();
    }

    private static EvaluateConfig fromSettings(CalculatorSettings settings) {
        EvaluateConfig config = EvaluateConfig.create();
        config.setAngleUnit(settings.getAngleUnit());
        // A fraction setting maps to SYMBOLIC, and anything else maps to DECIMAL.
        config.setCalculateType(settings.isFraction() ? CalculateType.SYMBOLIC : CalculateType.DECIMAL);
        config.setComplexOutputType(settings.getComplexOutput());
        config.setSubstitution(settings.getBitSize());
        config.setAutoSimplify(settings.isTableUseGx());
        config.setEngineType(EngineType.SYMJA);
        config.setExpandEnabled(settings.isStatFrequency());
        config.setUseCache(settings.isAutoDetectDms());
        config.setUseFallback(settings.isImplicitMultiplication());
        config.setPrecisionMode(settings.getPercentType());
        return config;
    }

	/**
     * Sets the variable mode.
     *
     * @param type the variable mode to use
     * @return this configuration instance
     */
	public EvaluateConfig setVariableMode(VariableMode type) {
		this.variableMode = type;
		return this;
	}

	/**
     * Sets the angle unit used for trigonometric evaluations.
     *
     * @param unit the {@link AngleUnit} to use (degrees, radians, gradians)
     * @return this configuration instance
     */
    public EvaluateConfig setAngleUnit(AngleUnit unit) {
        angleUnit = unit;
        return this;
    }

    /**
     * Sets the calculation type (symbolic or decimal) for evaluation.
     *
     * @param type the {@link CalculateType} to define how evaluation is performed
     * @return this configuration instance
     */
    public EvaluateConfig setCalculateType(CalculateType type) {
        calculateType = type;
        return this;
    }

    public EvaluateConfig setComplexOutputType(ResultFormat complex) {
        complexOutputType = complex;
        return this;
    }

    /**
     * This adds to the existing names rather than replacing them, and a name already present is
     * kept only once.
     */
    public EvaluateConfig addKeptVariables(Set<String> vars) {
        keptVariables.addAll(vars);
        return this;
    }

    public EvaluateConfig addKeptVariables(String... vars) {
        keptVariables.addAll(Arrays.asList(vars));
        return this;
    }

    /**
     * A copy that also keeps the given variables symbolic.
     */
    public EvaluateConfig withVariables(String... vars) {
        return duplicate().addKeptVariables(vars);
    }

    public EvaluateConfig setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        return this;
    }

    /**
     * Unlike most setters, this returns nothing and cannot be chained. The same holds for
     * setSubstitution, setEngineType, setExpandEnabled, setAutoSimplify and setUseFallback.
     */
    public void setPrecisionMode(@PrecisionMode int precisionMode) {
        this.precisionMode = precisionMode;
    }

    @Override
    public void writeTo(ExpressionList result, JSONObject jsonObject) {

    }

    public void setSubstitution(OperatorTable.BitWidth substitution) {
        this.substitution = substitution;
    }

    /**
     * Sets the symbolic engine type to be used during evaluation.
     *
     * @param type the {@link EngineType} to use (Symja or JSX)
     */
    public void setEngineType(EngineType type) {
        this.engineType = type;
    }

    @Override
    public void readFrom(JSONObject jsonObject) {

    }

    public void setExpandEnabled(boolean expand) {
        this.expandEnabled = expand;
    }

    /**
     * When keepAllVariables is true, every name counts as kept, even one never added to the set.
     */
    public boolean isVariableKept(String name) {
        return keepAllVariables || keptVariables.contains(name);
    }

    public EvaluateConfig setOutputFormatType(ResultFormat format) {
        outputFormatType = format;
        return this;
    }

    public void setAutoSimplify(boolean simplify) {
        this.autoSimplify = simplify;
    }


    public boolean isExpandEnabled() {
        return expandEnabled;
    }

    public EvaluateConfig setComplexMode(boolean mode) {
        complexMode = mode;
        return this;
    }

    public boolean isAutoSimplify() {
        return autoSimplify;
    }

    /**
     * This delegates to duplicate so the clone does not share the kept-variable set.
     */
    @Override
    public Object clone() {
        return this.duplicate();
    }

    public EvaluateConfig setKeepAllVariables(boolean keep) {
        keepAllVariables = keep;
        return this;
    }


    public ResultFormat getComplexOutputType() {
        return complexOutputType;
    }

    public AngleUnit getAngleUnit() {
        return angleUnit;
    }

    public EvaluateConfig setUseCache(boolean use) {
        this.useCache = use;
        return this;
    }

    public CalculateType getCalculateType() {
        return calculateType;
    }

    public void setUseFallback(boolean use) {
        this.useFallback = use;
    }

    public ResultFormat getOutputFormatType() {
        return outputFormatType;
    }

    /**
     * Only the named set is emptied and keepAllVariables stays as it was, so isVariableKept may
     * still return true.
     */
    public EvaluateConfig clearKeptVariables() {
        keptVariables.clear();
        return this;
    }

    public boolean isComplexMode() {
        return complexMode;
    }

    public EvaluateConfig duplicate() {
        try {
            // This is a field-by-field copy. Only the set is replaced below, and every other field
            // keeps the same value or reference.
            EvaluateConfig copy = (EvaluateConfig) super.clone();
            // the copy gets its own set so that changes to it do not affect this configuration
            copy.keptVariables = new ArraySet<>();
            copy.keptVariables.addAll(keptVariables);
            return copy;
        } catch (CloneNotSupportedException e) {
            // This is not reached while the class implements Cloneable. If it were, the caller
            // would get default settings instead of these.
            e.printStackTrace();
            return EvaluateConfig.create();
        }
    }


	public VariableMode getVariableMode() {
		return variableMode;
	}

	public boolean isKeepAllVariables() {
        return keepAllVariables;
    }

    public OperatorTable.BitWidth getSubstitution() {
        return substitution;
    }

    /**
     * Returns the symbolic engine type currently in use.
     *
     * @return the {@link EngineType}
     */
    public EngineType getEngineType() {
        return engineType;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public boolean isUseFallback() {
        return useFallback;
    }

    @PrecisionMode
    public int getPrecisionMode() {
        return precisionMode;
    }

    @Override
    public String toString() {
        // Only the first seven settings are listed. Substitution, engine, precision, cache,
        // fallback, expand, simplify and variable mode are left out.
        return "EvaluateConfig{" +
                "mAngleUnit=" + angleUnit +
                ", mCalculateType=" + calculateType +
                ", mOutputFormatType=" + outputFormatType +
                ", mComplexOutputType=" + complexOutputType +
                ", mComplexMode=" + complexMode +
                ", mVariablesToBeKept=" + keptVariables +
                ", keepAllVariable=" + keepAllVariables +
                '}';
    }

    /**
     * It declares no members or retention, so it only marks intent and any int compiles.
     */
    public @interface PrecisionMode {
    }

    /**
     * Enum representing the supported symbolic evaluation engines.
     */
    public enum EngineType {
        SYMJA, JSX
    }
}
