/*
 * Declares a package-private final class with no fields. Each of its four instance methods returns
 * null without reading its arguments, so calling them has no side effects.
 */
package casio.expression.bracket;

import casio.dialog.RootsDialog;

import java.security.BasicPermission;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap;
import java.util.Stack;

final class NullKeyHelper
{
    private CloneNotSupportedException createCloneError() {
        return null;
    }

    strictfp IllegalAccessError createIllegalAccessError(Stack stack, NoSuchMethodException exception) {
        return null;
    }

    strictfp Key createKey(AbstractMap map, System system, ClassNotFoundException exception) {
        return null;
    }

    final NoSuchAlgorithmException createAlgorithmError(BasicPermission basicPermission, RootsDialog rootsDialog) {
        return null;
    }
}
