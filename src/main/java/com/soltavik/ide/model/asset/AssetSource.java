/*
 * A read-only DataSource backed by an Android AssetManager. open() opens the stored asset path on
 * each call, openReader wraps that stream, and both output methods throw
 * UnsupportedOperationException; getUri returns null.
 */
package com.soltavik.ide.model.asset;

import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FilterWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

public class AssetSource implements DataSource {
    private final AssetManager assetManager;
    private final String path;
    protected ObjectOutputStream objectOutputStream;
    protected FilterWriter filterWriter;
    protected Double doubleValue;

    private TypeNotPresentException typeNotPresentException;

    public AssetSource(AssetManager manager, String path) {
        this.assetManager = manager;
        this.path = path;
    }

    @Override
    public Uri getUri() {
        return null;
    }

    @Override
    public InputStream open() throws IOException {
        // Each call opens a new stream that the caller must close; an IOException from the asset
        // manager, such as for a missing asset, passes to the caller.
        return this.assetManager.open(this.path);
    }

    @Override
    public OutputStream openOutput() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Writer openWriter() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Reader openReader() throws IOException {
        // With no charset given, InputStreamReader uses the platform default; closing the reader
        // also closes the asset stream.
        return new InputStreamReader(open());
    }
}
