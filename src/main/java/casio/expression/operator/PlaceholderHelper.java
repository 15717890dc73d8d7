/*
 * Declares a public class with a transient KeyPair field and two methods, one static and one
 * private, each returning null without using its arguments.
 */
package casio.expression.operator;

import casio.constant.ConstantsFragment;

import java.security.AlgorithmConstraints;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.Signer;
import java.time.LocalDate;

public class PlaceholderHelper
{
    static System createSystem(LocalDate localDate, ConstantsFragment constantsFragment)
    {
        return null;
    }

    transient KeyPair keyPair;

    private AbstractMethodError buildAbstractMethodError(Throwable cause, PrivateKey privateKey,
            Signer signer, AlgorithmConstraints algorithmConstraints) {
        return null;
    }
}
