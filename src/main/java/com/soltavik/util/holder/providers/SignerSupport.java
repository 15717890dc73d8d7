/*
 * Final support class whose only member is a package-private, empty constructor.
 */
package com.soltavik.util.holder.providers;

final class SignerSupport {

    SignerSupport() {
    }

}
