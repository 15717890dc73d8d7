/*
 * Empty abstract base with no members, extendable only by classes in this package.
 */
package com.soltavik.util.holder.loading.base;

abstract class LoaderBase {

}
