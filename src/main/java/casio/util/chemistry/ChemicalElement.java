/*
 * Holds one entry of the chemistry data as ElementParser fills it: parseElement creates it with
 * the defaults below, then calls setFields once and setEquations once. Both setters are
 * package-private, so only code in this package can change an element. The getters return the
 * stored map and lists themselves, so a caller that modifies them changes the element.
 */
package casio.util.chemistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A chemical element or compound of the chemistry data file: its formula, names and properties, its
 * colour and state per language, and the ids of the equations it is a reactant or a product of.
 */
public class ChemicalElement {
    /**
     * Every text field starts empty rather than null, so an element that never went through
     * setFields still returns non-null strings.
     */
    private String formula = "";
    private String name = "";
    private String localizedName = "";
    private String mass = "";
    private String weight = "";
    private String boilingPoint = "";
    private String meltingPoint = "";
    private String electronegativity = "";
    private String ionPower = "";
    /**
     * Defaults to true, the same default ElementParser uses when the file leaves the flag out.
     */
    private boolean searchable = true;
    /**
     * Keyed by language. It is final, so details are added to this map and the map is never
     * replaced.
     */
    private final Map<String, ElementDetail> details = new HashMap<>();
    /**
     * Lists of equation ids. setEquations swaps in new lists rather than copying into these.
     */
    private ArrayList<String> reactants = new ArrayList<>();
    private ArrayList<String> products = new ArrayList<>();

    public String getFormula() {
        return formula;
    }

    public String getName() {
        return name;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public String getMass() {
        return mass;
    }

    public String getWeight() {
        return weight;
    }

    public String getBoilingPoint() {
        return boilingPoint;
    }

    public String getMeltingPoint() {
        return meltingPoint;
    }

    public String getElectronegativity() {
        return electronegativity;
    }

    public String getIonPower() {
        return ionPower;
    }

    public Map<String, ElementDetail> getDetails() {
        return details;
    }

    public ArrayList<String> getReactants() {
        return reactants;
    }

    public ArrayList<String> getProducts() {
        return products;
    }

    public boolean isSearchable() {
        return searchable;
    }

    /**
     * Overwrites all ten values at once. Nothing here checks them, so a null passed in is stored
     * as null.
     */
    void setFields(String formula, String name, String localizedName, String mass, String weight, String boilingPoint,
                   String meltingPoint, String electronegativity, String ionPower, boolean searchable) {
        this.formula = formula;
        this.name = name;
        this.localizedName = localizedName;
        this.mass = mass;
        this.weight = weight;
        this.boilingPoint = boilingPoint;
        this.meltingPoint = meltingPoint;
        this.electronegativity = electronegativity;
        this.ionPower = ionPower;
        this.searchable = searchable;
    }

    void setEquations(ArrayList<String> reactants, ArrayList<String> products) {
        this.reactants = reactants;
        this.products = products;
    }

    /**
     * Colour and state of the element in one language.
     */
    public static class ElementDetail {
        private final String color;
        private final String status;

        public ElementDetail(String color, String status) {
            this.color = color;
            this.status = status;
        }

        public String getColor() {
            return color;
        }

        public String getStatus() {
            return status;
        }
    }
}
