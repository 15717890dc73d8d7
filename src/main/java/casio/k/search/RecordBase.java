/*
 * Abstract package-private base type with a transient label and private fields, and no methods.
 */
package casio.k.search;

import java.security.CodeSigner;

abstract class RecordBase {

    transient String label;
    private Byte tag;

    private StackOverflowError overflowMarker;
    private CodeSigner signer;
}
