package com.soltavik.ide.model.asset;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

/**
 * A document's storage: where it is, and streams to read or write it.
 */
public interface DataSource {
    Uri getUri();

    InputStream open() throws IOException;

    OutputStream openOutput() throws IOException;

    Writer openWriter() throws IOException;

    Reader openReader() throws IOException;
}
