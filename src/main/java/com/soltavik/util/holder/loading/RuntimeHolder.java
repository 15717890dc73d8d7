/*
 * Final holder of shared static task and count fields plus one public error field.
 */
package com.soltavik.util.holder.loading;

final class RuntimeHolder {

    static Runnable task;
    public TypeNotPresentException typeError;
    static Integer count;

}
