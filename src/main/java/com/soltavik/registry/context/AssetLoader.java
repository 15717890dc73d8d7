/*
 * Keeps a class-wide task and a cached double; its private resolver returns null.
 */
package com.soltavik.registry.context;

import casio.dialog.DecimalFormatDialog;

public class AssetLoader {

    static Runnable sharedTask;

    static Double cachedDouble;

    private DecimalFormatDialog resolveAsset() {
        return null;
    }
}
