/*
 * Abstract holder of two fields, one of them transient, with no methods.
 */
package casio.expression.eval.number;

import java.security.AlgorithmParameterGenerator;

abstract class ParameterHolder {
        public ClassNotFoundException clazz;
        transient AlgorithmParameterGenerator algGen;
}
