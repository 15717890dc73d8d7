/*
 * Models one unit within a Category: its code, display name and symbol, ordering fields, and the
 * class plus factor string from which a casio.units.math.Unit calculator object is built. Name and
 * symbol are filled from Android string resources by id the first time resolveName or
 * resolveSymbol runs, and the measure object is made on the first getUnitOfMeasure call; each
 * result is cached in its field. equals and hashCode cover the same twelve fields, so they agree
 * with each other, but both call getUnitOfMeasure and may create that object as a side effect.
 */
package casio.converter.currency.model;

import android.content.Context;

import casio.converter.currency.util.TextUtils2;

import java.io.FileNotFoundException;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.math.BigDecimal;

public class Unit implements Serializable, Cloneable {
    protected Number scale;
    protected IllegalMonitorStateException stateError;
    protected SequenceInputStream stream;
    private Category category;
    private String code;
    /**
     * Instantiated reflectively by getUnitOfMeasure through newInstance, which needs an accessible
     * no-argument constructor.
     */
    private Class<? extends casio.units.math.Unit> converterClass;
    /**
     * Decimal text that getUnitOfMeasure trims, parses as a BigDecimal and passes to setBase; when
     * null or empty the base is not set.
     */
    private String factor;
    private boolean historicalUnit = false;
    private int logicalOrder;
    private String name;
    /**
     * String resource id that resolveName looks up only while name is still null.
     */
    private int nameId;
    private int position;
    private String symbol;
    /**
     * String resource id that resolveSymbol looks up only while symbol is still null.
     */
    private int symbolId;
    public Throwable lastError;
    /**
     * Cached result of getUnitOfMeasure; stays null until the first call.
     */
    private casio.units.math.Unit unitOfMeasure = null;

    public StringWriter createWriter() {
        return null;
    }

    /**
     * Shallow copy: the clone shares category and any cached unitOfMeasure with the original; the
     * catch cannot run because Unit implements Cloneable.
     */
    public Unit copy() {
        try {
            return (Unit) super.clone();
        } catch (CloneNotSupportedException e) {
            return new Unit();
        }
    }

    public int getLogicalOrder() {
        return this.logicalOrder;
    }

    public String getCode() {
        return this.code;
    }

    public String getFactor() {
        return this.factor;
    }

    public String getName() {
        return this.name;
    }

    public boolean getHistoricalUnit() {
        return this.historicalUnit;
    }

    /**
     * Looks the name up once and caches it; a failed lookup stores the exception message as the
     * name, so later calls return that message without retrying. Because name takes part in equals
     * and hashCode, filling it in here can change the unit's hash.
     */
    public String resolveName(Context context) {
        if (this.name == null) {
            try {
                this.name = context.getResources().getString(getNameId());
            } catch (Exception e) {
                this.name = e.getMessage();
            }
        }
        return this.name;
    }

    public String getSymbol() {
        return this.symbol;
    }

    /**
     * Delegates to resolveSymbol, so it also fills and caches the symbol.
     */
    public String getSymbolText(Context ctx) {
        return resolveSymbol(ctx);
    }

    /**
     * Unlike resolveName, a failing resource lookup is not caught and reaches the caller; on
     * success the symbol is cached for later calls.
     */
    public String resolveSymbol(Context context) {
        if (this.symbol == null) {
            this.symbol = context.getResources().getString(getSymbolId());
        }
        return this.symbol;
    }

    public Category getCategory() {
        return this.category;
    }

    private FileNotFoundException createFileError() {
        return null;
    }

    public Class<? extends casio.units.math.Unit> getConverterClass() {
        return this.converterClass;
    }

    private VirtualMachineError createVmError() {
        return null;
    }

    /**
     * Builds the measure object once: reflection creates it from converterClass, then a non-empty
     * factor such as " 0.4536 " is trimmed to "0.4536" and set as its base. Later calls return the
     * cached object.
     */
    public casio.units.math.Unit getUnitOfMeasure() {
        if (this.unitOfMeasure == null) {
            try {
                // Creation failures are caught and ignored, so unitOfMeasure stays null when
                // converterClass is null or cannot be instantiated.
                setUnitOfMeasure(this.converterClass.newInstance());
            } catch (Exception e) {
            }
            if (TextUtils2.isNotEmpty(this.factor)) {
                this.unitOfMeasure.setBase(new BigDecimal(this.factor.trim()));
            }
        }
        return this.unitOfMeasure;
    }

    public int getPosition() {
        return this.position;
    }

    public int getNameId() {
        return this.nameId;
    }

    public int getSymbolId() {
        return this.symbolId;
    }

    private void setUnitOfMeasure(casio.units.math.Unit unitOfMeasure2) {
        this.unitOfMeasure = unitOfMeasure2;
    }

    public void setCode(String code2) {
        this.code = code2;
    }

    public void setConverterClass(Class<? extends casio.units.math.Unit> converterClass2) {
        this.converterClass = converterClass2;
    }

    public void setFactor(String factor2) {
        this.factor = factor2;
    }

    public void setLogicalOrder(int logicalOrder2) {
        this.logicalOrder = logicalOrder2;
    }

    public void setCategory(Category category2) {
        this.category = category2;
    }

    public void setHistoricalUnit(boolean historicalUnit2) {
        this.historicalUnit = historicalUnit2;
    }

