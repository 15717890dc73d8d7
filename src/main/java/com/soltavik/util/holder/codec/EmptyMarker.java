/*
 * Package-private final class with no members; only its type exists.
 */
package com.soltavik.util.holder.codec;

final class EmptyMarker {
}
