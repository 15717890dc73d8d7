/*
 * Keeps one static map from name to ExpressionList as the calculator's shared memory, which
 * Variable reads through lookup and writes through store. variable makes Variable handles by name.
 * ans and preAns seed their entries with a copy of zero when they are empty, and storeAns moves
 * the old answer into PreAns before saving the new one.
 */
package casio.g.d.symbol;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import casio.expr.array.ExpressionList;
import casio.expr.model.TokenType;
import casio.parser.token.Token;

/** The raw form of the variables in the global memory map, where only one definition can exist for a given "symbol name." */
public class Variables implements Serializable {

    public static final String VARIABLE_Y = "y";
    public static final String VARIABLE_U = "u";
    public static final String VARIABLE_V = "v";
    public static final String VARIABLE_S = "s";
    public static final String VARIABLE_C = "c";
    public static final String VARIABLE_R = "r";
    public static final String VARIABLE_B = "b";
    public static final String VARIABLE_X = "x";
    public static final String VARIABLE_M = "m";
    public static final String VARIABLE_T = "t";
    public static final String VARIABLE_F = "f";
    public static final String VARIABLE_Z = "z";
    public static final String VARIABLE_A = "a";
    public static final String VARIABLE_E = "e";
    public static final String VARIABLE_D = "d";
    /**
     * Lists fifteen letters plus the two answer slots; isVariable accepts only the letters.
     */
    public static final String[] VARIABLE_NAMES = {"a", "b", "c", "d", "e", "f", "m", "r", "s", "t", "u", "v", "x", "y", "z", "Ans", "PreAns"};
    public static final String ANS = "Ans";
    public static final String PRE_ANS = "PreAns";
    public java.nio.CharBuffer charBuffer;
    
    public SecurityException securityError;
    /**
     * Static, so every handle with the same name shares one entry, and put replaces an earlier
     * value.
     */
    private static final HashMap<String, ExpressionList> values = new HashMap<>();
    private java.nio.Buffer buffer;

    private Variables() {}

    public static Token fromTokenJson(TokenType tt, JSONObject json) throws JSONException {
        // Any other tokenClass returns null; a missing key makes getString throw JSONException.
        if (json.getString("tokenClass").equals("variable")) {
            return variable(json.getString("symbol"));
        }
        return null;

    }

    public static Symbol variableA() {
        return variable(VARIABLE_A);
    }

    public static Symbol variable(String vari) {
        // Reassigning through this throwaway handle rewrites the entry with new
        // ExpressionList(value). The returned handle is a second Variable reading the same entry.
        Symbol v = new Variable(vari);
        ExpressionList value = values.get(vari);
        if (value != null) {
            v.assign(value);
        }
        return new Variable(vari);
    }

    public static void storeAns(ExpressionList responseOut) {
        // PreAns must take Ans before Ans is overwritten. With Ans holding 5 and responseOut 7,
        // PreAns becomes 5 and Ans 7.
        preAns().assign(ans().evaluate());
        ans().assign(responseOut);
    }

    public static void store(String name, ExpressionList value) {
        // Stores the list as given; Variable.assign wraps its value before calling this.
        values.put(name, value);
    }

    public static boolean isVariable(Symbol symbol) {
        if (!(symbol instanceof Variable)) {
            return false;
        }
        String name = symbol.getName();
        switch (name) {
            case VARIABLE_A:
            case VARIABLE_B:
            case VARIABLE_C:
            case VARIABLE_D:
            case VARIABLE_E:
            case VARIABLE_F:
            case VARIABLE_M:
            case VARIABLE_R:
            case VARIABLE_S:
            case VARIABLE_T:
            case VARIABLE_U:
            case VARIABLE_V:
            case VARIABLE_X:
            case VARIABLE_Y:
            case VARIABLE_Z: {
                return true;
            }
            default: {
                return false;
            }
        }

    }

    public static ExpressionList lookup(String vari) {
        // Returns null for a name never stored; Variable.evaluate then stores an empty list.
        return values.get(vari);
    }

    public static Symbol variableB() {
        return Variables.variable(VARIABLE_B);
    }

    public static Symbol variableC() {
        return Variables.variable(VARIABLE_C);
    }

    public static Symbol variableD() {
        return Variables.variable(VARIABLE_D);
    }

    public static Symbol variableE() {
        return Variables.variable(VARIABLE_E);
    }

    public static Symbol variableF() {
        return Variables.variable(VARIABLE_F);
    }

    public static Symbol variableM() {
        return Variables.variable(VARIABLE_M);
    }

    public static Symbol variableX() {
        return Variables.variable(VARIABLE_X);
    }

    public static Symbol variableY() {
        return Variables.variable(VARIABLE_Y);
    }

    public static Symbol variableZ() {
        return Variables.variable(VARIABLE_Z);
    }

    public static Symbol ans() {
        Symbol ans = Variables.variable(ANS);
        // evaluate stores an empty list if none exists, so an unset Ans ends up as zero.
        if (ans.evaluate().isEmpty()) {
            ans.assign(ExpressionList.ZERO.copy());
        }
        return ans;

    }

    public static Symbol preAns() {
        Symbol symbol = Variables.variable(PRE_ANS);
        if (symbol.evaluate().isEmpty()) {
            symbol.assign(ExpressionList.ZERO.copy());
        }
        return symbol;
    }

    public static Set<Map.Entry<String, ExpressionList>> entries() {
        // A live view of the static map, so changes through it alter the shared memory.
        return values.entrySet();
    }
}