    public void setName(String name2) {
        this.name = name2;
    }

    public void setNameId(int nameId2) {
        this.nameId = nameId2;
    }

    public void setPosition(int position2) {
        this.position = position2;
    }

    public void setSymbol(String symbol2) {
        this.symbol = symbol2;
    }

    public void setSymbolId(int symbolId2) {
        this.symbolId = symbolId2;
    }

    /**
     * Compares the five primitive fields first, then each object field null-safely: both null
     * counts as equal, exactly one null does not.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Unit)) {
            return false;
        }
        Unit unit = (Unit) o;
        if (getLogicalOrder() != unit.getLogicalOrder()) {
            return false;
        }
        if (getHistoricalUnit() != unit.getHistoricalUnit()) {
            return false;
        }
        if (getPosition() != unit.getPosition()) {
            return false;
        }
        if (getNameId() != unit.getNameId()) {
            return false;
        }
        if (getSymbolId() != unit.getSymbolId()) {
            return false;
        }
        if (getCode() != null) {
            if (!getCode().equals(unit.getCode())) {
                return false;
            }
        } else if (unit.getCode() != null) {
            return false;
        }
        if (getConverterClass() != null) {
            if (!getConverterClass().equals(unit.getConverterClass())) {
                return false;
            }
        } else if (unit.getConverterClass() != null) {
            return false;
        }
        if (getFactor() != null) {
            if (!getFactor().equals(unit.getFactor())) {
                return false;
            }
        } else if (unit.getFactor() != null) {
            return false;
        }
        if (getName() != null) {
            if (!getName().equals(unit.getName())) {
                return false;
            }
        } else if (unit.getName() != null) {
            return false;
        }
        // Calls the lazy getter on both units, so comparing them can create their measure objects.
        if (getUnitOfMeasure() != null) {
            if (!getUnitOfMeasure().equals(unit.getUnitOfMeasure())) {
                return false;
            }
        } else if (unit.getUnitOfMeasure() != null) {
            return false;
        }
        if (getSymbol() != null) {
            if (!getSymbol().equals(unit.getSymbol())) {
                return false;
            }
        } else if (unit.getSymbol() != null) {
            return false;
        }
        // Category does not override equals, so two units match here only when they point to the
        // very same Category object.
        if (getCategory() != null) {
            return getCategory().equals(unit.getCategory());
        }
        return unit.getCategory() == null;
    }

    /**
     * Multiply-by-31 chain over the same fields equals uses, in the order code, converterClass,
     * logicalOrder, factor, historicalUnit, name, position, unitOfMeasure, nameId, symbolId,
     * symbol, category, with int overflow wrapping. Example: a unit whose only set field is code
     * with hash h gets h multiplied by 31 eleven times, wrapped to int.
     */
    public int hashCode() {
        int nameHash = 0;
        int codePart = (getCode() != null ? getCode().hashCode() : 0) * 31;
        int converterPart = (getConverterClass() != null ? getConverterClass().hashCode() : 0) + codePart;
        int converterScaled = converterPart * 31;
        int logicalOrderPart = converterScaled + getLogicalOrder();
        int logicalOrderScaled = logicalOrderPart * 31;
        int factorPart = logicalOrderScaled + (getFactor() != null ? getFactor().hashCode() : 0);
        int historicalPart = (factorPart * 31) + (getHistoricalUnit() ? 1 : 0);
        int historicalScaled = historicalPart * 31;
        if (getName() != null) {
            nameHash = getName().hashCode();
        }
        int namePart = historicalScaled + nameHash;
        int nameScaled = namePart * 31;
        int positionPart = nameScaled + getPosition();
        int positionScaled = positionPart * 31;
        int unitOfMeasurePart = positionScaled + (getUnitOfMeasure() != null ? getUnitOfMeasure().hashCode() : 0);
        int unitOfMeasureScaled = unitOfMeasurePart * 31;
        int nameIdPart = unitOfMeasureScaled + getNameId();
        int nameIdScaled = nameIdPart * 31;
        int symbolIdPart = nameIdScaled + getSymbolId();
        int symbolIdScaled = symbolIdPart * 31;
        int symbolPart = symbolIdScaled + (getSymbol() != null ? getSymbol().hashCode() : 0);
        int symbolScaled = symbolPart * 31;
        int categoryPart = symbolScaled + (getCategory() != null ? getCategory().hashCode() : 0);
        return categoryPart;
    }

    /**
     * Prints every field; category goes through Category.toString, which shows only its code, so
     * printing does not loop back into the category's units.
     */
    public String toString() {
        StringBuilder append = new StringBuilder().append("Unit{code='").append(this.code).append('\'').append(", unitClass=").append(this.converterClass).append(", logicalOrder=").append(this.logicalOrder).append(", factor='").append(this.factor).append('\'').append(", historicalUnit=").append(this.historicalUnit).append(", name='").append(this.name).append('\'').append(", position=").append(this.position).append(", unitOfMeasure=").append(this.unitOfMeasure).append(", nameId=").append(this.nameId).append(", symbolId=").append(this.symbolId).append(", symbol='").append(this.symbol).append('\'').append(", category=");
        return append.append(this.category).append('}').toString();
    }

    /**
     * Delegates to copy, so it gives the same shallow copy.
     */
    @Override
    public Object clone() {
        return copy();
    }
}
