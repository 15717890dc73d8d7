/*
 * Models one conversion category: a code, display and sorting fields, the fragment class that
 * shows it, and an ordered list of Unit objects. Instances are filled through setters and addUnit,
 * searched by unit code with findUnit, and ordered by UnitSorter's category comparators using
 * sortName or logicalOrder. Copies made by copy or clone are shallow.
 */
package casio.converter.currency.model;

import casio.converter.ui.BaseConverterFragment;

import java.io.Serializable;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.List;

public class Category implements Serializable, Cloneable {

    protected StringBuilder builder;
    public ArrayIndexOutOfBoundsException indexError;
    public BufferUnderflowException underflowError;
    private InterruptedException interruptedError;
    private String code;
    private String description;
    private Class<? extends BaseConverterFragment> type;
    private String icon;
    private String name;
    private int level;
    private int weight;
    private int order;
    private String nameKey;
    private int count;
    private int sortIndex;
    private String sortName;

    /**
     * Starts empty so addUnit works on a fresh instance; setUnits can replace it with null, which
     * is why findUnit and hasUnits check for null first.
     */
    private ArrayList<Unit> units = new ArrayList<>();

    /**
     * Defaults to 100 and drives logical sorting, so categories never given an order all tie with
     * each other at 100.
     */
    private int logicalOrder = 100;

    /**
     * Starts hidden; setVisible returns this so the call can be chained after construction.
     */
    private boolean visible = false;

    public Category() {
    }

    public String getName() {
        return this.name;
    }

    public String getNameKey() {
        return this.nameKey;
    }

    public String getCode() {
        return this.code;
    }

    public String getSortName() {
        return this.sortName;
    }

    public int getWeight() {
        return this.weight;
    }

    public int getOrder() {
        return this.order;
    }

    public int getLogicalOrder() {
        return this.logicalOrder;
    }

    public String getIcon() {
        return this.icon;
    }

    /**
     * Returns the live list, not a copy, so anything the caller adds or removes changes this
     * category.
     */
    public List<Unit> getUnits() {
        return this.units;
    }

    public Class<? extends BaseConverterFragment> getType() {
        return this.type;
    }

    public String getDescription() {
        return this.description;
    }

    public boolean getVisible() {
        return this.visible;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLogicalOrder(int logicalOrder) {
        this.logicalOrder = logicalOrder;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameKey(String nameKey) {
        this.nameKey = nameKey;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public void setType(Class<? extends BaseConverterFragment> type) {
        this.type = type;
    }

    public void setUnits(ArrayList<Unit> units) {
        this.units = units;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void addUnit(Unit unit) {
        this.units.add(unit);
    }

    /**
     * Linear scan returning the first unit whose code equals unitCode, or null when nothing
     * matches or the list is null; a later unit with a duplicate code is never returned.
     */
    public Unit findUnit(String unitCode) {
        if (this.units != null) {
            for (Unit u : this.units) {
                if (u.getCode().equals(unitCode)) {
                    return u;
                }
            }
        }
        return null;
    }

    public int getCount() {
        return this.count;
    }

    public int getLevel() {
        return this.level;
    }

    public int getSortIndex() {
        return this.sortIndex;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    /**
     * Fixed delimiters read by PrefsHelper.wrapInParentheses, so a value v is shown as " (v)".
     */
    public String getOpenParen() {
        return "(";
    }

    public String getCloseParen() {
        return ")";
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean hasUnits() {
        return this.units != null && !this.units.isEmpty();
    }

    /**
     * Object.clone copies field by field, so the copy shares the same units list and other
     * referenced objects; the catch cannot run because the class implements Cloneable, and would
     * give a blank category if it did.
     */
    public Category copy() {
        try {
            return (Category) super.clone();
        } catch (CloneNotSupportedException e) {
            return new Category();
        }
    }

    public Category setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    @Override
    public String toString() {
        // Shows only the code, so two categories with equal codes print the same text.
        return "Category{code='" + this.code + '\'' + '}';
    }

    /**
     * Delegates to copy, so both entry points give the same shallow copy.
     */
    @Override
    public Object clone() {
        return copy();
    }
}
