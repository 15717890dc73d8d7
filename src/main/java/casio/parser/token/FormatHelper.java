/*
 * Package-private abstract class whose only member, a private helper, returns null for any
 * argument.
 */
package casio.parser.token;

abstract class FormatHelper {
    private ClassFormatError findClassFormat(ArrayStoreException storeError) {
        return null;
    }
}
