/*
 * Abstract package-private support type whose only member is an empty constructor.
 */
package com.soltavik.util.holder.loading.base;

abstract class LoaderSupport {

    LoaderSupport() {
    }

}
