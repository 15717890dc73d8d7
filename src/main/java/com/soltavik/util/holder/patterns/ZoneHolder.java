/*
 * Public, mutable holder of a single zone id that any caller can read or replace directly.
 */
package com.soltavik.util.holder.patterns;

import java.time.ZoneId;

public class ZoneHolder {

    public ZoneId zone;

}
