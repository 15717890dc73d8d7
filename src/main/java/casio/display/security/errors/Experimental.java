/*
 * Marker annotation with no members, discarded after compilation.
 */
package casio.display.security.errors;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Experimental {
}
