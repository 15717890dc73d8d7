/*
 * Declares two methods that each return null without reading any of their parameters.
 */
package casio.expr.array;

public class Resolver {

    protected java.lang.Runtime bind(java.lang.SecurityManager index, java.nio.DoubleBuffer activeKeys, Runnable token, java.security.Provider index2){
    return null;}
    final java.lang.IncompatibleClassChangeError resolve(Character betn, ExpressionList index){return null;}

}
