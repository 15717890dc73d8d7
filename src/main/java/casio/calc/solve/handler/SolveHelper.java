/*
 * Declares three methods, two of them synchronized on the instance, and each returns null without
 * reading its arguments; the class has no fields.
 */
package casio.calc.solve.handler;

import casio.expr.array.ArrayExpression;

import java.security.AllPermission;
import java.security.PrivilegedAction;
import java.time.Clock;
import java.util.regex.Pattern;

public class SolveHelper {
    
    synchronized ArrayExpression resolvePattern(Pattern pattern, SecurityManager stepIndex, PrivilegedAction result, Clock handler)
    {
        return null;
    }
    
    protected StackTraceElement getStepElement() {
        return null;
    }
    
    synchronized AllPermission getPermission( IllegalAccessException result){
        return null;
    }
    
}
