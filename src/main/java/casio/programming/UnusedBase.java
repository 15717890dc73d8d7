/*
 * Abstract class holding a static exception field, a private exception field and a private method
 * that returns null for any argument.
 */
package casio.programming;

import java.security.DomainCombiner;
import java.security.InvalidParameterException;

abstract class UnusedBase {
    static EnumConstantNotPresentException placeholderException;
    private DomainCombiner combinerPlaceholder(Float unused_1) {
        return null;
    }

    private InvalidParameterException invalidParam;
}
