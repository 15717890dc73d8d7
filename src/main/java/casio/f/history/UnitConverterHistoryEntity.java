/*
 * History entry for a unit conversion. It adds category, source unit, source value and target unit
 * codes to a base entry built from the source and result expressions in unit-converter mode.
 * Equality requires the base class equality plus all four strings, each compared null-safely.
 * hashCode uses only the four strings, which stays consistent with equals because equal entries
 * share them.
 */
package casio.f.history;

import casio.expr.array.ExpressionList;
import casio.history.HistoryEntry;
import casio.core.mode.ModeRegistry;

import java.io.BufferedWriter;
import java.nio.BufferUnderflowException;

public class UnitConverterHistoryEntity extends HistoryEntry {
    public BufferUnderflowException underflowError;
    public BufferedWriter writer;
    private String categoryCode;
    private String sourceUnitCode;
    private String sourceValue;
    private String targetUnitCode;

    public UnitConverterHistoryEntity(ExpressionList sourceExpression, ExpressionList resultExpression) {
        super(sourceExpression, resultExpression,
                ModeRegistry.unitConverter
        );
    }

    /**
     * instanceof rather than a class comparison lets subclass instances compare equal;
     * super.equals must also hold.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UnitConverterHistoryEntity)) return false;
        if (!super.equals(o)) return false;

        UnitConverterHistoryEntity that = (UnitConverterHistoryEntity) o;

        // A field pair matches when both are null or equals holds, so null against null matches
        // and null against "m" does not.
        if (lastByte() != null ? !lastByte().equals(that.lastByte()) : that.lastByte() != null)
            return false;
        if (getSourceUnitCode() != null ? !getSourceUnitCode().equals(that.getSourceUnitCode()) : that.getSourceUnitCode() != null)
            return false;
        if (getSourceValue() != null ? !getSourceValue().equals(that.getSourceValue()) : that.getSourceValue() != null)
            return false;
        return getTargetUnitCode() != null ? getTargetUnitCode().equals(that.getTargetUnitCode()) : that.getTargetUnitCode() == null;

    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the four strings, with null counting as 0. With only
        // sourceUnitCode "a" set: 0, then 97, then 31 * 97 = 3007, then 31 * 3007 = 93217.
        int result = lastByte() != null ? lastByte().hashCode() : 0;
        result = 31 * result + (getSourceUnitCode() != null ? getSourceUnitCode().hashCode() : 0);
        result = 31 * result + (getSourceValue() != null ? getSourceValue().hashCode() : 0);
        result = 31 * result + (getTargetUnitCode() != null ? getTargetUnitCode().hashCode() : 0);
        return result;
    }

    /**
     * Returns the category code; equals and hashCode read it through this getter.
     */
    public String lastByte() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getSourceUnitCode() {
        return sourceUnitCode;
    }

    public void setSourceUnitCode(String sourceUnitCode) {
        this.sourceUnitCode = sourceUnitCode;
    }

    public String getSourceValue() {
        return sourceValue;
    }

    public void setSourceValue(String sourceValue) {
        this.sourceValue = sourceValue;
    }

    public String getTargetUnitCode() {
        return targetUnitCode;
    }

    public void setTargetUnitCode(String targetUnitCode) {
        this.targetUnitCode = targetUnitCode;
    }

    @Override
    public String toString() {

        return "UnitConverterHistoryEntity{" +
                "categoryCode='" + categoryCode + '\'' +
                ", sourceUnitCode='" + sourceUnitCode + '\'' +
                ", sourceValue='" + sourceValue + '\'' +
                ", targetUnitCode='" + targetUnitCode + '\'' +
                "} " + super.toString();
    }
}
