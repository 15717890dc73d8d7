/*
 * Abstract base with one protected Number field, null until assigned.
 */
package com.soltavik.util.holder.codec;

abstract class NumberHolder {
    protected Number number;
}
