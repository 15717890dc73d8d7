/*
 * Catalogue of every selectable mode: the calculator modes, fixed solver mode instances for
 * degrees and unknown counts from 2 to 4, and a unit converter entry. getAll builds one shared
 * list on its first call and returns that same list afterwards. findByKey scans the list for a
 * mode by its key string.
 */
package casio.core.mode;

import android.content.Context;

import com.solriria.calc.casio.office.R;

import java.util.ArrayList;
import java.util.Arrays;

public class ModeRegistry {
    /**
     * Filled once by getAll and then returned as is, so any change a caller makes to the returned
     * list affects every later lookup.
     */
    private static ArrayList<Selectable> modeCache;

    /**
     * Only some instances carry an extra resource id; the rest use constructors that leave it 0.
     */
    public static final EquationMode equation2 = new EquationMode(2, R.string._818565688265847367326981856584737978);
    public static final EquationMode equation3 = new EquationMode(3, R.string._6785667367326981856584737978);
    public static final EquationMode equation4 = new EquationMode(4);

    public static final SystemMode system2 = new SystemMode(2, R.string._838983846977327970328487793276737869658232698185658473797883);
    public static final SystemMode system3 = new SystemMode(3);
    public static final SystemMode system4 = new SystemMode(4);

    public static final InequalityMode inequalityLt2 = new InequalityMode(2, "<");
    public static final InequalityMode inequalityLe2 = new InequalityMode(2, "<=");
    public static final InequalityMode inequalityGt2 = new InequalityMode(2, ">", R.string._8185656882658473673273786981856584737978);
    public static final InequalityMode inequalityGe2 = new InequalityMode(2, ">=");

    public static final InequalityMode inequalityLt3 = new InequalityMode(3, "<");
    public static final InequalityMode inequalityLe3 = new InequalityMode(3, "<=");
    public static final InequalityMode inequalityGt3 = new InequalityMode(3, ">");
    public static final InequalityMode inequalityGe3 = new InequalityMode(3, ">=");

    public static final InequalityMode inequalityLt4 = new InequalityMode(4, "<");
    public static final InequalityMode inequalityLe4 = new InequalityMode(4, "<=");
    public static final InequalityMode inequalityGt4 = new InequalityMode(4, ">");
    public static final InequalityMode inequalityGe4 = new InequalityMode(4, ">=");

    /**
     * Anonymous mode with the fixed key UnitConverter and no extra resource id; it uses the same
     * string for its label and its description.
     */
    public static final Selectable unitConverter = new Selectable() {

        @Override
        public String getKey() {
            return "UnitConverter";
        }

        @Override
        public int getExtraResId() {
            return 0;
        }

        @Override
        public CharSequence getDisplayDescription(Context context) {
            return context.getString(R.string.unit_converter);
        }

        @Override
        public CharSequence getDisplayLabel(Context context) {
            return context.getString(R.string.unit_converter);
        }


    };

    private static final int zeroConstant = 0;

    /**
     * Get mode by key
     *
     * @param key mode key
     * @return mode
     */
    public static Selectable findByKey(String key) {
        // Linear scan that returns the first mode whose key matches exactly. For example,
        // 'SolveEquationMode3' finds equation3 and 'STAT' finds CalcMode.STAT. Returns null when
        // nothing matches, and a null key makes contentEquals throw.
        ArrayList<Selectable> values = getAll();
        for (Selectable value : values) {
            if (value.getKey().contentEquals(key))
                return value;
        }
        return null;
    }

    /**
     * Get list of modes
     *
     * @return list mode
     */
    public static ArrayList<Selectable> getAll() {
        if (modeCache != null)
            return modeCache;
        else
            modeCache = new ArrayList<>();
        // The order here is the order callers see. It holds 7 calculator modes, 3 equation modes,
        // 3 system modes, then 12 inequality modes grouped by degree as >, <, >=, <=, and the unit
        // converter last, 26 entries in all.
        modeCache.addAll(Arrays.asList(CalcMode.values()));
        modeCache.addAll(Arrays.asList(equation2, equation3, equation4));
        modeCache.addAll(Arrays.asList(system2, system3, system4));
        modeCache.addAll(Arrays.asList(inequalityGt2, inequalityLt2, inequalityGe2, inequalityLe2));
        modeCache.addAll(Arrays.asList(inequalityGt3, inequalityLt3, inequalityGe3, inequalityLe3));
        modeCache.addAll(Arrays.asList(inequalityGt4, inequalityLt4, inequalityGe4, inequalityLe4));
        modeCache.add(unitConverter);
        return modeCache;
    }

    private NullPointerException createNullPointer() {
        return null;
    }
}
