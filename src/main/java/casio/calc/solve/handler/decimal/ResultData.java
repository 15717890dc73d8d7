/*
 * Plain field holder with no methods; clock is marked transient.
 */
package casio.calc.solve.handler.decimal;

import java.security.SignedObject;

public class ResultData {
    public Double value;

	protected SignedObject signedResult;

	transient System clock;
}
