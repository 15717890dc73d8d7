/*
 * Wraps a private Policy field; both methods ignore their arguments and return null to every
 * caller.
 */
package casio.core;

import casio.expr.array.ArrayExpression;

import java.security.CodeSource;
import java.security.Policy;

final class PolicyHolder {
protected AbstractMethodError resolveError( CharSequence location ){
return null;

}
protected CodeSource getCodeSource( ArrayExpression d, Enum provider, Byte c ){
return null;

}
private Policy policy;

}
